package com.lanvitor.fengche.lib.car.interfaces;

import android.support.v7.widget.RecyclerView;

/**
 * Told when a photo row's drag handle is pressed, so the list starts dragging that row.
 */
public interface OnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
