package com.lanvitor.fengche.lib.pic.widget;

public interface OnStartDragListener {
    void onBackPressed();
    void onStartDrag(PhotoViewHolder p0);
}
