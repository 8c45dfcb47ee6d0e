package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.crmwidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose radio buttons may sit inside nested layouts: checking one unchecks the
 * others, and the listener is told which button was checked.
 */
public class NestLayoutRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(NestLayoutRadioGroup group, RadioButton button);
    }

    private OnCheckedChangeListener onCheckedChangeListener;
    private RadioButton checkedButton;
    private boolean propagating;

    private final CompoundButton.OnCheckedChangeListener childListener =
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (propagating || !isChecked) {
                        return;
                    }
                    propagating = true;
                    if (checkedButton != null && checkedButton != buttonView) {
                        checkedButton.setChecked(false);
                    }
                    propagating = false;
                    checkedButton = (RadioButton) buttonView;
                    if (onCheckedChangeListener != null) {
                        onCheckedChangeListener.onCheckedChanged(NestLayoutRadioGroup.this, checkedButton);
                    }
                }
            };

    public NestLayoutRadioGroup(Context context) {
        super(context);
    }

    public NestLayoutRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        watch(child);
    }

    private void watch(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            if (button.isChecked()) {
                if (checkedButton != null) {
                    checkedButton.setChecked(false);
                }
                checkedButton = button;
            }
            button.setOnCheckedChangeListener(childListener);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                watch(group.getChildAt(i));
            }
        }
    }
}
