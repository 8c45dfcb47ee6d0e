/*
 * A GridView that measures its height with a very large AT_MOST limit, so it grows to the height
 * of all its rows instead of scrolling, for example inside a scroll container.
 */
package com.lanvitor.fengche.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class CommonGridView extends GridView {
    public CommonGridView(Context context) {
        super(context);
    }

    public CommonGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A MeasureSpec stores its mode in the top two bits, so the size must fit in the remaining
        // 30. Integer.MAX_VALUE/4 is the largest value that fits.
        int expandSpec = MeasureSpec.makeMeasureSpec(
                MeasureSpec.getSize(Integer.MAX_VALUE/4), MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
