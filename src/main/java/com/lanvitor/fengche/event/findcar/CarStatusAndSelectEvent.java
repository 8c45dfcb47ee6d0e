/*
 * Bundles a GridAdapter choice type with a code and a name, all set once by the constructor into
 * public fields.
 */
package com.lanvitor.fengche.event.findcar;

import com.lanvitor.fengche.adapter.findcar.GridAdapter;

public class CarStatusAndSelectEvent {
    public String mCode;
    public String mName;
    public GridAdapter.ChoiceType mType;
    /**
     * Arguments arrive in the order type, code, name, which differs from the field order.
     */
    public CarStatusAndSelectEvent(GridAdapter.ChoiceType type, String code, String name) {
        this.mCode = code;
        this.mName = name;
        this.mType = type;
    }
}
