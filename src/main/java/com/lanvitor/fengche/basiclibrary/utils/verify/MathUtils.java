package com.lanvitor.fengche.basiclibrary.utils.verify;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic for money.
 */
public class MathUtils {

    /**
     * value1 / value2 rounded half up to scale decimals.
     */
    public static double div(double value1, double value2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        return new BigDecimal(Double.toString(value1)).divide(new BigDecimal(Double.toString(value2)), scale,
                BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
