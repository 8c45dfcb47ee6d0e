/*
 * Builds a radio-option row: a title and one inflated item per option listed in
 * correspondingSelectInfo under the item's enums code. Up to three options go on one line; more
 * are split over a two-line sub-layout. The RadioButtons are collected into a list tagged on the
 * container under tag_config_dynamic_radio, each carrying its option code as tag, and the
 * container is registered with DataMangerHelper under the item's name. No row is returned when the
 * map is unset or lists no options.
 */
package com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.strategy.impl;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.model.assess.ConfigParamModel;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.DataMangerHelper;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.strategy.ViewGenerateStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BaseRadioGenerateStrategyImp implements ViewGenerateStrategy {
    protected HashMap<String, List<ConfigParamModel.LabelDto>> correspondingSelectInfo;
    /**
     * Option counts above this switch to the two-line layout: 3 options stay on one line, 4 use
     * two.
     */
    private final int maxSingleLineCount = 3;

    @Override
    public View generateViewByType(@NonNull ConfigParamModel.GroupDtosBean.ItemsBean pItemsBean, @NonNull ViewGroup pViewGroup) {
        LayoutInflater currentInflater = LayoutInflater.from(pViewGroup.getContext());
        ViewGroup currentView = (ViewGroup) currentInflater.inflate(R.layout.carlib_ll_radio_select, pViewGroup, false);
        TextView title = (TextView) currentView.findViewById(R.id.tv_title);
        title.setText(pItemsBean.getTitle());
        // The title is set before these checks, so a missing map or option list discards the
        // inflated view and returns null.
        if (correspondingSelectInfo == null) return null;
        List<ConfigParamModel.LabelDto> radios = correspondingSelectInfo.get(pItemsBean.getEnumsCode());
        if (radios == null || radios.size() == 0) return null;
        if (radios.size() > maxSingleLineCount) {
            addTwoLineRadios(currentInflater, radios, pItemsBean, currentView);
        } else {
            addSingleLineRadios(currentInflater, radios, pItemsBean, currentView);
        }
        // Unlike the text rows, the registered view is the container; its buttons are reached
        // through the tag list.
        DataMangerHelper.getINSTANCE().saveRelationShip(pItemsBean.getName(), currentView);
        return currentView;
    }

    private void addSingleLineRadios(LayoutInflater currentInflater, List<ConfigParamModel.LabelDto> radios, ConfigParamModel.GroupDtosBean.ItemsBean pItemsBean, ViewGroup currentView) {
        // Six is only an initial capacity; the list grows for longer option lists.
        List<RadioButton> radioButtons = new ArrayList<>(6);
        for (ConfigParamModel.LabelDto item : radios) {
            View radioItemLayout = currentInflater.inflate(R.layout.carlib_ll_item_select_radio_with_title, currentView, false);
            RadioButton checkBox = (RadioButton) radioItemLayout.findViewById(R.id.rb_single_checked);
            // The option code rides on the button's tag, while the label goes into the separate
            // text view.
            checkBox.setTag(item.getCode());
            radioButtons.add(checkBox);
            TextView tvContent = (TextView) radioItemLayout.findViewById(R.id.tv_multi_select_info);
            tvContent.setText(item.getLabel());
            currentView.addView(radioItemLayout);
        }
        // Holds the buttons in option order, so the list index matches the position in radios.
        currentView.setTag(R.id.tag_config_dynamic_radio, radioButtons);
    }

    private void addTwoLineRadios(LayoutInflater currentInflater, List<ConfigParamModel.LabelDto> radios, ConfigParamModel.GroupDtosBean.ItemsBean pItemsBean, ViewGroup currentView) {
        List<RadioButton> radioButtons = new ArrayList<>(6);
        // The sub-layout is filled first and added to the row once every option is placed.
        View tempLayout = currentInflater.inflate(R.layout.carlib_ll_two_line_radio_select, currentView, false);
        LinearLayout lineOne = (LinearLayout) tempLayout.findViewById(R.id.ll_line_one_radio);
        LinearLayout lineTwo = (LinearLayout) tempLayout.findViewById(R.id.ll_line_two_radio);
        for (int index = 0; index < radios.size(); index++) {
            View radioItemLayout = currentInflater.inflate(R.layout.carlib_ll_item_select_radio_with_title, lineOne, false);
            RadioButton checkBox = (RadioButton) radioItemLayout.findViewById(R.id.rb_single_checked);
            checkBox.setTag(radios.get(index).getCode());
            radioButtons.add(checkBox);
            TextView tvContent = (TextView) radioItemLayout.findViewById(R.id.tv_multi_select_info);
            tvContent.setText(radios.get(index).getLabel());
            // The first two options fill line one and all the rest go to line two, so 5 options
            // give 2 plus 3.
            if (index < 2) {
                lineOne.addView(radioItemLayout);
            } else {
                lineTwo.addView(radioItemLayout);
            }
        }
        currentView.addView(tempLayout);
        currentView.setTag(R.id.tag_config_dynamic_radio, radioButtons);
    }
}
