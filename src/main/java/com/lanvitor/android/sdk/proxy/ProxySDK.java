/*
 * Stores the config built by setup for ProxyClient to read and initialises tracking;
 * getProxyConfig returns null until setup runs, and each later setup call replaces the config.
 */
package com.lanvitor.android.sdk.proxy;

import android.app.Application;

import com.lanvitor.android.sdk.proxy.util.TrackHelper;

public class ProxySDK {

    private static ProxyConfig mProxyConfig;

    public static void setup(String deviceId, String proxyHost, String proxyTrackHost, TokenGetter getter, String appName, String appVersion, Application application) {
        mProxyConfig = new ProxyConfig(deviceId, proxyHost, proxyTrackHost, getter, appName, appVersion);
        TrackHelper.getInstance().init(application);
    }

    public static ProxyConfig getProxyConfig() {
        return mProxyConfig;
    }

}
