/*
 * Sizes a grid RecyclerView to fit its whole content so it can be nested inside a ScrollView.
 * onMeasure visits every adapter position, and measureItem measures that item and writes its size
 * with margins into the shared childSize array. For a vertical grid, the height is the sum of the
 * heights of the first item in each row, and the width is that of item 0. A horizontal grid works
 * the same way with the axes swapped. An EXACTLY parent spec replaces the computed size on that
 * axis.
 */
package com.lanvitor.baselib.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 *
 * @describe 用于嵌套在 ScrollView 中的 GridLayoutManager，按子项尺寸测量自身大小
 *
 */

public class GridLayoutoutForScrollView extends GridLayoutManager {
    /**
     * Scratch buffer for the item just measured: index 0 is width plus horizontal margins, index 1
     * is height plus vertical margins. If measureItem returns early, the previous item's values
     * stay in place.
     */
    private int childSize[] = new int[2];

    public GridLayoutoutForScrollView(Context context, int spanCount) {
        super(context, spanCount);
    }

    public GridLayoutoutForScrollView(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        int count = getItemCount();
        int span = getSpanCount();
        for (int i = 0; i < count; i++) {
            measureItem(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), childSize);

            if (getOrientation() == GridLayoutManager.HORIZONTAL) {
                // Only the first item of each column adds width. For example, with span 3 and 8
                // items, items 0, 3 and 6 count, giving three columns.
                if (i % span == 0) {
                    width = width + childSize[0];
                }
                if (i == 0) {
                    height = childSize[1];
                }
            } else {
                // Only the first item of each row adds height. For example, with span 2 and 5
                // items, items 0, 2 and 4 count, giving three rows.
                if (i % span == 0) {
                    height = height + childSize[1];
                }
                if (i == 0) {
                    width = childSize[0];
                }
            }
        }

        // AT_MOST and UNSPECIFIED both keep the summed content size, even when it exceeds the
        // AT_MOST limit.
        width = widthMode == View.MeasureSpec.EXACTLY ? widthSize : width;
        height = heightMode == View.MeasureSpec.EXACTLY ? heightSize : height;

        setMeasuredDimension(width, height);
    }

    /**
     * Gets the view for position i from the recycler, measures it against the given specs minus
     * this manager's padding, and stores the result in measuredDimension.
     */
    private void measureItem(RecyclerView.Recycler recycler, int i, int widthSpec, int heightSpec, int[] measuredDimension) {
        if (i >= getItemCount()) {
            return;
        }
        try {
            View view = recycler.getViewForPosition(i);
            if (view != null) {
                RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                        getPaddingLeft() + getPaddingRight(), p.width);
                int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                        getPaddingTop() + getPaddingBottom(), p.height);
                view.measure(childWidthSpec, childHeightSpec);
                measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                // Hands the view back to the recycler so normal layout can reuse it after this
                // measuring pass.
                recycler.recycleView(view);
            }
        } catch (Exception e) {
            // Exceptions are only printed, so the caller keeps using the old contents of
            // measuredDimension.
            e.printStackTrace();
        }
    }
}
