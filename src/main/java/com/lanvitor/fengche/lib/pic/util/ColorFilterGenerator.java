package com.lanvitor.fengche.lib.pic.util;

import android.graphics.ColorMatrix;

public class ColorFilterGenerator {
    public static void adjustContrast(ColorMatrix p0, int p1) {
    }
}
