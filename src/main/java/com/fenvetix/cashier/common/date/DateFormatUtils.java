package com.fenvetix.cashier.common.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateFormatUtils {
    /** A backend time stamp (yyyyMMddHHmmss) in the given pattern. */
    public static String format(String text, String toPattern) {
        return format(text, "yyyyMMddHHmmss", toPattern);
    }

    /** Re-formats a date text from one pattern to another; the text itself when it does not parse. */
    public static String format(String text, String fromPattern, String toPattern) {
        if (text == null) {
            return "";
        }
        try {
            return new SimpleDateFormat(toPattern, Locale.CHINA)
                    .format(new SimpleDateFormat(fromPattern, Locale.CHINA).parse(text));
        } catch (ParseException e) {
            return text;
        }
    }
}
