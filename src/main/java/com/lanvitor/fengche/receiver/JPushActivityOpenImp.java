/*
 * Handles push-driven page opening by passing the protocol string to ProtocolJumpUtil; the type
 * argument is not used. Exceptions raised while opening are logged through FLog and reported to
 * Bugtags.
 */
package com.lanvitor.fengche.receiver;

import android.content.Context;

import com.bugtags.library.Bugtags;
import com.lanvitor.fengche.basiclibrary.log.FLog;
import com.lanvitor.fengche.sdk.scjpush.SCOpenActivityAction;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

/**
 * @function 推送打开新版Activity
 */

public class JPushActivityOpenImp implements SCOpenActivityAction {
    @Override
    public void onActionProtocol(Context context, String protocol, String type) {
        ProtocolJumpUtil.parseProtocolLogicalUtil(context, protocol);
    }

    @Override
    public void onSendOpenException(Context context, Exception e) {
        FLog.e(e);
        Bugtags.sendException(e);
    }
}
