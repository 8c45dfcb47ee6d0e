/*
 * Adds a fixed gap above each RecyclerView item from adapter position headerCount onward, and
 * leaves the first headerCount positions with the default offsets. The gap size is read once, in
 * pixels, from the dimension resource passed to the constructor.
 */
package com.lanvitor.fengche.marketing.allperson.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class AssignItemDecoration extends RecyclerView.ItemDecoration {

    private final int headerCount;
    private final int spacing;

    public AssignItemDecoration(Context context, int resId, int headerCount) {
        spacing = context.getResources().getDimensionPixelOffset(resId);
        this.headerCount = headerCount;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        // Views that are being removed or are not yet bound have no adapter position, so no offset
        // is set for them.
        if (position == RecyclerView.NO_POSITION) {

            return;
        }
        if (position < headerCount) {
            super.getItemOffsets(outRect, view, parent, state);

        } else {
            // Only the top edge gets the gap. For example, with headerCount 1, position 0 gets no
            // gap, while positions 1, 2 and on each get spacing pixels above them.
            outRect.set(0, spacing, 0, 0);
            return;
        }
    }
}
