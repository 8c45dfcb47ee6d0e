package com.lanvitor.baselib.listener;

/**
 * Simple item click listener
 */
public interface OnItemClickListener<U> {
    /**
     * Receives the clicked item as U.
     */
    void onItemClicked(U view);
}
