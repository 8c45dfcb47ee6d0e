/*
 * Builds the row for a free-text configuration item: it inflates a title-plus-input layout, shows
 * the item's title, limits the input to plain text, attaches a LimitLengthTextWatcher whose first
 * argument depends on the item's check type, and registers the EditText with the DataMangerHelper
 * singleton under the item's name.
 */
package com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.strategy.impl;

import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.model.assess.ConfigParamModel;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.DataMangerHelper;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.strategy.ViewGenerateStrategy;
import com.lanvitor.fengche.lib.car.widget.assess.LimitLengthTextWatcher;

import java.util.HashMap;
import java.util.List;

public class InputTextStateImpl implements ViewGenerateStrategy {
    private HashMap<String, List<ConfigParamModel.LabelDto>> correspondingSelectInfo = null;

    /**
     * Private, so getInstance, which creates a new strategy holding the given map on every call,
     * is the only way to get one.
     */
    private InputTextStateImpl(HashMap<String, List<ConfigParamModel.LabelDto>> correspondingSelectInfo){
        this.correspondingSelectInfo = correspondingSelectInfo;
    }

    public static InputTextStateImpl getInstance(HashMap<String, List<ConfigParamModel.LabelDto>> correspondingSelectInfo) {
        return new InputTextStateImpl(correspondingSelectInfo);
    }

    @Override
    public View generateViewByType(ConfigParamModel.GroupDtosBean.ItemsBean itemsBean, ViewGroup parentView) {
        // Passing false for attachToRoot uses the parent only for layout parameters, leaving the
        // caller to add the returned view.
        View view = LayoutInflater.from(parentView.getContext()).inflate(R.layout.carlib_ll_text_input, parentView, false);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText(itemsBean.getTitle());
        EditText et_content_edit = (EditText) view.findViewById(R.id.et_content_edit);
        et_content_edit.setInputType(InputType.TYPE_CLASS_TEXT);
        // TextUtils.equals is null-safe, so a null check type or any value other than "3" or "4"
        // leaves the field without a watcher; "3" gets a watcher built with 200 and "4" one built
        // with 20.
        if (TextUtils.equals(String.valueOf(3), itemsBean.getCheckType())) {
            et_content_edit.addTextChangedListener(new LimitLengthTextWatcher(200, null));
        } else if (TextUtils.equals(String.valueOf(4), itemsBean.getCheckType())) {
            et_content_edit.addTextChangedListener(new LimitLengthTextWatcher(20, null));
        }
        DataMangerHelper.getINSTANCE().saveRelationShip(itemsBean.getName(), et_content_edit);
        return view;
    }
}
