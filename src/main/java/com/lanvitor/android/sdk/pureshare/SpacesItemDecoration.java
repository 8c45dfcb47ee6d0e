package com.lanvitor.android.sdk.pureshare;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvitor.android.sdk.pureshare.util.ViewUtils;

import java.util.List;

/**
 * Spacing between the entries of a share row; the row holds more space when some labels are
 * longer than four characters.
 */
class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace;

    SpacesItemDecoration(Context context, List<String> longLabels) {
        mSpace = (int) ViewUtils.pxFromDp(context, longLabels == null || longLabels.isEmpty() ? 12f : 8f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = mSpace;
        outRect.right = mSpace;
    }
}
