/*
 * Builds Retrofit instances for the marketing and site services from hosts that HostProvider
 * picks. When the fengche.backend system property is set, each host method returns it. Otherwise
 * the host follows the SDK build type: PRE and DEV map to http hosts, and PROD or any other type
 * maps to https. Both factory methods ask MeituEnv for the provider on every call, so the provider
 * it returns decides both hosts.
 */
package com.lanvitor.fengche.lib.pic.net;

import com.lanvitor.android.sdk.sdkbase.HostInfo;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.fengche.fcnetwork.FCNetwork;
import com.lanvitor.fengche.lib.pic.MeituEnv;

import retrofit2.Retrofit;

/**
 * 创建各服务的 Retrofit 实例
 */
public class RetrofitFactory {

    /**
     * The class and its methods are public and not final, so a subclass can override either host.
     * The factory reaches it only through MeituEnv.
     */
    public static class HostProvider {

        /**
         * 描述：按构建类型获取 marketing 服务的地址，未知类型时使用线上地址.
         */
        public String getMarketingHost() {
            // The backend setting, when present, names the host of every service.
            if (System.getProperty("fengche.backend") != null) {
                return System.getProperty("fengche.backend");
            }
            final String host;
            final HostInfo info = Sdk.getHostInfo();

            switch (info.getBuildType()) {
                case PRE:
                    host = "http://marketing.prepub.app.example";
                    break;
                case DEV:
                    host = "http://marketing.dev-app.example";
                    break;
                case PROD:
                // Because default shares the PROD branch, any build type other than PRE and DEV
                // gets the production host.
                default:
                    host = "https://marketing.app.example";
                    break;
            }
            return host;
        }

        /**
         * 描述：按构建类型获取 site 服务的地址，未知类型时使用线上地址.
         */
        public String getSiteHost() {
            // The backend setting, when present, names the host of every service.
            if (System.getProperty("fengche.backend") != null) {
                return System.getProperty("fengche.backend");
            }
            final HostInfo info = Sdk.getHostInfo();
            final String host;

            switch (info.getBuildType()) {
                case PRE:
                    host = "http://site.prepub.app.example";
                    break;
                case DEV:
                    host = "http://site.dev-app.example";
                    break;
                case PROD:
                // Like the marketing host, the production site host here uses https.
                default:
                    host = "https://site.app.example";
                    break;
            }
            return host;
        }

    }

    public static Retrofit getMarketingService() {
        return FCNetwork.getFCRetrofit(MeituEnv.getHostProvider().getMarketingHost());
    }

    /**
     * Share requests go to the site host, not the marketing host.
     */
    public static Retrofit getShareService() {
        return FCNetwork.getFCRetrofit(MeituEnv.getHostProvider().getSiteHost());
    }

}
