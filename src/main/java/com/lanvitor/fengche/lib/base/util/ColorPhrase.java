package com.lanvitor.fengche.lib.base.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Colours a phrase in two colours: the text between the two separator characters (for example
 * "{" and "}") is drawn in the inner colour, the rest in the outer colour; the separators
 * themselves are dropped.
 */
public class ColorPhrase {

    private final CharSequence pattern;
    private char open = '{';
    private char close = '}';
    private int innerColor = 0xFFE6454A;
    private int outerColor = 0xFF666666;

    private ColorPhrase(CharSequence pattern) {
        this.pattern = pattern;
    }

    public static ColorPhrase from(CharSequence pattern) {
        return new ColorPhrase(pattern);
    }

    /** Two characters: the one that opens and the one that closes an inner part. */
    public ColorPhrase withSeparator(String separator) {
        if (separator == null || separator.length() != 2) {
            throw new IllegalArgumentException("separator must be two characters: " + separator);
        }
        open = separator.charAt(0);
        close = separator.charAt(1);
        return this;
    }

    public ColorPhrase innerColor(int color) {
        innerColor = color;
        return this;
    }

    public ColorPhrase outerColor(int color) {
        outerColor = color;
        return this;
    }

    public CharSequence format() {
        SpannableStringBuilder out = new SpannableStringBuilder();
        StringBuilder part = new StringBuilder();
        boolean inner = false;
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            if ((c == open && !inner) || (c == close && inner)) {
                append(out, part, inner);
                inner = !inner;
            } else {
                part.append(c);
            }
        }
        append(out, part, inner);
        return out;
    }

    private void append(SpannableStringBuilder out, StringBuilder part, boolean inner) {
        if (part.length() == 0) {
            return;
        }
        int start = out.length();
        out.append(part);
        out.setSpan(new ForegroundColorSpan(inner ? innerColor : outerColor), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        part.setLength(0);
    }
}
