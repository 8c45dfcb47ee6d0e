package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.recyclerview;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 如何计算与Grid布局配合使用的ItemDecoration问题
 * <b>使用范例</b>
 * <blockquote><pre>
 *    GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(3, 24, false);
 *    mRvGrid.addItemDecoration(itemDecoration);
 *    mRvGrid.setLayoutManager(new GridLayoutManager(this, 3));
 *  </pre></blockquote>
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Must be at least 1: it is used as a modulus and divisor for every item.
     */
    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    /**
     * 间距补充
     *
     * @param spanCount   行列数量
     * @param spacing     间距大小
     * @param includeEdge 是否计算边缘补充
     */
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // Assumes the grid fills spans in order, one cell per item, so the column is the
        // remainder.
        int column = position % spanCount; // item column

        if (includeEdge) {
            // Multiplying before dividing keeps integer precision. Example with 3 spans and
            // spacing 24: left offsets are 24, 16 and 8 for columns 0, 1 and 2.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            // Right offsets in the same example are 8, 16 and 24. Every cell gets 32 in total, so
            // cells stay equal width and every gap, including the outer edges, is 24.
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            // Only the first row gets top spacing. Lower rows get their top gap from the bottom
            // spacing of the row above.
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // Without edges, 3 spans and spacing 24 give left offsets 0, 8 and 16. Right offsets
            // are 16, 8 and 0, so inner gaps are 24 and the outer edges are flush.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            // The first row gets no top spacing, so the grid touches the top edge.
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
