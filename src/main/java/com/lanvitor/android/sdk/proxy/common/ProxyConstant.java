/*
 * Holds string constants for the proxy code: event type tags, a business type, app type values,
 * and per-environment hosts for the WebSocket and the tracking endpoint. It has only static fields
 * and computes nothing.
 */
package com.lanvitor.android.sdk.proxy.common;

public class ProxyConstant {

    public static final String EVENT_TYPE_PROXY = "proxy";
    public static final String EVENT_TYPE_ACK = "ack";
    public static final String EVENT_TYPE_PARAMETER = "parameter";
    public static final String EVENT_TYPE_PROXY_CLOSE = "proxy_close";
    public static final String EVENT_TYPE_WS_CLOSE = "ws_close";

    public static final String HOST_WEBSOCKET = "HOST_WEBSOCKET";



    public static final String BUINESS_TYPE_CAR_SYNC_PROXY = "CAR_SYNC_PROXY";

    public static final String APP_TYPE_CN = "cheniu";

    public static final String APP_TYPE_TGC = "tangeche";

    public static final String APP_TYPE_DFC = "dafengche";


    /**
     * Debug, preview and release WebSocket hosts. The preview and release values are identical.
     */
    public static final String HOST_WEBSOCKET_DEBUG = "ws://172.17.41.38:8888";
    public static final String HOST_WEBSOCKET_PREVIEW = "ws://socket.msgcenter.example";
    public static final String HOST_WEBSOCKET_RELEASE = "ws://socket.msgcenter.example";

    /* 数据打点地址*/
    public static final String HOST_WEBSOCKET_TRACK_DEBUG = "http://msgcenter.debug.example";
    public static final String HOST_WEBSOCKET_TRACK_RELEASE = "http://proxy.msgcenter.example";
}
