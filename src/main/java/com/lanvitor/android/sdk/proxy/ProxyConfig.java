/*
 * Holds the immutable connection settings that ProxyClient reads for its handshake headers and
 * host. Device platform, OS release and brand/model are filled in from android.os.Build. An empty
 * proxy or tracking host falls back to a built-in default.
 */
package com.lanvitor.android.sdk.proxy;

import android.os.Build;
import android.text.TextUtils;

import com.lanvitor.android.sdk.proxy.util.Logger;

public class ProxyConfig {
    public static final int WEB_SOCKET_CLOSE_CODE = 1000;
    /**
     * These two values are passed to WebSocket.close when the client disconnects.
     */
    public static final String WEB_SOCKET_CLOSE_REASON = "No processor regsister, the WebSocket is closed";
    public final String deviceId;
    public final String proxyHost;
    public final String proxyTrackHost;
    public final String appName;
    public final String appVersion;
    public final TokenGetter tokenGetter;
    //默认 android
    public final String platform;
    //系统版本号
    public final String systemPlatform;
    //设备型号
    public final String deviceType;

    /**
     * The constructor is package-private, so instances come from ProxySDK.setup.
     */
    ProxyConfig(String deviceId, String proxyHost, String proxyTrackHost, TokenGetter tokenGetter, String appName, String appVersion) {
        this.platform = "android";
        this.systemPlatform = Build.VERSION.RELEASE;
        // For example, brand "X" and model "Y" give "X / Y".
        this.deviceType = Build.BRAND + " / " + Build.MODEL;
        this.deviceId = deviceId;
        this.tokenGetter = tokenGetter;
        this.appName = appName;
        this.appVersion = appVersion;
        if (TextUtils.isEmpty(proxyTrackHost)) {
            Logger.d("App中未配置代理埋点Host，默认使用线上环境");
            this.proxyTrackHost = "https://proxy.msgcenter.example";
        } else {
            this.proxyTrackHost = proxyTrackHost;
        }

        if (TextUtils.isEmpty(proxyHost)) {
            Logger.d("App中未配置代理Host，默认使用线上环境");
            this.proxyHost = "wss://socket.msgcenter.example";
        } else {
            this.proxyHost = proxyHost;
        }

    }

    @Override
    public String toString() {
        // The token getter is printed as an object reference, not as a token, because this string
        // is logged when a handshake parameter is missing.
        return "ProxyConfig{" +
                "deviceId='" + deviceId + '\'' +
                ", proxyHost='" + proxyHost + '\'' +
                ", proxyTrackHost='" + proxyTrackHost + '\'' +
                ", appName='" + appName + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", tokenGetter=" + tokenGetter +
                ", platform='" + platform + '\'' +
                ", systemPlatform='" + systemPlatform + '\'' +
                ", deviceType='" + deviceType + '\'' +
                '}';
    }
}
