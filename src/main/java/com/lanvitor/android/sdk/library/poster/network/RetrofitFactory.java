package com.lanvitor.android.sdk.library.poster.network;

import com.lanvitor.android.sdk.library.poster.CreativePosters;
import com.lanvitor.android.sdk.sdkbase.HostInfo;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.fengche.fcnetwork.FCNetwork;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Retrofit of the poster library's site server, by the host's build type.
 */
public class RetrofitFactory {

    private static final RxJavaCallAdapterFactory rxJavaCallAdapterFactory = RxJavaCallAdapterFactory.create();

    public static Retrofit getSiteInstance() {
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(CreativePosters.getHostProvider().getSiteHost(), rxJavaCallAdapterFactory);
    }

    public static class HostProvider {
        public String getSiteHost() {
            HostInfo hostInfo = Sdk.getHostInfo();
            String host;
            switch (hostInfo.getBuildType()) {
                case PRE:
                    host = "http://site-prepub.example";
                    break;
                case PROD:
                    host = "https://site.example";
                    break;
                default:
                    host = "http://site-test.example";
                    break;
            }
            // The host's path, on the backend that the "fengche.backend" setting names.
            return com.lanvitor.android.sdk.sdkbase.BaseUrlSelector.onBackend(host);
        }
    }
}
