package com.lanvitor.fengche.sdk.fcwidgetlibrary.picker;

import android.content.Context;

/**
 * The widget library's name for the app's picker pop-up window (the same class).
 */
public class PickerWindow extends com.lanvitor.fengche.widget.window.PickerWindow {

    public PickerWindow(Context context) {
        super(context);
    }
}
