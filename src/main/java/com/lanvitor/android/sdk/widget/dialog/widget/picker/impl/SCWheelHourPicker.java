package com.lanvitor.android.sdk.widget.dialog.widget.picker.impl;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A wheel of hours (0 to 23 until a range is set).
 */
public class SCWheelHourPicker extends SCWheelPicker {

    public SCWheelHourPicker(Context context) {
        this(context, null);
    }

    public SCWheelHourPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumberRange(0, 23, true);
    }

    /** The hours from..to; the selected hour is kept, or moved to the nearest end. */
    public void setHourRange(int from, int to) {
        setNumberRange(from, to, true);
    }

    public void setPickedHour(int hour) {
        setPickedNumber(hour);
    }

    public int getCurrentHour() {
        return getCurrentNumber(0);
    }
}
