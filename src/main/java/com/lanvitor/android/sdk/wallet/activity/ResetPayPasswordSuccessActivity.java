package com.lanvitor.android.sdk.wallet.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanvitor.android.sdk.wallet.R;

/** 支付密码重置成功: tells the user the new pay password is set; done closes it. */
public class ResetPayPasswordSuccessActivity extends BaseActivity {

    public static void open(Context context) {
        context.startActivity(new Intent(context, ResetPayPasswordSuccessActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.walletsdk_activity_reset_pay_password_success);
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
