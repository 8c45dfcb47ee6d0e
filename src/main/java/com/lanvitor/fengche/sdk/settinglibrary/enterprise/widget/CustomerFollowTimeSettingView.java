/*
 * Shows a tappable settings row, from the follow-time layout, that opens a CrmWheelPicker for
 * choosing a value. setSelectData gives the dialog its list and listener, and only then makes the
 * row clickable. setResult shows a label and preselects the wheel row whose code matches.
 * setSelectData must come before setResult, because the code lookup scans the list held at that
 * moment and finds nothing otherwise. A pick does not change the row text here; the caller updates
 * it through setResult.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.FCOptionPicker;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.model.IPickerModel;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.settinglibrary.R;

import java.util.List;

public class CustomerFollowTimeSettingView extends LinearLayout {
    private TextView itemName;
    private TextView itemResult;
    private LinearLayout itemLayout;
    /**
     * One dialog per row, created in initView and reused on each tap, so a preset or last pick
     * persists between openings.
     */
    private CrmWheelPicker timePicker;

    public CustomerFollowTimeSettingView(Context context) {
        super(context);
        initView();
    }

    public CustomerFollowTimeSettingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomerFollowTimeSettingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.setting_view_customer_follow_time_setting, this);
        itemLayout = (LinearLayout) findViewById(R.id.ll_item);
        itemName = (TextView) findViewById(R.id.tv_item_name);
        itemResult = (TextView) findViewById(R.id.tv_item_result);
        timePicker = new CrmWheelPicker(getContext());
    }

    public CustomerFollowTimeSettingView setName(String name) {
        itemName.setText(name);
        return this;
    }

    public CustomerFollowTimeSettingView setCenterText(String centerText) {
        timePicker.setCenterText(centerText);
        return this;
    }

    public CustomerFollowTimeSettingView setSelectData(List<IPickerModel> data, FCOptionPicker.OnOptionPickedListener
            onOptionPickedListener) {
        timePicker.withData(data);
        timePicker.withOptionPickedListener(onOptionPickedListener);
        itemLayout.setOnClickListener(Zeus.newEventDelegate((View.OnClickListener) v -> timePicker.show()));
        return this;
    }

    /**
     * A null or unmatched code keeps the previous wheel selection while the text still changes.
     */
    public CustomerFollowTimeSettingView setResult(@Nullable String code, String result) {
        itemResult.setText(result);
        timePicker.withPickedOptionCode(code);
        return this;
    }
}
