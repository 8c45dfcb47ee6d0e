/*
 * Receives WeChat pay callbacks and records the outcome as a string under the in-memory cache key
 * "pay_result", for other code to read. onCreate first clears any earlier result. If the WeChat
 * app is missing it stores "3"; otherwise it registers the app id and hands the launch intent to
 * the SDK, which calls back onReq or onResp on this activity. A type-5 response maps its error
 * code to "-2", "-1" or "0", then releases the API and closes the activity.
 */
package com.lanvitor.fengche.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends com.lanvitor.android.sdk.wallet.activity.WXPayEntryActivity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cleared first so that a result left by an earlier payment is never read as this one's.
        CacheDataUtil.removeMemoryData("pay_result");
        if (api == null) {
            api = WXAPIFactory.createWXAPI(this, FengCheAppUtil.readMetaValue("WECHAT_APPID"), false);
        }
        if (!api.isWXAppInstalled()) {
            CacheDataUtil.putMemoryData("pay_result", "3");
        } else {
            api.registerApp(FengCheAppUtil.readMetaValue("WECHAT_APPID"));
            api.handleIntent(getIntent(), this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent() calls see this callback rather than the
        // launch intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq req) {
        super.onReq(req);
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(BaseResp resp) {
        super.onResp(resp);
        if (resp.getType() == 5) {
            // Error codes not listed here leave "pay_result" unset, because onCreate cleared it.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    CacheDataUtil.putMemoryData("pay_result", "-2");
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    CacheDataUtil.putMemoryData("pay_result", "-1");
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    CacheDataUtil.putMemoryData("pay_result", "0");
                    break;

            }
            if (api != null) {
                api.unregisterApp();
                api = null;
            }
            finish();
        }
    }
}
