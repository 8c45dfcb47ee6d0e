package com.lanvitor.fengche.lib.multipic.listener;

public interface ItemTouchHelperViewHolder {
    void onItemClear();
    void onItemSelected();
}
