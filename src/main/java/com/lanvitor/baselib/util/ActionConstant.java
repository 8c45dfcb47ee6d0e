/*
 * Collects string action names as shared static fields: one fixed name for a detail action and six
 * for showing or hiding head and foot areas. The logTag field holds the simple class name.
 */
package com.lanvitor.baselib.util;

public class ActionConstant {
    public static final String ACTION_SUBS_CAR_DETAIL = "com.lanvitor.baselib.subsCarDetail";

    /**
     * These six fields are not final, so any code can reassign them at run time; only the first is
     * a compile-time constant.
     */
    public static String ACTION_SHOW_HEAD_START = "com.lanvitor.cheniu.ACTION_SHOW_HEAD_START";
    public static String ACTION_SHOW_HEAD_END = "com.lanvitor.cheniu.ACTION_SHOW_HEAD_END";
    public static String ACTION_HIDE_HEAD_START = "com.lanvitor.cheniu.ACTION_HIDE_HEAD_START";
    public static String ACTION_HIDE_HEAD_END = "com.lanvitor.cheniu.ACTION_HIDE_HEAD_END";

    public static String ACTION_SHOW_HEAD_AND_FOOT = "com.lanvitor.cheniu.ACTION_SHOW_HEAD_AND_FOOT";
    public static String ACTION_HIDE_HEAD_AND_FOOT = "com.lanvitor.cheniu.ACTION_HIDE_HEAD_AND_FOOT";

    private static String logTag = ActionConstant.class.getSimpleName();
}
