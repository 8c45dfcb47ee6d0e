package com.lanvitor.fengche.widget.recyclerview;

import android.content.Context;

/**
 * The list divider of the lists that import it from here; the drawing is the picture library's
 * DividerItemDecoration (orientation 0 horizontal, 1 vertical; an optional drawable divider).
 */
public class DividerItemDecoration extends com.lanvitor.fengche.lib.pic.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }

    public DividerItemDecoration(Context context, int orientation, int dividerRes) {
        super(context, orientation, dividerRes);
    }
}
