/*
 * Factory-built strategy for multi-choice items chosen on a separate page; view generation is
 * inherited from BaseItemSelectGenerateStrateImp, and each instance only stores the label map and
 * click action passed in.
 */
package com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.strategy.impl;

import com.lanvitor.fengche.lib.car.model.assess.ConfigParamModel;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.OnItemClickAction;

import java.util.HashMap;
import java.util.List;

public class NewPageMultiStateImpl extends BaseItemSelectGenerateStrateImp {

    public static NewPageMultiStateImpl getInstance(HashMap<String, List<ConfigParamModel.LabelDto>> correspondingSelectInfo, OnItemClickAction mItemClickAction) {
        return new NewPageMultiStateImpl(correspondingSelectInfo, mItemClickAction);
    }

    /**
     * Fills the inherited fields directly; getInstance makes a new instance on every call.
     */
    private NewPageMultiStateImpl(HashMap<String, List<ConfigParamModel.LabelDto>> correspondingSelectInfo, OnItemClickAction mItemClickAction) {
        this.correspondingSelectInfo = correspondingSelectInfo;
        this.mItemClickAction = mItemClickAction;
    }

}
