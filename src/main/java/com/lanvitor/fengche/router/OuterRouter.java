/*
 * Hands the protocol string unchanged to ProtocolJumpUtil.parseProtocolLogicalUtil together with
 * the given Context.
 */
package com.lanvitor.fengche.router;

import android.content.Context;

import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

public class OuterRouter {
    public static void openFromOuter(Context context, String protocolString) {
        ProtocolJumpUtil.parseProtocolLogicalUtil(context, protocolString);
    }
}
