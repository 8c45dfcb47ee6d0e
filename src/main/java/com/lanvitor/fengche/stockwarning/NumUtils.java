package com.lanvitor.fengche.stockwarning;

/** Reads the number out of a shown value such as "12辆" or "3.50万"; 0 when there is none. */
public class NumUtils {

    public static int getIntValue(String text) {
        return (int) getDoubleValue(text);
    }

    public static double getDoubleValue(String text) {
        if (text == null) {
            return 0;
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("-?\\d+(\\.\\d+)?").matcher(text);
        return m.find() ? Double.parseDouble(m.group()) : 0;
    }
}
