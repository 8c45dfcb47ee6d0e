/*
 * Shows a bottom-sheet dialog with a wheel of IPickerModel options, a center title and cancel and
 * confirm buttons, sliding in and out from the bottom of the screen. Callers chain the with*
 * setters to store the list, a preset selection and a listener. setupView later reads those
 * fields, applies the labels, loads the wheel and wires the buttons, so the setters must run
 * before it does. The wheel's selection callback and the presets all write the shared pickedOption
 * field, and confirm passes that option's code and name to the listener before dismissing.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lanvitor.android.sdk.fcprompt.animation.BaseAnimatorSet;
import com.lanvitor.android.sdk.fcprompt.animation.SlideEnter.SlideBottomEnter;
import com.lanvitor.android.sdk.fcprompt.animation.SlideExit.SlideBottomExit;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.base.FCBaseDialog;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.FCOptionPicker;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.impl.WheelOptionPicker;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.model.IPickerModel;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.settinglibrary.R;

import java.util.List;

public class CrmWheelPicker extends FCBaseDialog {
    private String centerText;
    private String cancelText;
    private String confirmText;
    private List<IPickerModel> options;
    private FCOptionPicker.OnOptionPickedListener optionPickedListener;
    /**
     * Nothing in this class clears it on dismiss, so it carries over to later uses of the same
     * dialog instance.
     */
    private IPickerModel pickedOption;

    private TextView confirmView;
    private TextView cancelView;
    private WheelOptionPicker optionPicker;
    private TextView centerView;

    public CrmWheelPicker(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        // Inflated with no parent, so the window size is set separately in setupView.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.setting_view_crm_dialog_option_picker, null);
        confirmView = (TextView) contentView.findViewById(R.id.tv_confirm);
        cancelView = (TextView) contentView.findViewById(R.id.tv_cancel);
        centerView = (TextView) contentView.findViewById(R.id.tv_center);
        optionPicker = (WheelOptionPicker) contentView.findViewById(R.id.view_picker_wop_option);
        return contentView;
    }

    @Override
    public void setupView() {
        if (null != getWindow()) {
            // Full screen width with height fitted to the content; skipped when the dialog has no
            // window yet.
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
        if (null != centerText) {
            centerView.setText(centerText);
        }
        if (null != cancelText) {
            cancelView.setText(cancelText);
        }
        if (null != confirmText) {
            confirmView.setText(confirmText);
        }

        // Every scroll overwrites pickedOption, so confirm reports the row last selected on the
        // wheel rather than the preset.
        optionPicker.setOnItemSelectedListener((picker, option, position)-> pickedOption = option);

        confirmView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pickedOption is only filled in when options is non-empty; with no data, confirm
                // just dismisses without notifying the listener.
                if (null != optionPickedListener && null != pickedOption) {
                    optionPickedListener.onOptionPicked(pickedOption.getCode(), pickedOption.getName());
                }
                // Dismiss runs whether or not the listener was called.
                dismiss();
            }
        }));
        cancelView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        }));
        // With null or empty data the wheel is not loaded and no default option is chosen.
        if (null == options || 0 == options.size()) {
            return;
        }

        optionPicker.setData(options);
        // Example: options [A, B, C] with no preset give A, which is also what confirm reports if
        // the user never scrolls.
        if (null == pickedOption) {
            pickedOption = options.get(0);
        }
        optionPicker.setPickedOption(pickedOption);
    }

    @Override
    public BaseAnimatorSet createShowAnimation() {
        return new SlideBottomEnter();
    }

    @Override
    public BaseAnimatorSet createDismissAnimation() {
        return new SlideBottomExit();
    }

    /**
     * 数据集
     */
    public CrmWheelPicker withData(List<IPickerModel> options) {
        this.options = options;
        return this;
    }

    /**
     * 已经选中的项
     */
    public CrmWheelPicker withPickedOption(IPickerModel option) {
        this.pickedOption = option;
        return this;
    }

    /**
     * 按 code 选中对应的项
     */
    public CrmWheelPicker withPickedOptionCode(String code) {
        if (null != options && options.size() > 0) {
            for (IPickerModel option : options) {
                if (null!= option && TextUtils.equals(option.getCode(), code)) {
                    this.pickedOption = option;
                    break;
                }
            }
        }
        return this;
    }

    public CrmWheelPicker setCenterText(String centerText) {
        this.centerText = centerText;
        return this;
    }

    /**
     * 选项被选中
     */
    public CrmWheelPicker withOptionPickedListener(FCOptionPicker.OnOptionPickedListener optionPickedListener) {
        this.optionPickedListener = optionPickedListener;
        return this;
    }
}
