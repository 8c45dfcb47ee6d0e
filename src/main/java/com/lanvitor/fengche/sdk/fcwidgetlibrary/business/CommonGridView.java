/*
 * Makes a GridView that asks for as much height as its rows need, so it can sit inside a scrolling
 * parent and show every row rather than scrolling on its own.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 可支持嵌套的GridView
 */

public class CommonGridView extends GridView {

    public CommonGridView(Context context) {
        super(context);
    }

    public CommonGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The top two bits of a MeasureSpec hold the mode, so the largest size that fits is
        // Integer.MAX_VALUE >> 2.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);

    }
}
