/*
 * Keeps sync outcome strings in public fields and converts the success and failure counts to int.
 * Empty text becomes -1 and non-numeric text becomes -2.
 */
package com.lanvitor.fengche.model.push;

import android.text.TextUtils;

public class SyncResult {
    /**
     * The fields are public and are read and written directly. The only methods are the two count
     * parsers.
     */
    public String detailLink;
    public String fail;
    public String success;
    public String carName;
    public String weidianLink;

    public int getSuccessNum() {
        if (TextUtils.isEmpty(success)) {
            return -1;
        }
        try {
            // For example, "12" gives 12, null or "" gives -1, and "12a" or " 12" gives -2.
            return Integer.valueOf(success);
        } catch (NumberFormatException e) {
            return -2;
        }
    }

    public int getFailureNum() {
        if (TextUtils.isEmpty(fail)) {
            return -1;
        }
        try {
            return Integer.valueOf(fail);
        } catch (NumberFormatException e) {
            return -2;
        }
    }
}
