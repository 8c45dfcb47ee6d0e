package com.lanvitor.fengche.lib.pic.util;

import android.widget.ImageView;

public class TouchDelegateUtil {
    public static void expandViewTouchDelegate(ImageView p0, int p1, int p2, int p3, int p4) {
    }
}
