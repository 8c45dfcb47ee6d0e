package com.lanvitor.fengche.lib.pic.widget;

public interface ItemTouchHelperViewHolder {
    void onItemClear();
    void onItemSelected();
}
