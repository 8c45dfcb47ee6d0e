package com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper;

import android.widget.TextView;

import com.lanvitor.fengche.lib.car.model.assess.ConfigParamModel;

import java.util.HashMap;
import java.util.List;

/**
 * 点击运行的行为
 */
public interface OnItemClickAction {

    /**
     * 页面点击的运行行为
     *
     * @param view 点击运行的视图
     */
    void onItemClick(TextView view, ConfigParamModel.GroupDtosBean.ItemsBean itemBean, HashMap<String, List<ConfigParamModel.LabelDto>> enumsMap);
}
