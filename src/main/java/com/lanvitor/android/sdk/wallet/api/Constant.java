/*
 * Holds service base urls, H5 page urls and statistics key strings. Each host is chosen once,
 * during class initialisation, by BaseUrlSelector from environment-specific urls. Some hosts also
 * take a custom url from the WalletSdk config. WalletSdk config and Sdk host info must therefore
 * be available before Constant is first used, and later changes to them are not seen by these
 * fields.
 */
package com.lanvitor.android.sdk.wallet.api;

import android.text.TextUtils;

import com.lanvitor.android.sdk.sdkbase.BaseUrlSelector;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.sdk.wallet.WalletSdk;
import com.lanvitor.android.sdk.wallet.model_helper.MyWalletInfoModel;

public class Constant {
    public static final String APP_NAME_168 = "chehang168";

    /**
     * Package-private and used as the order-center client's base url. AbstractRestClient adds a
     * trailing "/" when this lacks one.
     */
    static final String ORDER_CENTER_HOST = new BaseUrlSelector.Builder()
            .setProdUrl("https://order-api.vendor.example")
            .setPreUrl("http://order-api.prepub.vendor-inc.example")
            .setDevUrl("http://order-api.dev.vendor.example")
            .setCustomUrl(WalletSdk.getConfig().getOrderCenterHost())
            .build().select();

    public static final String BASE_URL_MAIN = new BaseUrlSelector.Builder()
            .setProdUrl("https://main.vendor.example")
            .setPreUrl("http://main.prepub.vendor.example")
            .setDevUrl("http://main-dev.vendor.example:8021")
            .build().select();

    public static final String BASE_URL_PERPAY = new BaseUrlSelector.Builder()
            .setProdUrl("https://main.example/api/")
            .setPreUrl("http://main-pre.example/api/")
            .setDevUrl("http://main-dev.example/8021/api/")
            .build().select();

    // 开发环境下不同宿主使用不同的收银台地址
    public static final String CASHIER_HOST = new BaseUrlSelector.Builder()
            .setProdUrl("https://pay.vendor.example")
            .setPreUrl("http://cashier-web.prepub.vendor.example")
            .setCustomUrl(WalletSdk.getConfig().getWalletServerBaseUrl())
            .setDevUrl(APP_NAME_168.equals(Sdk.getHostInfo().getAppName())
                    ? "http://pay.testweb.proxy.vendor.example"
                    : "http://pay.dev4.vendor.example")
            .build().select();

    // 钱包、银行卡、贷款（旧钱包的收款、交易记录、支持银行所用）
    public static final String BASE_URL_WALLET = new BaseUrlSelector.Builder()
            .setProdUrl("https://bid.example/api")
            .setPreUrl("http://inner.bid-staging.example/api")
            .setDevUrl("http://dev3.bid-staging.example/api")
            .build().select();

    public static final String BASE_URL_BANK = new BaseUrlSelector.Builder()
            .setProdUrl("http://cards.example/api")
            .setPreUrl("http://cards.example/api")
            .setDevUrl("http://cards.example/api")
            .build().select();

    public static final String BASE_URL_LOAN = new BaseUrlSelector.Builder()
            .setProdUrl("http://credit.example/api/v3")
            .setPreUrl("http://credit.example/api/v3")
            .setDevUrl("http://credit-dev.example/api/v3")
            .build().select();

    public static final String PAYMENT_LOGO_URL_PREFIX = "https://images.example/pay/";

    /**
     * The page urls below join this with paths that begin with "/", so a host value ending in "/"
     * would produce a double slash.
     */
    private static final String SERVER_F2E_ASSETS_H5 = new BaseUrlSelector.Builder()
            .setProdUrl("https://f2e-assets.vendor.example")
            .setPreUrl("https://f2e.prepub.vendor.example")
            .setDevUrl("http://f2e.vendor.example")
            .setCustomUrl(WalletSdk.getConfig().getH5Host())
            .build().select();

    /**
     * Built once from SERVER_F2E_ASSETS_H5 at class load, so it does not follow later config
     * changes.
     */
    public static final String URL_WALLET_HELP = SERVER_F2E_ASSETS_H5 + "/qiniu/wallet/help/index.html";
    public static final String URL_WALLET_AGREEMENT = SERVER_F2E_ASSETS_H5 + "/app/finance/protocol/agreement.html";
    private static final String URL_WITHDRAW_RULE = SERVER_F2E_ASSETS_H5 + "/projects/portal/wallet-static/index.html";
    public static final String URL_FORGET_BUSINESS_ACCOUNT_CARD_PASSWORD = SERVER_F2E_ASSETS_H5 + "/app/finance/protocol/forget_password.html";
    public static final String URL_BANK_BRANCH_TIP = SERVER_F2E_ASSETS_H5 + "/app/finance/protocol/bank_account.html";
    public static final String URL_CHARGE_AGREEMENT =  SERVER_F2E_ASSETS_H5 + "/app/finance/protocol/charge.html";

    /**
     * Computed on each call, because the wallet type can change after class load. For wallet type
     * "inner" the result is URL_WITHDRAW_RULE + "#/money-card-with-draw"; for any other type it is
     * URL_WITHDRAW_RULE unchanged.
     */
    public static String getWithdrawRuleUrl () {
        return URL_WITHDRAW_RULE + (TextUtils.equals(MyWalletInfoModel.getInstance().getMyWalletInfo().mWalletType, "inner") ? "#/money-card-with-draw" : "");
    }



    // 统计需要的常量
    // 关键点的统计页面
    public static final String KEY_WALLET_ENTRANCE_AND_PAY = "KEY_WALLET_ENTRANCE_AND_PAY";
    /**
     * The string values are what get reported and do not always match the constant names; for
     * example, WALLET_EARNEST_MONEY is "KEY_KEY_EARNEST_MONEY". Changing a value changes the
     * reported key.
     */
    public static final String KEY_SUPPORT_SELECT_BANK_CARD = "SUPPORT_SELECT_BANK_CARD";
    public static final String KEY_FORGET_PWD = "KEY_FORGET_PWD";
    public static final String WALLET_EARNEST_MONEY = "KEY_KEY_EARNEST_MONEY";



    // 行为事件
    public static final String WALLET_LL_RECHARGE = "WALLET_LL_RECHARGE";
    /**
     * Behaviour event names; each value equals its constant name.
     */
    public static final String WALLET_MY_BANK_CARD = "WALLET_MY_BANK_CARD";

    public static final String FORGET_PWD_ADD_CARD = "FORGET_PWD_ADD_CARD";
    public static final String FORGET_PWD_CLICK_CARD = "FORGET_PWD_CLICK_CARD";
    public static final String LL_PAY = "LL_PAY";

    public static final String WALLET_PAY = "WALLET_PAY";
    public static final String CONFIRM_PAY = "CONFIRM_PAY";
    public static final String SET_PAY_PASSWORD = "SET_PAY_PASSWORD";
    public static final String FORGET_PAY_PASSWORD = "FORGET_PAY_PASSWORD";

    public static final String WALLET_WITHDRAW = "WALLET_WITHDRAW";
}
