package com.lanvitor.fengche.sdk.fcwidgetlibrary;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * A NestedScrollView whose fling is handed on to it by its nested children (see
 * CustomNestedScrollView).
 */
public class FlingNestedScrollView extends NestedScrollView {

    public FlingNestedScrollView(Context context) {
        super(context);
    }

    public FlingNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlingNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
