package com.lanvitor.android.sdk.wallet;

/**
 * The wallet SDK's entry: the host sets its settings once through edit() (WeChat Pay ids, server
 * hosts, business code...) and the SDK's screens read them through getConfig().
 */
public final class WalletSdk {

    private static final WalletSdkConfig sConfig = new WalletSdkConfig();

    private WalletSdk() {
    }

    public static WalletSdkConfig getConfig() {
        return sConfig;
    }

    /** WeChat Pay is offered when its ids were set and its SDK is present. */
    public static boolean canWeixinPay() {
        return sConfig.getWeChatPayParams() != null && com.lanvitor.android.sdk.wallet.utils.PayMethodUtil.isWeChatPaySdkExist();
    }

    /** Alipay is offered when its SDK is present. */
    public static boolean canAlipay() {
        return com.lanvitor.android.sdk.wallet.utils.PayMethodUtil.isAlipaySdkExist();
    }

    /** Changes the settings; each setter takes effect at once. */
    public static WalletSdkConfig.Editor edit() {
        return sConfig.editor();
    }
}
