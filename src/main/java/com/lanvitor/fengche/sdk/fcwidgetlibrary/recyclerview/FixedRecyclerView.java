package com.lanvitor.fengche.sdk.fcwidgetlibrary.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The widget library's name for the poster library's FixedRecyclerView (the same class).
 */
public class FixedRecyclerView extends com.lanvitor.android.sdk.library.poster.widget.recyclerview.FixedRecyclerView {

    public FixedRecyclerView(Context context) {
        super(context);
    }

    public FixedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
