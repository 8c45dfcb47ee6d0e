/*
 * Shows account-security entries and whether a pay password exists, refreshing that state from the
 * server on every onResume. onCreate registers with EventBus and onDestroy unregisters, so onEvent
 * receives posted Message objects only while the activity exists; a message with what 100 opens
 * the set-password view. Some clicks write an entrance value to the KEY_WALLET_ENTRANCE_AND_PAY
 * preference before starting a flow, and AddBankCardActivity reads that value to choose its mode.
 */
package com.lanvitor.sdk.wallet.activity;

import com.lanvitor.android.sdk.wallet.activity.ForgetPayPwdListActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.android.sdk.wallet.api.MobilePayResClient;
import com.lanvitor.android.sdk.wallet.api.Response;
import com.lanvitor.android.sdk.wallet.utils.CommonUtils;
import com.lanvitor.android.sdk.wallet.utils.NetworkToastUtil;
import com.lanvitor.android.sdk.wallet.utils.PasswordHelper;
import com.lanvitor.android.sdk.wallet.utils.PayUtils;
import com.lanvitor.android.sdk.wallet.utils.SharedPreferencesUtils;
import com.lanvitor.android.sdk.wallet.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

public class AccountSecurityActivity extends Activity implements View.OnClickListener {
    /**
     * Page name passed to MobclickAgent's onPageStart and onPageEnd.
     */
    private final String logTag = "AccountSecurityActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_security);
        EventBus.getDefault().register(this);
        setClickListeners();
    }

    private void setClickListeners() {
        findViewById(R.id.rl_modify_login_pwd).setOnClickListener(this);
        findViewById(R.id.rl_forget_paypwd_list).setOnClickListener(this);
        findViewById(R.id.rl_modify_pay_pwd).setOnClickListener(this);
        findViewById(R.id.rl_set_pay_passwrod).setOnClickListener(this);
        findViewById(R.id.iv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_del_pwd).setOnClickListener(this);
        // The delete entry is wired but hidden at once, so its delPassword branch is reached only
        // if the view is made visible again.
        findViewById(R.id.tv_del_pwd).setVisibility(View.GONE);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The analytics page start and resume here are matched by onPageEnd and onPause in
        // onPause.
        MobclickAgent.onPageStart(logTag);
        MobclickAgent.onResume(this);
        // Refreshing on every resume picks up changes made while the activity was in the
        // background.
        refreshPayPasswordState();
    }

    private void refreshPayPasswordState() {
        /**
         * 查看是否已经用支付密码
         */
        MobilePayResClient.getInstance().hasPassword(new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onSuccess(Response rb) {
                // optBoolean yields false when r_code is absent or not convertible, so such a
                // reply shows the not-set layout, while {"r_code": true} shows the has-set layout.
                boolean res = ((JSONObject) rb.getData()).optBoolean("r_code");
                if (res) {
                    findViewById(R.id.ll_has_not_set_pay_password).setVisibility(View.GONE);
                    findViewById(R.id.ll_has_set_pay_password).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.ll_has_not_set_pay_password).setVisibility(View.VISIBLE);
                    findViewById(R.id.ll_has_set_pay_password).setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Response rb, Throwable error) {
                // On failure only a toast appears, and both layouts keep their current visibility.
                NetworkToastUtil.showResponseMessage(rb, error, "网路异常");
            }
        });
    }

    public void onEvent(Message message) {
        // Only what 100 is handled and other messages are ignored; a successful set re-queries the
        // server, and a failure does nothing.
        if (message.what == 100) {
            PasswordHelper.showSetPassWord(findViewById(R.id.root), new PasswordHelper.OnResultListener() {
                @Override
                public void onSuccess() {
                    refreshPayPasswordState();
                }

                @Override
                public void onFailed() {

                }
            });
        }
    }



    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(logTag);
        MobclickAgent.onPause(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The fast-double-click guard runs before dispatch, so a rapid second tap on any entry is
        // dropped.
        if (CommonUtils.isFastDoubleClick(v)) {
            return;
        }
        if (id == R.id.rl_modify_login_pwd) {
            Intent modifyLoginPassWordIntent = new Intent();
            modifyLoginPassWordIntent.setClass(this, ModifyPasswordActivity.class);
            startActivity(modifyLoginPassWordIntent);
        } else if (id == R.id.rl_forget_paypwd_list) {
            // AddBankCardActivity masks the authenticated name for this entrance value.
            SharedPreferencesUtils.setParam(this, "KEY_WALLET_ENTRANCE_AND_PAY", "FORGET_PAY_PASSWORD");
            Intent forgetPayPasswordListIntent = new Intent();
            forgetPayPasswordListIntent.setClass(this, ForgetPayPwdListActivity.class);
            startActivity(forgetPayPasswordListIntent);
        } else if (id == R.id.rl_modify_pay_pwd) {
            // No result listener is passed, so the has-set state is not refreshed from here.
            PasswordHelper.showVerifyOldPassWord(findViewById(R.id.root), null);
        } else if (id == R.id.rl_set_pay_passwrod) {
            // AddBankCardActivity treats this value as identity-only and asks for name and ID
            // without a card number.
            SharedPreferencesUtils.setParam(this, "KEY_WALLET_ENTRANCE_AND_PAY", "SET_PAY_PASSWORD");
            PayUtils.checkAuth(this);
        } else if (id == R.id.tv_del_pwd) {
            // Success shows a toast and re-queries the state; failure is silent.
            MobilePayResClient.getInstance().delPassword(new AbstractRestClient.ResponseCallBack() {
                @Override
                public void onSuccess(Response rb) {
                    ToastUtils.show("删除成功");
                    refreshPayPasswordState();
                }

                @Override
                public void onFailure(Response rb, Throwable error) {

                }
            });
        } else if (id == R.id.iv_cancel) {
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in onCreate, so events stop once the activity
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
