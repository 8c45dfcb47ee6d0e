package com.lanvitor.fengche.lib.car.util;

import android.widget.EditText;

public class KeyBoardUtil {
    public static void hideSoftKeyBoard(Object p0) {
    }
    public static void setDecimalFilter(EditText p0, int p1, int p2) {
    }
}
