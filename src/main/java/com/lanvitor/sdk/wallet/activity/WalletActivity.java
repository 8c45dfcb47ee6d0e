/*
 * Wallet home screen. It wires entry rows for charge, collection, withdraw, records and bank
 * cards. On every resume it fetches the base wallet through NewWalletRestClient to show the
 * balance, frozen amount and bank card count. The fetched wallet is kept in a field and used by
 * the collection, withdraw and bank card taps, so those taps act on whatever the last successful
 * fetch returned. The collection row appears only when the COLLECT_ENABLE preference is true.
 * showConfirmLogDialog builds an authentication prompt whose button opens WebViewActivity.
 */
package com.lanvitor.sdk.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.sdk.wallet.R;
import com.lanvitor.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.sdk.wallet.api.NewWalletRestClient;
import com.lanvitor.sdk.wallet.api.Response;
import com.lanvitor.sdk.wallet.api.model.BaseWallet;
import com.lanvitor.sdk.wallet.utils.CommonUtils;
import com.lanvitor.sdk.wallet.utils.ConfirmDialog;
import com.lanvitor.sdk.wallet.utils.Constant;
import com.lanvitor.sdk.wallet.utils.NetworkToastUtil;
import com.lanvitor.sdk.wallet.utils.PayUtils;
import com.lanvitor.sdk.wallet.utils.SharedPreferencesUtils;
import com.lanvitor.sdk.wallet.utils.StringUtils;

import de.greenrobot.event.EventBus;

public class WalletActivity extends Activity implements View.OnClickListener {
    private final String tag = "WalletActivity";
    /**
     * These match the type values 1, 2 and 3 accepted by showConfirmLogDialog.
     */
    private final int chargeType = 1;
    private final int withdrawType = 2;
    private final int bankCardType = 3;

    private TextView bankCardCountText;
    /**
     * Null until the first successful fetch in onResume, and replaced by each later fetch.
     */
    private BaseWallet wallet;
    private ConfirmDialog confirmDialog;

    private View collectionView;

    public static final String ACTION_ENABLE_POS = "ENABLE_POS";

    public static final String KEY_PRE_ACTION = "PRE_ACTION";

    public static final String KEY_CONFIRM_BACK_URL = "CONFIRM_BACK_URL";
    //开户请求
    public static final String KEY_OPEN_WALLET_REQUEST = "mOpenRequest";

    public static final String KEY_CONFIRM_BACK_MSG = "msg";

