/*
 * Computes the 1-based page number to request next, from either a page counter or a count of
 * loaded items.
 */
package com.lanvitor.fengche.marketing.util;

public class RequestPageUtil {

    public static int computeCurPage(boolean isRefresh, int currentPage, int totalNumber, int pageSize) {
        int curPage;
        if (!isRefresh) {
            // pageSize must be non-zero. A partial last page skips one page ahead: 25 items with
            // size 10 gives 4, while 20 items gives 3.
            if (totalNumber % pageSize != 0) {
                curPage = (totalNumber / pageSize) + 2;
            } else {
                curPage = (totalNumber / pageSize) + 1;
            }
        } else {
            curPage = currentPage + 1;
        }
        return curPage;
    }
}
