/*
 * Shows a settings row with a label and a Switch, with chained setters for the text and the
 * checked state and a read of that state. setResult changes the state programmatically, which does
 * not fire the click listener, so stored values can be restored without triggering handlers.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.settinglibrary.R;

public class CustomerSwitchItemView extends LinearLayout {
    private TextView itemName;
    private Switch resultSwitch;

    public CustomerSwitchItemView(Context context) {
        super(context);
        initView();
    }

    public CustomerSwitchItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomerSwitchItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.setting_view_customer_switch_item, this);
        itemName = (TextView) findViewById(R.id.tv_item_name);
        resultSwitch = (Switch) findViewById(R.id.switch_result);
    }

    public CustomerSwitchItemView setName(String name) {
        itemName.setText(name);
        return this;
    }

    public CustomerSwitchItemView setResult(boolean isChecked) {
        resultSwitch.setChecked(isChecked);
        return this;
    }

    /**
     * The listener sits on the Switch itself; a CompoundButton toggles before calling onClick, so
     * isChecked inside the listener already reports the new state.
     */
    public CustomerSwitchItemView setOnSwitchClickListener(View.OnClickListener onClickListener) {
        resultSwitch.setOnClickListener(Zeus.newEventDelegate(onClickListener));
        return this;
    }

    public boolean isChecked() {
        return resultSwitch.isChecked();
    }
}