    public WalletActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        initViews();
    }


    private void initViews() {
        confirmDialog = new ConfirmDialog(this);
        bankCardCountText = (TextView) findViewById(R.id.tv_bank_card_count);
        findViewById(R.id.rl_charge).setOnClickListener(this);
        collectionView = findViewById(R.id.rl_collection);
        // The preference defaults to false, so the collection row stays hidden and gets no click
        // listener unless the preference was set true.
        boolean b = (Boolean) SharedPreferencesUtils.getParam(this, "COLLECT_ENABLE", false);
        if (b) {
            collectionView.setVisibility(View.VISIBLE);
            collectionView.setOnClickListener(this);
        } else {
            collectionView.setVisibility(View.GONE);
        }
        findViewById(R.id.rl_withdraw).setOnClickListener(this);
        findViewById(R.id.rl_record).setOnClickListener(this);
        findViewById(R.id.rl_my_bank_card).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, not only in onCreate, so the figures are reloaded whenever the
        // screen returns to the foreground.
        NewWalletRestClient.getInstance().getBaseWalletInfo(this, new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onFailure(Response response, Throwable e) {
                NetworkToastUtil.showResponseMessage(response, e, "加载钱包信息失败");
            }

            @Override
            public void onSuccess(Response response) {
                wallet = (BaseWallet) response.getModel();
                TextView tv_balance = (TextView) findViewById(R.id.tv_balance);
                // The wallet model gives amounts as strings. Each is parsed to a double and
                // formatted by StringUtils.doubleToPriceString, so a non-numeric value throws
                // NumberFormatException here.
                tv_balance.setText(StringUtils.doubleToPriceString(Double.parseDouble(wallet.getCash_balance())));

                TextView freezingBalance = (TextView) findViewById(R.id.tv_freezing_balance);
                freezingBalance.setText(StringUtils.doubleToPriceString(Double.parseDouble(wallet.getReal_frozen_amount())));

                // A count of 3 shows 3张. Zero or a negative count falls back to the not_added
                // string.
                if (Integer.parseInt(wallet.getBank_card_count()) > 0) {
                    bankCardCountText.setText(String.format("%d张", Integer.parseInt(wallet.getBank_card_count())));
                } else {
                    bankCardCountText.setText(R.string.not_added);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

        if(CommonUtils.isFastDoubleClick(v))return;
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            CommonUtils.finishActivityWithAnim(this, R.anim.slide_right_out);
        } else if (id == R.id.rl_charge) {
            NewChargeMethodActivity.start(this, null, null);
        } else if (id == R.id.rl_collection) {

            // Does nothing until the wallet has loaded. After that, pos_active chooses
            // CollectActivity over OpenPosActivity.
            if (wallet != null) {
                if (wallet.isPos_active()) {
                    startActivity(new Intent(this, CollectActivity.class));
                } else {
                    startActivity(new Intent(this, OpenPosActivity.class));
                }
            }
        } else if (id == R.id.rl_withdraw) {
            // Records which entry was tapped under KEY_WALLET_ENTRANCE_AND_PAY before
            // PayUtils.checkAuthBankCard runs. The wallet is passed as last loaded, which is null
            // before the first fetch succeeds.
            SharedPreferencesUtils.setParam(this, "KEY_WALLET_ENTRANCE_AND_PAY", "WALLET_WITHDRAW");
            PayUtils.checkAuthBankCard(this, findViewById(R.id.root), wallet);
        } else if (id == R.id.rl_record) {
                    CommonUtils.startActivityWithAnim(this, new Intent(this, TransRecordActivity.class));
        } else if (id == R.id.rl_my_bank_card) {
            SharedPreferencesUtils.setParam(this, "KEY_WALLET_ENTRANCE_AND_PAY", "WALLET_MY_BANK_CARD");
            PayUtils.checkAuthBankCard(this, findViewById(R.id.root), wallet);
        }
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity, and CommonUtils.finishActivityWithAnim is
        // then called with the slide-right-out animation.
        super.onBackPressed();
        CommonUtils.finishActivityWithAnim(this, R.anim.slide_right_out);
    }

    //type - 1依次表示充值 2提现 3我的银行卡
    public void showConfirmLogDialog(int type) {
        String title = "";
        // Types 1 and 2 share the wallet_auth_level format, filled with the charge or withdraw
        // word. Type 3 uses wallet_auth_level_bank, and any other type leaves the message empty.
        if (type == 1) {
            title = String.format(getResources().getString(R.string.wallet_auth_level), getResources().getString(R.string.charge));
        } else if (type == 2) {
            title = String.format(getResources().getString(R.string.wallet_auth_level), getResources().getString(R.string.withdraw));
        } else if (type == 3) {
            title = String.format(getResources().getString(R.string.wallet_auth_level_bank), getResources().getString(R.string.my_bank_card));
        }
        String go = getResources().getString(R.string.auth_force_goto_auth);
        confirmDialog.setMessage(title);
        // The right button closes the dialog and opens WebViewActivity on
        // Constant.URL_INTRODUCTION_CERTIFICATE. The URL is passed under "url", the key
        // WebViewActivity reads as KEY_URL.
        confirmDialog.setRightButton(go, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                Intent i = new Intent(WalletActivity.this, WebViewActivity.class);
                i.putExtra("url", Constant.URL_INTRODUCTION_CERTIFICATE);
                startActivity(i);
            }
        });
        confirmDialog.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);

    }
}
