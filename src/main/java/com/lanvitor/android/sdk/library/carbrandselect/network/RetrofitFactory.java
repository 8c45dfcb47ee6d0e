/*
 * Builds the Retrofit used for site requests: getSiteInstance asks the host provider registered
 * with CarBrandSelectNative for a base URL and hands it to FCNetwork with the RxJava call adapter,
 * so API interfaces can return Observables.
 */
package com.lanvitor.android.sdk.library.carbrandselect.network;

import com.lanvitor.android.sdk.library.carbrandselect.CarBrandSelectNative;
import com.lanvitor.android.sdk.sdkbase.HostInfo;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.fengche.fcnetwork.FCNetwork;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Retrofit 的创建工厂类
 */

public class RetrofitFactory {

    private static final String SITE_SERVER_DEV = "http://site.dev.example";
    private static final String SITE_SERVER_PRE = "http://site.pre.example";
    private static final String SITE_SERVER_PROD = "http://site.example";

    public static Retrofit getSiteInstance() {
        return FCNetwork.getFCRetrofit(CarBrandSelectNative.getHostProvider().getSiteHost(), RxJavaCallAdapterFactory.create());
    }

    public static class HostProvider {
        public String getSiteHost() {
            HostInfo hostInfo = Sdk.getHostInfo();
            String host = SITE_SERVER_DEV;
            // The build type picks one of the three constants, and a value outside DEV, PRE and
            // PROD keeps the DEV default set above; for example, a PRE build passes
            // SITE_SERVER_PRE on.
            switch (hostInfo.getBuildType()) {
                case DEV:
                    host = SITE_SERVER_DEV;
                    break;
                case PRE:
                    host = SITE_SERVER_PRE;
                    break;
                case PROD:
                    host = SITE_SERVER_PROD;
                    break;
            }
            // The host's path, on the backend that the "fengche.backend" setting names.
            return com.lanvitor.android.sdk.sdkbase.BaseUrlSelector.onBackend(host);
        }
    }
}
