package com.fenvetix.cashier.util;

import android.util.Log;

public class ErrorLogger {
    public static void log(Exception e) {
        Log.e("FenvetixCashier", String.valueOf(e), e);
    }
}
