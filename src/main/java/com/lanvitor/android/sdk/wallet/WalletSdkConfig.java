/*
 * Holds wallet SDK settings with defaults, created and edited only inside its package through the
 * package-private constructor and editor(). Each Editor is an inner instance that writes straight
 * into its enclosing config's fields and returns itself for chaining, so edits show through the
 * getters at once.
 */
package com.lanvitor.android.sdk.wallet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

public final class WalletSdkConfig implements Cloneable {

    private WeChatPayParams mWeChatPayParams;

    /**
     * Defaults: withdrawal allowed, bank card not required.
     */
    private boolean mWithdrawEnabled = true;
    private boolean mIsBandCardNecessary = false;

    private String mWalletServerBaseUrl;

    private String mH5Host;

    private String mOrderCenterHost;

    /**
     * Defaults to common; the getter is marked non-null, so setBusinessCode must receive a
     * non-null value.
     */
    private String mBusinessCode = "common";

    /**
     * Starts empty and setPayAlias turns null into empty, so getPayAlias never returns null.
     */
    private String mPayAlias = "";

    WalletSdkConfig() {
    }

    @Nullable
    public WeChatPayParams getWeChatPayParams() {
        return mWeChatPayParams;
    }

    public boolean isWithdrawEnabled() {
        return mWithdrawEnabled;
    }

    public boolean isBandCardNecessary() {
        return mIsBandCardNecessary;
    }

    @Nullable
    public String getWalletServerBaseUrl() {
        return mWalletServerBaseUrl;
    }

    @Nullable
    public String getH5Host() {
        return mH5Host;
    }

    @Nullable
    public String getOrderCenterHost() {
        return mOrderCenterHost;
    }

    @NonNull
    public String getBusinessCode() {
        return mBusinessCode;
    }

    public String getPayAlias() {
        return mPayAlias;
    }

    /**
     * Each call makes a new Editor, but all of them edit this same config.
     */
    Editor editor() {
        return new Editor();
    }

    /**
     * Immutable pair whose constructor rejects a null or empty appId or mchId with
     * IllegalArgumentException.
     */
    public static final class WeChatPayParams {
        private final String mAppId;
        private final String mMchId;

        public WeChatPayParams(String appId, String mchId) {
            if (TextUtils.isEmpty(appId)) throw new IllegalArgumentException();
            if (TextUtils.isEmpty(mchId)) throw new IllegalArgumentException();

            mAppId = appId;
            mMchId = mchId;
        }

        public String getAppId() {
            return mAppId;
        }

        public String getMchId() {
            return mMchId;
        }
    }

    public final class Editor {


        public Editor setWeChatPayParams(@NonNull String appId, @NonNull String mchId) {
            // Validation runs here, so a bad value throws before the existing params are replaced.
            mWeChatPayParams = new WeChatPayParams(appId, mchId);
            return this;
        }

        public Editor enableWithdraw(boolean enabled) {
            mWithdrawEnabled = enabled;
            return this;
        }

        public Editor setWalletServerBaseUrl(String walletServerBaseUrl) {
            mWalletServerBaseUrl = walletServerBaseUrl;
            return this;
        }

        public Editor setOrderCenterHost(String orderCenterHost) {
            mOrderCenterHost = orderCenterHost;
            return this;
        }

        public Editor setH5Host(String h5Host) {
            mH5Host = h5Host;
            return this;
        }

        public Editor setBusinessCode(@NonNull String businessCode) {
            mBusinessCode = businessCode;
            return this;
        }

        public Editor setPayAlias(String payAlias) {
            mPayAlias = payAlias == null ? "" : payAlias;
            return this;
        }

        /**
         * 提现订单是否需要绑定银行卡
         */
        public Editor enableBandCardNecessary(boolean bandCardNecessary){
            mIsBandCardNecessary = bandCardNecessary;
            return this;
        }
    }
}
