/*
 * Holds one static HostProvider that is created lazily and can be replaced with setHostProvider.
 */
package com.lanvitor.android.sdk.library.carbrandselect;

import com.lanvitor.android.sdk.library.carbrandselect.network.RetrofitFactory;

public class CarBrandSelectNative {
    private static RetrofitFactory.HostProvider sHostProvider;

    public static RetrofitFactory.HostProvider getHostProvider() {
        // A default instance is created on the first get if none was set.
        if (sHostProvider == null) {
            sHostProvider = new RetrofitFactory.HostProvider();
        }

        return sHostProvider;
    }

    public static void setHostProvider(RetrofitFactory.HostProvider hostProvider) {
        CarBrandSelectNative.sHostProvider = hostProvider;
    }
}
