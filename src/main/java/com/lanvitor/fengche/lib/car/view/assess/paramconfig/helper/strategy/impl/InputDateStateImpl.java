/*
 * Builds a date row: a title plus a right-hand content TextView from the select layout, not
 * attached to the parent. Each getInstance call creates a new instance holding the given option
 * map and click action. A click on the content passes that view, the item and the map to the
 * action, and the content view is registered with DataMangerHelper under the item's name.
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

public class InputDateStateImpl implements ViewGenerateStrategy {

    private HashMap<String, List<ConfigParamModel.LabelDto>> selectInfoMap = null;
    protected OnItemClickAction mItemClickAction;

    /**
     * Private so instances come only from getInstance; both arguments are stored as given and may
     * be null.
     */
    private InputDateStateImpl(HashMap<String, List<ConfigParamModel.LabelDto>> pInfoMap, OnItemClickAction pItemClickAction) {
        selectInfoMap = pInfoMap;
        mItemClickAction = pItemClickAction;
    }

    public static InputDateStateImpl getInstance(HashMap<String, List<ConfigParamModel.LabelDto>> pInfoMap, OnItemClickAction pItemClickAction) {
        return new InputDateStateImpl(pInfoMap, pItemClickAction);
    }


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
                    // The map given at construction is passed back on every click.
                    mItemClickAction.onItemClick(tvContent, pItemsBean, selectInfoMap);
                }
            }
        }));
        // The content TextView is what gets registered, not the row root.
        DataMangerHelper.getINSTANCE().saveRelationShip(pItemsBean.getName(), tvContent);
        return currentView;
    }
}
