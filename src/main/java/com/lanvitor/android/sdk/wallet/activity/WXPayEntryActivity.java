package com.lanvitor.android.sdk.wallet.activity;

import android.app.Activity;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

/**
 * The wallet's WeChat pay answer page, which the host app's &lt;package&gt;.wxapi.WXPayEntryActivity
 * extends: the host registers with WeChat, hands it the intent and keeps the outcome; the wallet
 * itself keeps nothing from a request or an answer.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
    }
}
