package com.lanvitor.fengche.lib.hscroll.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The header row of a scrolling table: its fixed first column and its scrolling labels side by
 * side.
 */
public class HsTouchScrollContainer extends LinearLayout {

    public HsTouchScrollContainer(Context context) {
        this(context, null);
    }

    public HsTouchScrollContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
