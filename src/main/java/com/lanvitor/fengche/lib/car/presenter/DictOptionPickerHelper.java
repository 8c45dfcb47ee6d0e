/*
 * Turns a dictionary list into picker options and opens an option picker preselected on a given
 * code. The user's pick is relayed through OptionSelectedCallBack. A null list shows a toast and
 * opens nothing, while an empty list still opens the picker with no options.
 */
package com.lanvitor.fengche.lib.car.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.FCOptionPicker;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.model.IPickerModel;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.model.PickerModel;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;

import java.util.ArrayList;
import java.util.List;

public class DictOptionPickerHelper {
    private Context context;

    public DictOptionPickerHelper(Context context) {
        this.context = context;
    }

    public void showOptionPicker(final List<DictModel> dataList, String code, final OptionSelectedCallBack optionSelectedCallBack) {
        if (dataList == null){
            FCToast.toast(context,"数据为空",0,0);
            return;
        }
        List<IPickerModel> options = new ArrayList<>();
        // Stays empty when no entry matches code, so the preselection carries the code with an
        // empty name. If several entries share the code, the last match wins.
        String name = "";
        for (DictModel carBasicInfo : dataList) {
            IPickerModel option = new PickerModel();
            option.setCode(carBasicInfo.getCode());
            option.setName(carBasicInfo.getName());
            options.add(option);
            if (TextUtils.equals(carBasicInfo.getCode(),code)){
                name = carBasicInfo.getName();
            }
        }

        new FCOptionPicker(context)
                .withData(options)
                .withPickedOption(new PickerModel(code, name))
                .withOptionPickedListener(new FCOptionPicker.OnOptionPickedListener() {
                    @Override
                    public void onOptionPicked(String id, String fcCode) {
                        // The picker's id and code pass through unchanged.
                        optionSelectedCallBack.onOptionSelected(id,fcCode);
                    }
                })
                .show();
    }

    public interface OptionSelectedCallBack {
        void onOptionSelected(String id, String fcCode);
    }
}
