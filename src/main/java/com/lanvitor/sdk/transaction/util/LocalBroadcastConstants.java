/*
 * Gathers intent action names and extra keys for in-process order broadcasts, and sends the
 * cancel-order broadcast through LocalBroadcastManager. Only receivers registered with
 * LocalBroadcastManager in the same app process see it.
 */
package com.lanvitor.sdk.transaction.util;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.lanvitor.sdk.transaction.model.CommonOrderDetailModel;

public class LocalBroadcastConstants {
    /**
     * Private, so the class is used only through its static members.
     */
    private LocalBroadcastConstants() {
    }

    public static String ACTION_FINISH_ORDER_DETAIL = "com.lanvitor.sdk.transaction.action.ACTION_FINISH_ORDER_DETAIL";
    public static String ACTION_REFRESH_ORDER_DETAIL = "com.lanvitor.sdk.transaction.action.ACTION_REFRESH_ORDER_DETAIL";


    public static final String PREFIX = "com.lanvitor.sdk.transaction.action.";
    public static final String ACTION_CANCEL_ORDER = PREFIX + "CANCEL_ORDER";  // 取消订单
    public static final String EXTRA_ORDER_DETAIL = "ORDER_DETAIL";
    public static final String EXTRA_ORDER_CODE = "ORDER_CODE";

    public static void sendCancelOrderBroadcast(Context context, CommonOrderDetailModel data) {
        Intent intent = new Intent(ACTION_CANCEL_ORDER);
        intent.putExtra(EXTRA_ORDER_DETAIL, data);
        // data must not be null, because data.getOrder_code() would throw before anything is sent.
        // The code also travels as its own extra, so receivers can match on it without unpacking
        // the detail extra.
        intent.putExtra(EXTRA_ORDER_CODE, data.getOrder_code());
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
        manager.sendBroadcast(intent);
    }
}
