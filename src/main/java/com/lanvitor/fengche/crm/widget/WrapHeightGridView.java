/*
 * Measures a GridView to the full height of all its rows when its layout height is wrap_content;
 * any other height is measured as given.
 */
package com.lanvitor.fengche.crm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

/**
 * 高度为 wrap_content 时按全部内容测量高度，展开显示所有条目
 */

public class WrapHeightGridView extends GridView {
    public WrapHeightGridView(Context context) {
        super(context);
    }

    public WrapHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapHeightGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The very large AT_MOST height replaces the parent's limit. The size is shifted right by
        // two because a spec keeps its mode in the top two bits.
        heightSpec = getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT ?
                MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST) : heightSpec;

        super.onMeasure(widthSpec, heightSpec);

    }
}
