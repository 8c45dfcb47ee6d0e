package com.lanvitor.fengche.sdk.fcwidgetlibrary.recyclerview;

import android.content.Context;

/**
 * The widget library's name for the list divider of the picture library (the same class).
 */
public class DividerItemDecoration extends com.lanvitor.fengche.lib.pic.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }

    public DividerItemDecoration(Context context, int orientation, int dividerRes) {
        super(context, orientation, dividerRes);
    }
}
