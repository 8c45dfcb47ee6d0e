/*
 * Builds a row with a title and a right-hand content TextView from the edit layout, not attached
 * to the parent. A click on the content hands that view, the item and the option map to
 * mItemClickAction, and the content view is registered with DataMangerHelper under the item's
 * name.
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

public class BaseItemEditGenerateStrateImp implements ViewGenerateStrategy {
    /**
     * Never set in this class, so it stays null unless a subclass assigns it; while null, clicks
     * do nothing.
     */
    protected OnItemClickAction mItemClickAction;
    /**
     * Only forwarded to the click action; this class never reads it.
     */
    protected HashMap<String, List<ConfigParamModel.LabelDto>> correspondingSelectInfo;

    @Override
    public View generateViewByType(@NonNull final ConfigParamModel.GroupDtosBean.ItemsBean pItemsBean, @NonNull ViewGroup pViewGroup) {
        ViewGroup currentView = (ViewGroup) LayoutInflater.from(pViewGroup.getContext()).inflate(R.layout.carlib_ll_root_edit_tv_right, pViewGroup, false);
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
        // The registered view is the content TextView, not the row root.
        DataMangerHelper.getINSTANCE().saveRelationShip(pItemsBean.getName(), tvContent);
        return currentView;
    }
}
