package com.lanvitor.fengche.lib.pic.widget;

import android.support.v7.widget.RecyclerView;

public interface OnStartDragListener {
    void onBackPressed();
    void onStartDrag(RecyclerView.ViewHolder p0);
}
