package com.lanvitor.fengche.lib.base.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

/**
 * Lets a number up to max be typed, with at most decimalDigits decimals; input that would pass
 * the maximum is refused with a toast (the hint given, or "最大值为max"), unless toasts are off.
 */
public class MaxNumDecimalInputFilter implements InputFilter {

    private final Context context;
    private final double max;
    private final int decimalDigits;
    private final String hint;
    private final boolean showToast;

    public MaxNumDecimalInputFilter(Context context, double max, int decimalDigits) {
        this(context, max, decimalDigits, null, true);
    }

    public MaxNumDecimalInputFilter(Context context, double max, int decimalDigits, String hint) {
        this(context, max, decimalDigits, hint, true);
    }

    public MaxNumDecimalInputFilter(Context context, double max, int decimalDigits, boolean showToast) {
        this(context, max, decimalDigits, null, showToast);
    }

    private MaxNumDecimalInputFilter(Context context, double max, int decimalDigits, String hint, boolean showToast) {
        this.context = context;
        this.max = max;
        this.decimalDigits = decimalDigits;
        this.hint = hint;
        this.showToast = showToast;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        int point = result.indexOf('.');
        if (point >= 0 && (decimalDigits == 0 || result.length() - point - 1 > decimalDigits)) {
            return "";
        }
        double value;
        try {
            value = Double.parseDouble(result);
        } catch (NumberFormatException e) {
            return "";
        }
        if (value > max) {
            if (showToast) {
                Toast.makeText(context, hint != null ? hint : "最大值为" + (max == Math.floor(max) ? String.valueOf((long) max) : String.valueOf(max)),
                        Toast.LENGTH_SHORT).show();
            }
            return "";
        }
        return null;
    }
}
