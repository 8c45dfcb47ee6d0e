/*
 * Integer constants that identify payment channels, used for both top-ups and withdrawals. SOURCE
 * retention means the annotation marks int values only at compile time and is not kept at runtime.
 */
package com.lanvitor.android.sdk.wallet.network.constant_data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 支付方式
 * 充值的支付方法，和提现的支付方式，  使用相同的类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PayMethodIndex {
    int AliPay = 1;
    int WeChatPay = 2;

    /** 拉卡拉支付-->POS方式支付-->借记卡 */
    @Deprecated
    int FenvetixPos_DebitCard = 3;
    /** 拉卡拉支付-->POS方式支付-->贷记卡 */
    @Deprecated
    int FenvetixPos_CreditCard = 4;

    int QuickPay = 5;
    /** 钱包余额 */
    int WalletBalance = 6;
}
