/*
 * RecyclerView decoration giving every item the same pixel margin on all four sides, so
 * neighbouring items end up two margins apart.
 */
package com.lanvitor.fengche.crm.views;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class MarginDecoration extends RecyclerView.ItemDecoration{
    private int margin;

    public MarginDecoration(int margin){
        this.margin = margin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(margin, margin,margin, margin);

    }
}
