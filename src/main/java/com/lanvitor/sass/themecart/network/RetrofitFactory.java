/*
 * Supplies the Retrofit client for the site API. getSiteInstance asks FCNetwork for a client built
 * on the host that ThemeCartSDK's host provider returns, reusing one RxJava call adapter.
 * HostProvider picks that host from the SDK build type and passes it through
 * BaseUrlSelector.onBackend before returning it.
 */
package com.lanvitor.sass.themecart.network;

import com.lanvitor.android.sdk.sdkbase.HostInfo;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.fengche.fcnetwork.FCNetwork;
import com.lanvitor.sass.themecart.ThemeCartSDK;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class RetrofitFactory {

    /**
     * Created once and reused for every client request, so API interfaces can declare rx
     * Observable return types.
     */
    private static RxJavaCallAdapterFactory rxJavaCallAdapterFactory
            = RxJavaCallAdapterFactory.create();

    public static Retrofit getSiteInstance() {
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(ThemeCartSDK.getInstance().getHostProvider().getSiteHost(), rxJavaCallAdapterFactory);
    }

    public static class HostProvider {
        //按构建类型返回站点域名
        public String getSiteHost() {
            HostInfo hostInfo = Sdk.getHostInfo();
            String host;
            // DEV, PRE and PROD each map to their own host. Any other build type falls back to the
            // same host as DEV.
            switch (hostInfo.getBuildType()) {
                case DEV:
                    host = "http://site-test.example";
                    break;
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
