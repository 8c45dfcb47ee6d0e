/*
 * Lazily creates the popup Retrofit service. On first use it registers the service with
 * NetworkSdk, together with a selector of dev, pre-release, production and test base URLs.
 */
package com.lanvitor.android.sdk.dfc.popwindow;

import com.lanvitor.android.sdk.network.NetworkSdk;
import com.lanvitor.android.sdk.sdkbase.BaseUrlSelector;

public class ServiceAccessor {

    private static PopWindowApi API;
    protected static BaseUrlSelector urlSelector = new BaseUrlSelector.Builder()
            .setDevUrl("https://api-test.example")
            .setPreUrl("https://api-prepub.example")
            .setProdUrl("https://api.example")
            .setTestUrl("https://api-test.example")
            .build();

    public static PopWindowApi getApi() {
        // Registration happens only while API is unset; after that, calls return the stored
        // instance.
        if (API == null) {
            NetworkSdk.putServiceFactory(PopWindowApi.class, urlSelector);
            API = NetworkSdk.getService(PopWindowApi.class);
        }
        return API;
    }
}
