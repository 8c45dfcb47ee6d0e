/*
 * Gives every RecyclerView item except the one at adapter position 0 a top gap of spacing pixels,
 * read once from a dimension resource.
 */
package com.lanvitor.fengche.marketing.spreadact.widgt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 实现RecylerView分格显示，第一个item上方不留间距
 */

public class NoFirstItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public NoFirstItemDecoration(Context ctx, int spacingRes) {
        // getDimensionPixelOffset truncates the dimension to whole pixels.
        spacing = ctx.getResources().getDimensionPixelOffset(spacingRes);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views without an adapter position, such as ones being removed, get no offsets set here.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (position == 0) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, spacing, 0, 0);
        }
    }
}
