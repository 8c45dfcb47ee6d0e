package com.lanvitor.fengche.lib.pic.util;

import android.graphics.ColorMatrix;

/**
 * Colour matrix adjustments for picture filters.
 */
public class ColorFilterGenerator {

    /**
     * Raises (positive value) or lowers (negative) the contrast of the matrix around mid grey;
     * value runs from -100 to 100.
     */
    public static void adjustContrast(ColorMatrix cm, int value) {
        value = Math.max(-100, Math.min(100, value));
        if (value == 0) {
            return;
        }
        float scale = value > 0 ? 1f + value / 100f * 2f : 1f + value / 100f;
        float translate = (-0.5f * scale + 0.5f) * 255f;
        cm.postConcat(new ColorMatrix(new float[]{
                scale, 0, 0, 0, translate,
                0, scale, 0, 0, translate,
                0, 0, scale, 0, translate,
                0, 0, 0, 1, 0}));
    }
}
