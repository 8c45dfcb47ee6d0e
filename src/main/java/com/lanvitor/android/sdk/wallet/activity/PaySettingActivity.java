/*
 * Shows pay-password settings with modify, forget and cancel rows, all routed by view id through
 * one click handler.
 */
package com.lanvitor.android.sdk.wallet.activity;

import android.os.Bundle;
import android.view.View;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.utils.ForgetPayPasswordFlow;
import com.lanvitor.android.zeus.Zeus;

public class PaySettingActivity extends BaseActivity implements View.OnClickListener {

    View mModify;
    View mForget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.walletsdk_activity_pay_setting);

        mModify = findViewById(R.id.modify_pay_password);
        mForget = findViewById(R.id.forget_pay_password);

        // Each row's clicks pass through Zeus.newEventDelegate before reaching onClick.
        mModify.setOnClickListener(Zeus.newEventDelegate(this));
        mForget.setOnClickListener(Zeus.newEventDelegate(this));

        findViewById(R.id.tv_cancel).setOnClickListener(Zeus.newEventDelegate(this));
    }

    @Override
    public void onClick(View v) {
        int _id = v.getId();

        if (_id == R.id.modify_pay_password) {
            modifyPayPassword();
        } else if (_id == R.id.forget_pay_password) {
            forgetPayPassword();
        } else if (_id == R.id.tv_cancel) {
            // Cancel simply closes this screen.
            finish();
        }
    }

    private void modifyPayPassword() {
        ForgetPayPasswordFlow.forget(this);
    }

    private void forgetPayPassword() {
        ForgetPayPasswordActivity.open(this);
    }
}
