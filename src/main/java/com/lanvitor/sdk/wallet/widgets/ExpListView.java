/*
 * List view that measures itself tall enough to show all of its rows at once instead of scrolling,
 * so it can sit inside a scrolling parent.
 */
package com.lanvitor.sdk.wallet.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ExpListView extends ListView {
    public ExpListView(Context context) {
        super(context);
    }

    public ExpListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps its mode in the top two bits, so the largest size it can carry is
        // Integer.MAX_VALUE >> 2; AT_MOST with that size makes ListView measure every row and
        // report its full content height.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                        MeasureSpec.AT_MOST));
    }
}
