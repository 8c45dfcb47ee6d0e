package com.lanvitor.android.sdk.wallet.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.utils.PayUtils;
import com.lanvitor.android.sdk.wallet.utils.RouterUtil;

/**
 * 选择账户类型: a personal card goes through the bank card check and add-card flow; a company
 * (business) account opens the business account pages.
 */
public class SelectAccountTypeActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.walletsdk_activity_select_account_type);
        findViewById(R.id.rl_personal_account).setOnClickListener(this);
        findViewById(R.id.rl_business_account).setOnClickListener(this);
        findViewById(R.id.iv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_personal_account) {
            RouterUtil.ccPayAddBankCardRouter.open(this);
        } else if (id == R.id.rl_business_account) {
            String url = PayUtils.generateBusinessAccountUrl(0, 0);
            if (!TextUtils.isEmpty(url)) {
                Router.start(this, url);
            }
            finish();
        } else if (id == R.id.iv_cancel) {
            finish();
        }
    }
}
