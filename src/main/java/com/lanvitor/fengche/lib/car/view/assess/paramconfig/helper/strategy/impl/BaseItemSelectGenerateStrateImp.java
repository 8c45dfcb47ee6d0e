/*
 * Builds a row with a title and a right-hand content TextView from the select layout, not attached
 * to the parent. A click on the content hands that view, the item and the option map to
 * mItemClickAction, and the content view is stored in DataMangerHelper under the item's name.
 */
package com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.strategy.impl;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.model.assess.ConfigParamModel;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.DataMangerHelper;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.OnItemClickAction;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.strategy.ViewGenerateStrategy;

import java.util.HashMap;
import java.util.List;

public class BaseItemSelectGenerateStrateImp implements ViewGenerateStrategy {
    /**
     * Only forwarded to the click action; this class never reads it.
     */
    protected HashMap<String, List<ConfigParamModel.LabelDto>> correspondingSelectInfo;
    /**
     * Never set in this class; a click while it is null is ignored.
     */
    protected OnItemClickAction mItemClickAction;

    @Override
    public View generateViewByType(@NonNull final ConfigParamModel.GroupDtosBean.ItemsBean pItemsBean, @NonNull ViewGroup pViewGroup) {
        ViewGroup currentView = (ViewGroup) LayoutInflater.from(pViewGroup.getContext()).inflate(R.layout.carlib_ll_root_select_tv_right, pViewGroup, false);
        TextView title = (TextView) currentView.findViewById(R.id.tv_title);
        title.setText(pItemsBean.getTitle());
        final TextView tvContent = (TextView) currentView.findViewById(R.id.tv_right_content_info);
        tvContent.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickAction != null) {
                    mItemClickAction.onItemClick(tvContent, pItemsBean, correspondingSelectInfo);
                }
            }
        }));
        // Keyed by item name; the stored view is the content TextView, not the row root.
        DataMangerHelper.getINSTANCE().saveRelationShip(pItemsBean.getName(), tvContent);
        return currentView;
    }
}
