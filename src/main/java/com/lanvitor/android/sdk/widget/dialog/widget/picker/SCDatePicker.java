package com.lanvitor.android.sdk.widget.dialog.widget.picker;

import android.content.Context;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.FCDatePicker;

/**
 * The SC widgets' name for the fcprompt date picker, whose type is the date pattern (e.g. yyyy/MM/dd)
 * and whose left (cancel) button text may be set.
 */
public class SCDatePicker extends FCDatePicker {

    private CharSequence leftText;

    public SCDatePicker(Context context) {
        super(context);
    }

    @Override
    public void setupView() {
        super.setupView();
        if (leftText != null) {
            cancelView.setText(leftText);
        }
    }

    public SCDatePicker withType(String type) {
        withPattern(type);
        return this;
    }

    /** The text of the left (cancel) button. */
    public SCDatePicker withLeftText(CharSequence leftText) {
        this.leftText = leftText;
        return this;
    }

    @Override
    public SCDatePicker withPickedRange(String min, String max) {
        super.withPickedRange(min, max);
        return this;
    }

    @Override
    public SCDatePicker withDatePickedListener(OnDatePickedListener datePickedListener) {
        super.withDatePickedListener(datePickedListener);
        return this;
    }
}
