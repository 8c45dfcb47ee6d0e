package com.lanvitor.fengche.fcwebviewlibrary.manager;

import android.content.Context;

import com.lanvitor.android.webview.Tower;

import java.util.Map;

/**
 * 跟支付相关
 */
public interface ITowerPaymentAction extends ITowerActionDestroy {
    /**
     * 发起支付
     *
     * @param activity Activity
     * @param value    value
     * @param tower    tower
     */
    void onPaymentStart(Context activity, String value, Tower<Map, Object> tower);
}
