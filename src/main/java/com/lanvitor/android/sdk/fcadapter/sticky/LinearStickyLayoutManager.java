package com.lanvitor.android.sdk.fcadapter.sticky;

import android.content.Context;

/**
 * The linear section layout of a {@link StickyLayoutManager}: rows of a group one under another.
 */
public class LinearStickyLayoutManager extends StickyLayoutManager {

    /** The section layout id rows give in {@link StickyLayoutManager.LayoutParams#setSlm}. */
    public static final int ID = 1;

    public LinearStickyLayoutManager(Context context) {
        super(context);
    }
}
