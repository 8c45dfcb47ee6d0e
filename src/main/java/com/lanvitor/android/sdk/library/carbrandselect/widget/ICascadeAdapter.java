package com.lanvitor.android.sdk.library.carbrandselect.widget;

/** The adapter of one level of a CascadeRecyclerView. */
public interface ICascadeAdapter {
    /** Drops the level's highlighted row. */
    void clearSelected();
}
