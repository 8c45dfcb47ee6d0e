/*
 * Forwards each JPush broadcast that has a non-null bundle to PushUpgradeReceiver, which handles
 * it by action. The interceptor step always returns false without looking at the intent.
 */
package com.lanvitor.fengche.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lanvitor.android.sdk.prome.jpush.PushUpgradeReceiver;
import com.lanvitor.fengche.sdk.scjpush.SCJPushReceiverAction;

/**
 * @function 极光推送穿透升级消息分发
 */

public class JPushActionUpgradeImp implements SCJPushReceiverAction {

    @Override
    public boolean OnJPushInterceptor(Context context,Intent intent) {
        return false;
    }

    @Override
    public void onJPushMsgReceiver(Context context, String intentAction,@Nullable Bundle bundle) {
        if (bundle == null) {
            return;
        }
        PushUpgradeReceiver.handleJPushReceiver(context, intentAction, bundle);
    }


}
