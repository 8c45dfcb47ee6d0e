/*
 * Carries a choice type, a code and a name together; the constructor takes the type first, then
 * code, then name.
 */
package com.lanvitor.sass.themecart.findcar;

/**
 * 车辆状态类型和选择事件
 */

public class CarStatusAndSelectEvent {
    public String mCode;
    public String mName;
    public GridAdapter.ChoiceType mType;

    public CarStatusAndSelectEvent(GridAdapter.ChoiceType type, String code, String name) {
        mCode = code;
        mName = name;
        mType = type;
    }
}
