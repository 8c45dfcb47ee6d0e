/*
 * Factory-built strategy for items edited on a separate page: all view generation is inherited
 * from BaseItemEditGenerateStrateImp, and the instance only holds the label map and click action
 * handed to getInstance.
 */
package com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.strategy.impl;

import com.lanvitor.fengche.lib.car.model.assess.ConfigParamModel;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.OnItemClickAction;

import java.util.HashMap;
import java.util.List;

public class NewPageEditStateImpl extends BaseItemEditGenerateStrateImp {
    public static NewPageEditStateImpl getInstance(HashMap<String, List<ConfigParamModel.LabelDto>> correspondingSelectInfo, OnItemClickAction mItemClickAction) {
        return new NewPageEditStateImpl(correspondingSelectInfo, mItemClickAction);
    }

    /**
     * Private, so getInstance is the only way to create one.
     */
    private NewPageEditStateImpl(HashMap<String, List<ConfigParamModel.LabelDto>> correspondingSelectInfo, OnItemClickAction mItemClickAction) {
        this.correspondingSelectInfo = correspondingSelectInfo;
        this.mItemClickAction = mItemClickAction;
    }
}
