package com.lanvitor.fengche.sdk.addcustomerlibrary.utils;

import java.util.List;

/**
 * Text helpers of the customer need views.
 */
public final class StringUtil {

    private StringUtil() {
    }

    /** Joins the names with semicolons ("；"); null or empty gives "". */
    public static String list2StrFenHao(List<String> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (String s : list) {
                if (sb.length() > 0) {
                    sb.append('；');
                }
                sb.append(s);
            }
        }
        return sb.toString();
    }
}
