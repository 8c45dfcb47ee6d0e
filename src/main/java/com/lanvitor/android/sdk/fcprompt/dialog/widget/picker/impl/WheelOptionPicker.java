package com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.model.IPickerModel;

import java.util.List;

/**
 * A wheel of picker options showing their names.
 */
public class WheelOptionPicker extends WheelPicker<IPickerModel> {

    public WheelOptionPicker(Context context) {
        super(context);
    }

    public WheelOptionPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String getItemText(IPickerModel item) {
        return item == null || item.getName() == null ? "" : item.getName();
    }

    /** Turns the wheel to the option with the same code; an unknown option leaves it as it is. */
    public void setPickedOption(IPickerModel option) {
        if (option == null) {
            return;
        }
        List<IPickerModel> data = getData();
        for (int i = 0; i < data.size(); i++) {
            IPickerModel item = data.get(i);
            if (item == option || (item != null && TextUtils.equals(item.getCode(), option.getCode()))) {
                setSelectedItemPosition(i);
                return;
            }
        }
    }
}
