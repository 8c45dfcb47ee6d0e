package com.lanvitor.android.appraise.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** A GridView as tall as all its rows (inside a scrolling page). */
public class ExpGridView extends GridView {

    public ExpGridView(Context context) {
        super(context);
    }

    public ExpGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
