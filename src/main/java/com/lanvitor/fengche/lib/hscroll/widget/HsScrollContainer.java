package com.lanvitor.fengche.lib.hscroll.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class HsScrollContainer extends LinearLayout {
    public HsScrollContainer(Context context) {
        super(context);
    }
    public HsScrollContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
