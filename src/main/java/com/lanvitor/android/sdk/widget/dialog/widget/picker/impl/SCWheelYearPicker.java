package com.lanvitor.android.sdk.widget.dialog.widget.picker.impl;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A wheel of years (1900 to 2100 until a range is set).
 */
public class SCWheelYearPicker extends SCWheelPicker {

    public SCWheelYearPicker(Context context) {
        this(context, null);
    }

    public SCWheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumberRange(1900, 2100, false);
    }

    /** The years from..to; the selected year is kept, or moved to the nearest end. */
    public void setYearRange(int from, int to) {
        setNumberRange(from, to, false);
    }

    public void setPickedYear(int year) {
        setPickedNumber(year);
    }

    public int getCurrentYear() {
        return getCurrentNumber(1900);
    }
}
