package com.lanvitor.baselib.listener;

import android.view.View;

/**
 * RecyclerView item clickListener
 */
public interface RecyclerViewItemClickListener {
    /**
     * item click
     * @param v item view
     * @param position item index
     */
    void onItemClick(View v, int position);
}
