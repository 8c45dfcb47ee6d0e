package com.lanvitor.fengche.util.navigator;

import android.content.Context;
import android.content.Intent;

import com.facebook.react.bridge.Callback;
import com.lanvitor.android.webview.Tower;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebView;

import java.util.Map;

/**
 * http and https links open in the app's web page.
 */
class HttpSchemeParser implements ParserAction {

    @Override
    public boolean parseProtocolLogical(Context context, String scheme, String url, Callback fetchCallback, Tower<Map, Object> sendCallback) {
        if ("http".equals(scheme) || "https".equals(scheme)) {
            Intent intent = new Intent(context, FCWebView.getSCCTowerActivity());
            intent.putExtra("url", url);
            JumpAction.startActivitySafe(intent, context);
            return true;
        }
        return false;
    }
}
