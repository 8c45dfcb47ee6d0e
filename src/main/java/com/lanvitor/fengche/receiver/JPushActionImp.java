/*
 * Receives JPush broadcasts and routes them by action. A received notification records its id and
 * is rebroadcast as MsgReceiver.NOTIFICATION_RECEIVED_ACTION, and a custom message is rebroadcast
 * as MESSAGE_RECEIVED_ACTION. An opened notification has its extras JSON parsed into a PushMsg and
 * passed to NavigationUtils. The interceptor step defers entirely to BaseReceiver.
 */
package com.lanvitor.fengche.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.push.PushMsg;
import com.lanvitor.fengche.sdk.scjpush.SCJPushReceiverAction;
import com.lanvitor.fengche.util.navigator.NavigationUtils;
import com.lanvitor.sysmsglib.receiver.BaseReceiver;

/**
 * @function 极光推送消息分发
 */

public class JPushActionImp implements SCJPushReceiverAction {
    /**
     * Id of the latest received notification, shared by all instances; it is 0 until one arrives,
     * and only NOTIFICATION_RECEIVED updates it.
     */
    private static int notificationId;

    public static int getNotificationId() {
        return notificationId;
    }

    @Override
    public boolean OnJPushInterceptor(Context context, Intent intent) {
        // BaseReceiver.onReceive's result is passed straight back to the caller.
        return BaseReceiver.onReceive(context, intent);
    }

    @Override
    public void onJPushMsgReceiver(Context context, String intentAction, @Nullable Bundle bundle) {
        // Without a bundle there is nothing to forward, so every action is ignored.
        if (bundle == null){
            return;
        }
        if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intentAction)) {
            notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            // 处理收到推送通知的消息
            sendNotificationReceived(context,bundle);
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intentAction)) {
            // 处理自定义消息的消息
            sendMessageReceived(context,bundle);
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intentAction)) {
            // 处理打开极光通知，点击通知需要跳转的页面
            openNotification(context,bundle);

        }
    }
    private void sendNotificationReceived(Context context, Bundle bundle) {
        // Bundle.getString uses the fallback only when a key is missing or null, so the
        // rebroadcast always carries non-null extras, message and alert values.
        String extras = bundle.getString("cn.jpush.android.EXTRA", "{}");
        String message = bundle.getString("cn.jpush.android.MESSAGE", "{}");
        String alert = bundle.getString("cn.jpush.android.ALERT", "");
        Intent msgIntent = new Intent(MsgReceiver.NOTIFICATION_RECEIVED_ACTION);
        msgIntent.putExtra("extras", extras);
        msgIntent.putExtra("message",message);
        msgIntent.putExtra("alert",alert);
        context.sendBroadcast(msgIntent);
    }
    private void sendMessageReceived(Context context, Bundle bundle) {
        String extras = bundle.getString("cn.jpush.android.EXTRA", "{}");
        String message = bundle.getString("cn.jpush.android.MESSAGE", "{}");
        Intent msgIntent = new Intent(MsgReceiver.MESSAGE_RECEIVED_ACTION);
        msgIntent.putExtra("extras", extras);
        msgIntent.putExtra("message",message);
        context.sendBroadcast(msgIntent);
    }

    private void openNotification(Context context, Bundle bundle) {

        String extras = bundle.getString("cn.jpush.android.EXTRA", "{}");
        // With the "{}" fallback, this check fails only when the extra is present as an empty
        // string; "{}" itself parses to a PushMsg with default fields.
        if (!TextUtils.isEmpty(extras)) {
            FengCheAppUtil.putCrashLog(extras);
            // The extras are logged first, so the raw payload is in the crash log. Malformed JSON
            // makes Gson throw JsonSyntaxException, which is not caught here, and no navigation
            // happens.
            PushMsg pushMsg = SingleInstanceUtils.getGsonInstance().fromJson(extras, PushMsg.class);
            NavigationUtils.jumpIntent(context,pushMsg);
        }
    }

}
