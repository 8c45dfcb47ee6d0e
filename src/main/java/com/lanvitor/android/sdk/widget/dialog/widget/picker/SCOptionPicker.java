package com.lanvitor.android.sdk.widget.dialog.widget.picker;

import android.content.Context;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.FCOptionPicker;

/**
 * The SC widgets' name for the fcprompt option picker (its buttons carry the fcprompt picker's ids).
 */
public class SCOptionPicker extends FCOptionPicker {

    public SCOptionPicker(Context context) {
        super(context);
    }
}
