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

    /** Changes the settings; each setter takes effect at once. */
    public static WalletSdkConfig.Editor edit() {
        return sConfig.editor();
    }
}
