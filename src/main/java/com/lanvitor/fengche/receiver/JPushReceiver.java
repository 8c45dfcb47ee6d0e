/*
 * Receives JPush broadcasts and routes them by action. A received notification or custom message
 * is re-broadcast under an app-specific action, with its extras, message and, for notifications,
 * the alert attached as strings. An opened notification has its extras parsed into a PushMsg and
 * used for navigation. Intents without extras are ignored, as are all other actions.
 */
package com.lanvitor.fengche.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.push.PushMsg;
import com.lanvitor.fengche.util.NavigationUtils;

/**
 * Custom receiver containing Push notification info.
 * 自定义JPush消息接收
 */
public class JPushReceiver extends BroadcastReceiver {
    /**
     * Static, so it keeps the id of the most recently received notification across receiver
     * instances.
     */
    public static int sNotificationId;
    /**
     * Set at the start of each onReceive, because handleNotificationOpened reads it rather than
     * taking a parameter.
     */
    private Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        String action = intent.getAction();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(action)) {
                sNotificationId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
                sendNotificationBroadcast(context, bundle);
            } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(action)) {
                sendMessageBroadcast(this.context, bundle);
            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)) {
                handleNotificationOpened(bundle);
            }
        }
    }

    private void sendNotificationBroadcast(Context context, Bundle bundle) {
        // getString with a default gives "{}" instead of null when the key is missing or maps to
        // null.
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA, "{}");
        String message = bundle.getString(JPushInterface.EXTRA_MESSAGE, "{}");
        String alert = bundle.getString(JPushInterface.EXTRA_ALERT, "");
        Intent notificationIntent = new Intent("com.lanvitor.fengche.NOTIFICATION_RECEIVED_ACTION");
        notificationIntent.putExtra("extras", extras);
        notificationIntent.putExtra("message", message);
        notificationIntent.putExtra("alert", alert);
        context.sendBroadcast(notificationIntent);
    }

    private void sendMessageBroadcast(Context context, Bundle bundle) {
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA, "{}");
        String message = bundle.getString(JPushInterface.EXTRA_MESSAGE, "{}");
        Intent msgIntent = new Intent("com.lanvitor.fengche.MESSAGE_RECEIVED_ACTION");
        msgIntent.putExtra("extras", extras);
        msgIntent.putExtra("message", message);
        context.sendBroadcast(msgIntent);
    }

    private void handleNotificationOpened(Bundle bundle) {
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA, "{}");
        // The "{}" default already covers a missing key, so this returns early only for an extras
        // value that is present but empty.
        if (TextUtils.isEmpty(extras)) {
            return;
        }
        FengCheAppLike.putCrashLog(extras);
        // 处理跳转逻辑
        PushMsg pushMsg = SingleInstanceUtils.getGsonInstance().fromJson(extras, PushMsg.class);
        // Extras of "{}" parse to a PushMsg with default field values, which is still passed on
        // for navigation.
        NavigationUtils.jumpIntent(context, pushMsg);
    }
}
