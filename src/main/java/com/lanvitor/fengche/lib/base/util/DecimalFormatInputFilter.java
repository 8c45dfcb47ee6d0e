package com.lanvitor.fengche.lib.base.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Lets a number be typed with at most integerDigits before the point and decimalDigits after it,
 * e.g. getInstance(4, 2) allows "1234.56".
 */
public class DecimalFormatInputFilter implements InputFilter {

    private final Pattern pattern;

    private DecimalFormatInputFilter(int integerDigits, int decimalDigits) {
        String decimals = decimalDigits > 0 ? "(\\.\\d{0," + decimalDigits + "})?" : "";
        pattern = Pattern.compile("\\d{0," + integerDigits + "}" + decimals);
    }

    public static DecimalFormatInputFilter getInstance(int integerDigits, int decimalDigits) {
        return new DecimalFormatInputFilter(integerDigits, decimalDigits);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        return pattern.matcher(result).matches() ? null : "";
    }
}
