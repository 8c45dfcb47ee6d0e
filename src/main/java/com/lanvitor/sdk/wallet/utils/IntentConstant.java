/*
 * Intent action strings; interface fields are implicitly public static final, so callers use them
 * directly as compile-time constants.
 */
package com.lanvitor.sdk.wallet.utils;

public interface IntentConstant {
    String ACTION_WALLET = "com.lanvitor.intent.action.WALLET";//摇钱包入口
    String ACTION_BZJ_PAY_SUCESS = "com.lanvitor.intent.action.BZJ_PAY_SUCESS";//竞拍支付保证金
    String ACTION_RESET_PASSWORD = "com.lanvitor.intent.action.RESET_PASSWORD";
    String ACTION_LOAN_APPLY = "com.lanvitor.intent.action.LOAN_APPLY";//申请贷款
    String ACTION_AUCTION_SHOP_PAGE = "com.lanvitor.intent.action.AUCTION_SHOP_PAGE";//商铺

}
