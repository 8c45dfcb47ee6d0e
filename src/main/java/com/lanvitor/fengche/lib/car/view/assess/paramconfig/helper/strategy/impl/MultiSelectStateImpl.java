/*
 * Turns the radio-button row built by BaseRadioGenerateStrategyImp into a multi-choice control:
 * its buttons are not made exclusive, and whenever any button becomes checked, the tags of all
 * checked buttons are collected in button order and converted by
 * DataMangerHelper.codeListToSaveValue into the value stored as the row view's plain tag.
 */
package com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.strategy.impl;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.model.assess.ConfigParamModel;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.DataMangerHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MultiSelectStateImpl extends BaseRadioGenerateStrategyImp {

    /**
     * Reused by every view this instance generates; it is cleared before each rebuild, so it only
     * ever holds the latest collection.
     */
    private List<String> selectedValues = new ArrayList<>();

    private MultiSelectStateImpl(HashMap<String, List<ConfigParamModel.LabelDto>> correspondingSelectInfo){
        this.correspondingSelectInfo = correspondingSelectInfo;
    }

    public static MultiSelectStateImpl getInstance(HashMap<String, List<ConfigParamModel.LabelDto>> correspondingSelectInfo) {
        return new MultiSelectStateImpl(correspondingSelectInfo);
    }

    @Override
    public View generateViewByType(ConfigParamModel.GroupDtosBean.ItemsBean itemsBean, ViewGroup parentView) {
        final View view = super.generateViewByType(itemsBean, parentView);
        if(view != null) {
            // The generated view carries its buttons under the tag_config_dynamic_radio key; the
            // plain tag set below is a separate slot that holds the answer.
            final List<RadioButton> radioButtons = (List<RadioButton>) view.getTag(R.id.tag_config_dynamic_radio);
            for (RadioButton item : radioButtons) {
                item.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Only a change to checked rebuilds the value; for example, checking B
                        // while A is already checked collects [A, B] in button order.
                        if (isChecked) {
                            selectedValues.clear();
                            for (RadioButton item : radioButtons) {
                                if (item.isChecked()) {
                                    selectedValues.add((String) item.getTag());
                                }
                            }
                            view.setTag(DataMangerHelper.getINSTANCE().codeListToSaveValue(selectedValues));
                        }
                    }
                });
            }
        }
        return view;
    }
}
