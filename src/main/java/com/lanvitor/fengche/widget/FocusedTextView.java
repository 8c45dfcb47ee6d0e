/*
 * Overriding isFocused to return true lets the marquee ellipsize mode run even while another view
 * actually holds focus.
 */
package com.lanvitor.fengche.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 功能描述：始终视为已获得焦点，用于跑马灯展示
 */
public class FocusedTextView extends TextView {

    public FocusedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FocusedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusedTextView(Context context) {
        super(context);
    }

    @Override
    public boolean isFocused() {
        return true;
    }

}
