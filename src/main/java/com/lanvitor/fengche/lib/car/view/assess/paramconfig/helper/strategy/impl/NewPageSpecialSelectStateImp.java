/*
 * Factory-built strategy for special-select items opened on a separate page; everything about its
 * view comes from BaseItemSelectGenerateStrateImp, and the instance only carries the label map and
 * click action given to getInstance.
 */
package com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.strategy.impl;

import com.lanvitor.fengche.lib.car.model.assess.ConfigParamModel;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.OnItemClickAction;

import java.util.HashMap;
import java.util.List;

public class NewPageSpecialSelectStateImp extends BaseItemSelectGenerateStrateImp {

    public static NewPageSpecialSelectStateImp getInstance(HashMap<String, List<ConfigParamModel.LabelDto>> correspondingSelectInfo, OnItemClickAction mItemClickAction) {
        return new NewPageSpecialSelectStateImp(correspondingSelectInfo, mItemClickAction);
    }

    /**
     * Private constructor; it sets the inherited fields directly.
     */
    private NewPageSpecialSelectStateImp(HashMap<String, List<ConfigParamModel.LabelDto>> correspondingSelectInfo, OnItemClickAction mItemClickAction) {
        this.correspondingSelectInfo = correspondingSelectInfo;
        this.mItemClickAction = mItemClickAction;
    }
}
