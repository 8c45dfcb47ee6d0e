/*
 * Carries a choice type with the code and name picked, set once in the constructor and read
 * through public fields.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.event;

import com.lanvitor.fengche.sdk.fcorderlibrary.adapter.GridAdapter;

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
