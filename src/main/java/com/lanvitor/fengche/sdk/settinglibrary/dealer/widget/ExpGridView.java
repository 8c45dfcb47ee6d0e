/*
 * GridView that measures to the full height of all its rows instead of scrolling itself, and
 * writes that height into its layout params.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

public class ExpGridView extends GridView {

    public ExpGridView(Context context) {
        super(context);
    }

    public ExpGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Measures with an unbounded height so that all rows are laid out, e.g. inside a scroll view.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 7, MeasureSpec.AT_MOST));
        ViewGroup.LayoutParams params = getLayoutParams();
        // The measured height is stored in the layout params, so later layout passes use it as a
        // fixed height.
        params.height = getMeasuredHeight();
    }
}
