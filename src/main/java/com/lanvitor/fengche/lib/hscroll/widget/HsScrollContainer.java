package com.lanvitor.fengche.lib.hscroll.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row of cells inside a table row's horizontal scroller.
 */
public class HsScrollContainer extends LinearLayout {

    public HsScrollContainer(Context context) {
        this(context, null);
    }

    public HsScrollContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
