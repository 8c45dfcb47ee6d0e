package com.lanvitor.fengche.lib.car.event;

import com.lanvitor.fengche.lib.car.model.assess.ConfigParamModel.GroupDtosBean.ItemsBean;

/**
 * 亮点配置项被点击: the item whose value the H5 page sets.
 */
public class LightConfigEvent {
    private ItemsBean itemData;

    public LightConfigEvent(ItemsBean itemData) {
        this.itemData = itemData;
    }

    public ItemsBean getItemData() {
        return itemData;
    }
}
