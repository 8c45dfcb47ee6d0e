/*
 * Builds a numeric text-input row: a title plus an EditText from the text-input layout, not
 * attached to the parent. The item's check type chooses the decimal limit passed to
 * KeyBoardUtil.setDecimalFilter: "1" gives 1, "2" gives 0, "5" gives 2, and anything else, null
 * included, gives 4. The EditText is then registered with DataMangerHelper under the item's name.
 * Each getInstance call creates a new instance.
 */
package com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.strategy.impl;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.model.assess.ConfigParamModel;
import com.lanvitor.fengche.lib.car.util.KeyBoardUtil;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.DataMangerHelper;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.strategy.ViewGenerateStrategy;

import java.util.HashMap;
import java.util.List;

public class InputNumberStateImpl implements ViewGenerateStrategy {

    /**
     * Stored from getInstance but not read by generateViewByType.
     */
    private HashMap<String, List<ConfigParamModel.LabelDto>> selectInfoMap = null;

    private InputNumberStateImpl(HashMap<String, List<ConfigParamModel.LabelDto>> pInfoMap) {
        selectInfoMap = pInfoMap;
    }

    public static InputNumberStateImpl getInstance(HashMap<String, List<ConfigParamModel.LabelDto>> pInfoMap) {
        return new InputNumberStateImpl(pInfoMap);
    }


    @Override
    public View generateViewByType(@NonNull ConfigParamModel.GroupDtosBean.ItemsBean pItemsBean, @NonNull ViewGroup pViewGroup) {
        // Unlike the click rows, this one has no click handler; input happens in the EditText
        // directly.
        View currentView = LayoutInflater.from(pViewGroup.getContext()).inflate(R.layout.carlib_ll_text_input, pViewGroup, false);
        TextView title = (TextView) currentView.findViewById(R.id.tv_title);
        title.setText(pItemsBean.getTitle());
        EditText etContent = (EditText) currentView.findViewById(R.id.et_content_edit);
        // decimal places depend on the item's check type
        if (TextUtils.equals(String.valueOf(1), pItemsBean.getCheckType())) {
            // Check type "1": one decimal place allowed.
            KeyBoardUtil.setDecimalFilter(etContent, 9, 1);
        } else if (TextUtils.equals(String.valueOf(2), pItemsBean.getCheckType())) {
            KeyBoardUtil.setDecimalFilter(etContent, 9, 0);
        } else if (TextUtils.equals(String.valueOf(5), pItemsBean.getCheckType())) {
            KeyBoardUtil.setDecimalFilter(etContent, 9, 2);
        } else {
            // Any other or null check type falls through to four decimal places; TextUtils.equals
            // with null is simply false.
            KeyBoardUtil.setDecimalFilter(etContent, 9, 4);
        }
        // The EditText itself is registered, not the row root.
        DataMangerHelper.getINSTANCE().saveRelationShip(pItemsBean.getName(), etContent);
        return currentView;
    }
}
