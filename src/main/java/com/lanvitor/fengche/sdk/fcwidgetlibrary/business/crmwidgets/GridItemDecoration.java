package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.crmwidgets;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing for a grid: with includeEdge, outer edges get a full gap; without it, only gaps between
 * cells.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    // 列数
    private int spanCount;
    // 边距
    private int spacing;
    // 边缘存在
    private boolean includeEdge;

    public GridItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // Assumes every item spans one column; larger spans would put offsets on the wrong column.
        int column = position % spanCount; // item column

        if(includeEdge){
            // Left and right shares add up to spacing per cell, so columns stay equal width.
            // Example: 4 columns, spacing 16, column 1 gives left 12 and right 8.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            if(position < spanCount){ // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        }else{
            // Same example without edges: column 1 gets left 4 and right 8, so first and last
            // columns sit flush with the edge.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            if(position >= spanCount){
                outRect.top = spacing; // item top
            }
        }
    }
}
