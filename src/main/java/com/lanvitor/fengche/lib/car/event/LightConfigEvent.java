package com.lanvitor.fengche.lib.car.event;

public class LightConfigEvent {
    public LightConfigEvent(ItemsBean p0) {
    }
    private Object itemData;
    public Object getItemData() {
        return itemData;
    }
}
