/*
 * Static, process-wide payment settings: init() fixes the Alipay flag and the WeChat Pay
 * parameters once, and the server domain can be changed at any time.
 */
package com.lanvitor.sdk;

import com.lanvitor.sdk.wallet.network.ServiceAccessor;

public final class WalletSdk {

    private static boolean initialized = false;
    private static boolean alipayEnabled = false;
    private static WeiXinPayParam weiXinPayParam = null;

    private static String walletServerDomainUrl;


    /**
     * A second call throws IllegalStateException and keeps the values from the first call.
     */
    public static void init(boolean isAlipayEnabled, WeiXinPayParam weiXinPayParam) {
        if (initialized) {
            throw new IllegalStateException("You can call init() only once");
        }
        WalletSdk.alipayEnabled = isAlipayEnabled;
        WalletSdk.weiXinPayParam = weiXinPayParam;
        initialized = true;
    }

    public static boolean canAlipay() {
        return alipayEnabled;
    }

    /**
     * WeChat Pay counts as available exactly when init() received a non-null WeiXinPayParam.
     */
    public static boolean canWeixinPay() {
        return weiXinPayParam != null;
    }

    public static WeiXinPayParam getWeiXinPayParam() {
        return weiXinPayParam;
    }

    /**
     * Stores the URL before calling ServiceAccessor.deleteServices, so code running inside that
     * call already sees the new value; init() need not have run first.
     */
    public static void setWalletServerDomainUrl(String walletServerDomainUrl) {
        WalletSdk.walletServerDomainUrl = walletServerDomainUrl;
        ServiceAccessor.deleteServices();
    }

    public static String getWalletServerDomainUrl() {
        return walletServerDomainUrl;
    }

    private WalletSdk() {}

    public static final class WeiXinPayParam {
        public final String app_id;
        public final String mch_id;

        public WeiXinPayParam(String appId, String mchId) {
            this.app_id = appId;
            this.mch_id = mchId;
        }
    }
}
