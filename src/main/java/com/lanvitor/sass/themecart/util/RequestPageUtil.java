/*
 * Computes the page number for the next list request.
 */
package com.lanvitor.sass.themecart.util;

public class RequestPageUtil {

    public static int computeCurPage(boolean isRefresh, int curPage, int total, int perPage) {
        if (isRefresh) {
            return curPage + 1;
        } else {
            // perPage must not be zero. With total 25 and perPage 10 this gives 2 + 2 = 4; with
            // total 20 it gives 3.
            if (total % perPage != 0) {
                return total / perPage + 2;
            } else {
                return total / perPage + 1;
            }
        }
    }
}
