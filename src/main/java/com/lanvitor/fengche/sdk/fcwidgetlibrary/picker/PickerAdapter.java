package com.lanvitor.fengche.sdk.fcwidgetlibrary.picker;

import android.content.Context;
import android.widget.TextView;

/**
 * The widget library's name for the app's picker list adapter (the same class).
 */
public class PickerAdapter extends com.lanvitor.fengche.adapter.PickerAdapter {

    public PickerAdapter(Context context) {
        super(context);
    }

    public PickerAdapter(Context context, TextView confirm, TextView toggle) {
        super(context, confirm, toggle);
    }
}
