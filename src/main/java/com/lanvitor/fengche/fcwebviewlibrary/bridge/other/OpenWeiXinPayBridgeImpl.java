/*
 * Exposes the page bridge "openWeiXinPay". Each call reads five string fields from the page's data
 * map and hands them, together with the activity fixed at construction, to
 * FCWebViewRouterUtil.openWXPay. This class returns nothing to the page.
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.other;

import android.support.annotation.NonNull;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebViewRouterUtil;
import com.lanvitor.fengche.lib.base.FCBaseActivity;

import java.util.Map;

/**
 * 微信支付
 */
public class OpenWeiXinPayBridgeImpl implements LogicBridge {

    private final FCBaseActivity activity;

    public OpenWeiXinPayBridgeImpl(FCBaseActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public Callback bridgeCallback() {
        return new Callback<Map<Object, Object>>() {
            @Override
            public void call(Tower<Map<Object, Object>, Object> tower) {
                Map<Object, Object> data = tower.getData();
                // Keys are read exactly as the page sends them, mixing "prepayid" with snake-case
                // "nonce_str". A missing key yields null, which is passed on unchanged. A value
                // that is not a String fails the cast.
                String prepayId = (String) data.get("prepayid");
                String nonceStr = (String) data.get("nonce_str");
                String timestamp = (String) data.get("timestamp");
                String packageValue = (String) data.get("package");
                String sign = (String) data.get("sign");
                FCWebViewRouterUtil.openWXPay(activity, prepayId, nonceStr, timestamp, packageValue, sign);

            }
        };
    }

    @NonNull
    @Override
    public String nameOfBridge() {
        // Must match the name the page uses to invoke this bridge.
        return "openWeiXinPay";
    }

}
