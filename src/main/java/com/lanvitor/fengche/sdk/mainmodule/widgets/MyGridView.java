/*
 * Grid that always measures its height with an AT_MOST limit of Integer.MAX_VALUE >> 2, a huge
 * size that still leaves the spec's two mode bits free. It therefore takes the full height of all
 * its rows instead of scrolling within a bounded height. The width spec passes through unchanged.
 */
package com.lanvitor.fengche.sdk.mainmodule.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class MyGridView extends GridView{
    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
