/*
 * Contract for turning one configuration item into its row view inflated against the given parent;
 * an implementation may return null when it cannot build a row.
 */
package com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.strategy;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.fengche.lib.car.model.assess.ConfigParamModel;

/**
 * <p>
 * desc   : 动态展示的策略
 * </p>
 */

public interface ViewGenerateStrategy {
    View generateViewByType(@NonNull ConfigParamModel.GroupDtosBean.ItemsBean pItemsBean, @NonNull ViewGroup pViewGroup);
}
