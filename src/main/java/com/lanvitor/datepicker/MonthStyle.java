package com.lanvitor.datepicker;

import android.graphics.Color;

/** The month view's default text colours. */
public final class MonthStyle {
    public static final int YEAR_TEXT_COLOR = Color.parseColor("#1A1A1A");
    public static final int WEEK_TEXT_COLOR = Color.parseColor("#999999");
    public static final int ENABLED_TEXT_COLOR = Color.parseColor("#1A1A1A");
    public static final int DISABLED_TEXT_COLOR = Color.parseColor("#CCCCCC");

    private MonthStyle() {
    }
}
