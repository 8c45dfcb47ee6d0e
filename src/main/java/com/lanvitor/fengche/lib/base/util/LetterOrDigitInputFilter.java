package com.lanvitor.fengche.lib.base.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets only letters and digits be typed (e.g. a VIN or a plate number).
 */
public class LetterOrDigitInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                kept.append(c);
            }
        }
        return kept.length() == end - start ? null : kept;
    }
}
