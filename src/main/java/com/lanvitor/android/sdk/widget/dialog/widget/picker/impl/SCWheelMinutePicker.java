package com.lanvitor.android.sdk.widget.dialog.widget.picker.impl;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A wheel of minutes (0 to 59 until a range is set).
 */
public class SCWheelMinutePicker extends SCWheelPicker {

    public SCWheelMinutePicker(Context context) {
        this(context, null);
    }

    public SCWheelMinutePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumberRange(0, 59, true);
    }

    /** The minutes from..to; the selected minute is kept, or moved to the nearest end. */
    public void setMinuteRange(int from, int to) {
        setNumberRange(from, to, true);
    }

    public void setPickedMinute(int minute) {
        setPickedNumber(minute);
    }

    public int getCurrentMinute() {
        return getCurrentNumber(0);
    }
}
