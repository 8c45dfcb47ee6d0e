package com.lanvitor.android.sdk.wallet.activity;

import android.content.Context;
import android.content.Intent;

import com.lanvitor.android.sdk.wallet.utils.SharedPreferencesUtils;

/**
 * 忘记支付密码: the entrance is recorded as FORGET_PAY_PASSWORD, which the following screens read
 * to choose their flow, and the card list to verify the user by opens.
 */
public final class ForgetPayPasswordActivity {

    private ForgetPayPasswordActivity() {
    }

    public static void open(Context context) {
        SharedPreferencesUtils.setParam(context, "KEY_WALLET_ENTRANCE_AND_PAY", "FORGET_PAY_PASSWORD");
        context.startActivity(new Intent(context, ForgetPayPwdListActivity.class));
    }
}
