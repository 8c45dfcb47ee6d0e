/*
 * Turns the radio-button row from BaseRadioGenerateStrategyImp into a multi-choice control with
 * one exclusive option, the button whose tag equals the item's getNothing() value. Checking that
 * option clears all the others, and checking any other option clears it. After each such change,
 * the tags of the checked buttons are collected and passed through
 * DataMangerHelper.codeListToSaveValue into the row view's plain tag.
 */
package com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.strategy.impl;

import android.text.TextUtils;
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

public class SpecialRadioStateImpl extends BaseRadioGenerateStrategyImp {

    /**
     * Reused by every view this instance generates and cleared before each rebuild.
     */
    private List<String> selectedValues = new ArrayList<>();

    private SpecialRadioStateImpl(HashMap<String, List<ConfigParamModel.LabelDto>> correspondingSelectInfo){
        this.correspondingSelectInfo = correspondingSelectInfo;
    }

    public static SpecialRadioStateImpl getInstance(HashMap<String, List<ConfigParamModel.LabelDto>> correspondingSelectInfo) {
        return new SpecialRadioStateImpl(correspondingSelectInfo);
    }

    @Override
    public View generateViewByType(final ConfigParamModel.GroupDtosBean.ItemsBean itemsBean, ViewGroup parentView) {
        final View view = super.generateViewByType(itemsBean, parentView);
        if (view != null) {
            final List<RadioButton> radioButtons = (List<RadioButton>) view.getTag(R.id.tag_config_dynamic_radio);
            for (RadioButton button : radioButtons) {
                // A final copy of the loop variable lets each listener compare against its own
                // button.
                final RadioButton current = button;
                button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            // 选中“无”时取消其他选项，选中其他选项时取消“无”
                            if (TextUtils.equals((String) current.getTag(), itemsBean.getNothing())) {
                                for (RadioButton item : radioButtons) {
                                    if (item != current) {
                                        item.setChecked(false);
                                    }
                                }
                            } else {
                                for (RadioButton item : radioButtons) {
                                    if (TextUtils.equals((String) item.getTag(), itemsBean.getNothing())) {
                                        item.setChecked(false);
                                    }
                                }
                            }
                            // The list is rebuilt only after the deselection above, so it reflects
                            // the final state; with options a and b and the exclusive n, checking
                            // a then b gives [a, b], checking n then gives [n], and checking a
                            // again gives [a].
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
