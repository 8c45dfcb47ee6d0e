package com.lanvitor.fengche.lib.base.util;

import android.content.Context;

/**
 * Lets a whole number up to max be typed; more is refused with a toast.
 */
public class MaxNumInputFilter extends MaxNumDecimalInputFilter {

    public MaxNumInputFilter(double max, Context context) {
        super(context, max, 0);
    }
}
