package com.lanvitor.fengche.lib.car.interfaces;

public interface ItemTouchHelperViewHolder {
    void onItemClear();
    void onItemSelected();
}
