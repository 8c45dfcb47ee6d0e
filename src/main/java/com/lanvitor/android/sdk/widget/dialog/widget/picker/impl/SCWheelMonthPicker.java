package com.lanvitor.android.sdk.widget.dialog.widget.picker.impl;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A wheel of months (1 to 12 until a range is set).
 */
public class SCWheelMonthPicker extends SCWheelPicker {

    public SCWheelMonthPicker(Context context) {
        this(context, null);
    }

    public SCWheelMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumberRange(1, 12, true);
    }

    /** The months from..to; the selected month is kept, or moved to the nearest end. */
    public void setMonthRange(int from, int to) {
        setNumberRange(from, to, true);
    }

    public void setPickedMonth(int month) {
        setPickedNumber(month);
    }

    public int getCurrentMonth() {
        return getCurrentNumber(1);
    }
}
