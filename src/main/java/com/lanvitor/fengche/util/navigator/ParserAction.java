/*
 * Contract for one parser in the chain: return true if this parser handled the scheme and url, or
 * false to pass them on.
 */
package com.lanvitor.fengche.util.navigator;

import android.content.Context;

import com.facebook.react.bridge.Callback;
import com.lanvitor.android.webview.Tower;

import java.util.Map;

public interface ParserAction {

    boolean parseProtocolLogical(Context context, String scheme, String url, Callback fetchCallback, Tower<Map,Object> sendCallback);
}
