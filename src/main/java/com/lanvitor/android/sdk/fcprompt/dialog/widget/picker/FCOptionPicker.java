package com.lanvitor.android.sdk.fcprompt.dialog.widget.picker;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.android.sdk.fcprompt.animation.BaseAnimatorSet;
import com.lanvitor.android.sdk.fcprompt.animation.SlideEnter.SlideBottomEnter;
import com.lanvitor.android.sdk.fcprompt.animation.SlideExit.SlideBottomExit;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.base.FCBaseDialog;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.impl.WheelOptionPicker;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.model.IPickerModel;

import java.util.List;

/**
 * Bottom picker of one option on a wheel, with 取消 and 确定. The wheel starts on the picked
 * option (matched by code), else on the first; 确定 reports the option under the wheel and closes.
 */
public class FCOptionPicker extends FCBaseDialog {

    public interface OnOptionPickedListener {
        void onOptionPicked(String code, String name);
    }

    private List<IPickerModel> options;
    private IPickerModel pickedOption;
    private OnOptionPickedListener optionPickedListener;

    private TextView cancelView;
    private TextView confirmView;
    private WheelOptionPicker optionPicker;

    public FCOptionPicker(Context context) {
        super(context);
        gravity = Gravity.BOTTOM;
    }

    @Override
    public View onCreateView() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(mContext);
        cancelView = new TextView(mContext);
        cancelView.setText("取消");
        cancelView.setId(com.lanvitor.android.sdk.widget.R.id.fcprompt_option_picker_tv_cancel);
        confirmView = new TextView(mContext);
        confirmView.setText("确定");
        confirmView.setId(com.lanvitor.android.sdk.widget.R.id.fcprompt_option_picker_tv_confirm);
        confirmView.setGravity(Gravity.RIGHT);
        int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        cancelView.setPadding(padding, padding, padding, padding);
        confirmView.setPadding(padding, padding, padding, padding);
        bar.addView(cancelView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirmView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        optionPicker = new WheelOptionPicker(mContext);
        root.addView(optionPicker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void setupView() {
        optionPicker.setData(options);
        optionPicker.setPickedOption(pickedOption);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IPickerModel option = optionPicker.getCurrentItem();
                if (option != null && optionPickedListener != null) {
                    optionPickedListener.onOptionPicked(option.getCode(), option.getName());
                }
                dismiss();
            }
        });
    }

    @Override
    public BaseAnimatorSet createShowAnimation() {
        return new SlideBottomEnter();
    }

    @Override
    public BaseAnimatorSet createDismissAnimation() {
        return new SlideBottomExit();
    }

    @SuppressWarnings("unchecked")
    public FCOptionPicker withData(List<? extends IPickerModel> options) {
        this.options = (List<IPickerModel>) options;
        return this;
    }

    public FCOptionPicker withPickedOption(IPickerModel option) {
        this.pickedOption = option;
        return this;
    }

    public FCOptionPicker withOptionPickedListener(OnOptionPickedListener optionPickedListener) {
        this.optionPickedListener = optionPickedListener;
        return this;
    }
}
