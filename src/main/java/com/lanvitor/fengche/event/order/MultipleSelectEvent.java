/*
 * Bundles a MultipleSelectedGridAdapter choice type with a code and a name, all set once by the
 * constructor into public fields.
 */
package com.lanvitor.fengche.event.order;

import com.lanvitor.fengche.adapter.order.MultipleSelectedGridAdapter;

/**
 * 用于订单列表车款、集团门店多选
 */
public class MultipleSelectEvent {
    public String mCode;
    public String mName;
    public MultipleSelectedGridAdapter.ChoiceType mType;

    public MultipleSelectEvent(MultipleSelectedGridAdapter.ChoiceType type, String code, String name) {
        this.mCode = code;
        this.mName = name;
        this.mType = type;
    }
}
