package com.lanvitor.android.sdk.proxy;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/** Opens the proxy's WebSocket on the given client. */
final class WebSocketClient {

    private WebSocketClient() {
    }

    static WebSocket newWebSocket(OkHttpClient client, Request request, WebSocketListener listener) {
        return client.newWebSocket(request, listener);
    }
}
