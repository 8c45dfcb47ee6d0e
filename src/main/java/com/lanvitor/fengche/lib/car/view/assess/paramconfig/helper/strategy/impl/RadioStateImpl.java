/*
 * Makes the radio-button row from BaseRadioGenerateStrategyImp behave as a single choice: checking
 * one button unchecks every other button in the row, and the checked button's tag becomes the row
 * view's plain tag, where the selected value is kept.
 */
package com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.strategy.impl;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.model.assess.ConfigParamModel;

import java.util.HashMap;
import java.util.List;

public class RadioStateImpl extends BaseRadioGenerateStrategyImp {

    public static RadioStateImpl getInstance(HashMap<String, List<ConfigParamModel.LabelDto>> correspondingSelectInfo) {
        return new RadioStateImpl(correspondingSelectInfo);
    }

    private RadioStateImpl(HashMap<String, List<ConfigParamModel.LabelDto>> correspondingSelectInfo){
        this.correspondingSelectInfo = correspondingSelectInfo;
    }

    @Override
    public View generateViewByType(ConfigParamModel.GroupDtosBean.ItemsBean itemsBean, ViewGroup parentView) {
        final View view = super.generateViewByType(itemsBean, parentView);
        if(view != null) {
            final List<RadioButton> radioButtons = (List<RadioButton>) view.getTag(R.id.tag_config_dynamic_radio);
            // item is final so that each listener knows which button it belongs to.
            for (final RadioButton item : radioButtons) {
                item.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Unchecking the others fires their own listeners with false, which do
                        // nothing, so no loop arises; with buttons tagged A, B and C, checking B
                        // clears A and C and sets the view tag to B.
                        if (isChecked) {
                            for (RadioButton button : radioButtons) {
                                if(button != item){
                                    button.setChecked(false);
                                }
                            }
                            view.setTag(item.getTag());
                        }
                    }
                });
            }
        }
        return view;
    }
}
