/*
 * Factory-built strategy for picker items; the view comes entirely from
 * BaseItemSelectGenerateStrateImp, and the instance only keeps the label map and click action
 * passed to getInstance.
 */
package com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.strategy.impl;

import com.lanvitor.fengche.lib.car.model.assess.ConfigParamModel;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.OnItemClickAction;

import java.util.HashMap;
import java.util.List;

public class PickerStateImpl extends BaseItemSelectGenerateStrateImp {
    public static PickerStateImpl getInstance(HashMap<String, List<ConfigParamModel.LabelDto>> correspondingSelectInfo, OnItemClickAction mItemClickAction) {
        return new PickerStateImpl(correspondingSelectInfo, mItemClickAction);
    }

    /**
     * Private, so getInstance, which returns a new instance per call, is the only entry.
     */
    private PickerStateImpl(HashMap<String, List<ConfigParamModel.LabelDto>> correspondingSelectInfo, OnItemClickAction mItemClickAction) {
        this.correspondingSelectInfo = correspondingSelectInfo;
        this.mItemClickAction = mItemClickAction;
    }
}
