package com.lanvitor.fengche.util.navigator;

import android.content.Context;

import com.facebook.react.bridge.Callback;
import com.lanvitor.android.webview.Tower;

import java.util.Map;

/**
 * Last in the chain: a scheme no parser knows asks the user to update the app.
 */
class FailParserJump implements ParserAction {

    @Override
    public boolean parseProtocolLogical(Context context, String scheme, String url, Callback fetchCallback, Tower<Map, Object> sendCallback) {
        JumpAction.protocolJumpFail(context, url);
        return true;
    }
}
