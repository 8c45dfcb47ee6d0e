/*
 * String constants that name tracking event type ids for wallet screens and actions, in the form
 * BuryUtil.addBury takes as its typeId. Each value equals its constant's own name, except the
 * keyword constant, whose value is the short string STATUS. The names start with DSC_WALLET_,
 * followed by a segment for the page and then one for the action. For example,
 * DSC_WALLET_BILL_ROLL_OUT is followed by _ALL, _NEXT or _PASSWORD for actions on that page.
 */
package com.lanvitor.android.sdk.wallet.utils;

/**
 * Declared as an annotation type only to hold constants. Its members are implicitly public static
 * final, and because no retention is given, the default CLASS retention applies.
 */
public @interface Bury {
    /**
     * 钱包登录
     */
    String DSC_WALLET_LOGIN = "DSC_WALLET_LOGIN";
    /**
     * 账号设置
     */
    String DSC_WALLET_BILL_AC = "DSC_WALLET_BILL_AC";
    /**
     * 设置页添加账户
     */
    String DSC_WALLET_BILL_AC_ADD = "DSC_WALLET_BILL_AC_ADD";
    /**
     * 设置页删除账户
     */
    String DSC_WALLET_BILL_AC_ADD_DELETE = "DSC_WALLET_BILL_AC_ADD_DELETE";

    /**
     * 钱包首页
     */
    String DSC_WALLET_BILL_BALANCE = "DSC_WALLET_BILL_BALANCE";
    /**
     * 钱包充值
     */
    String DSC_WALLET_BILL_BALANCE_RECHARGE = "DSC_WALLET_BILL_BALANCE_RECHARGE";
    /**
     * 支付宝充值
     */
    String DSC_WALLET_BILL_BALANCE_RECHARGE_ALIPAY = "DSC_WALLET_BILL_BALANCE_RECHARGE_ALIPAY";
    /**
     * 公对公转账充值
     */
    String DSC_WALLET_BILL_BALANCE_RECHARGE_ACCOUNT = "DSC_WALLET_BILL_BALANCE_RECHARGE_ACCOUNT";

    /**
     * 钱包提现
     */
    String DSC_WALLET_BILL_BALANCE_WITHDRAW = "DSC_WALLET_BILL_BALANCE_WITHDRAW";
    /**
     * 钱包转出
     */
    String DSC_WALLET_BILL_ROLL_OUT = "DSC_WALLET_BILL_ROLL_OUT";
    /**
     * 全部转出
     */
    String DSC_WALLET_BILL_ROLL_OUT_ALL = "DSC_WALLET_BILL_ROLL_OUT_ALL";
    /**
     * 下一步
     */
    String DSC_WALLET_BILL_ROLL_OUT_NEXT = "DSC_WALLET_BILL_ROLL_OUT_NEXT";
    /**
     * 输入钱包密码
     */
    String DSC_WALLET_BILL_ROLL_OUT_PASSWORD = "DSC_WALLET_BILL_ROLL_OUT_PASSWORD";
    /**
     * 转出规则
     */
    String DSC_WALLET_BILL_ROLL_OUT_RULE = "DSC_WALLET_BILL_ROLL_OUT_RULE";
    /**
     * 转出协议
     */
    String DSC_WALLET_BILL_ROLL_OUT_AGREEMENT = "DSC_WALLET_BILL_ROLL_OUT_AGREEMENT";

    /**
     * 钱包转入
     */
    String DSC_WALLET_BILL_TRANSFER = "DSC_WALLET_BILL_TRANSFER";
    /**
     * 转入页 点击复制账号
     */
    String DSC_WALLET_BILL_TRANSFER_COPY = "DSC_WALLET_BILL_TRANSFER_COPY";

    /**
     * 支出收入明细
     */
    String DSC_WALLET_BILL_DETAIL = "DSC_WALLET_BILL_DETAIL";
    /**
     * 支出收入明细点击筛选
     */
    String DSC_WALLET_BILL_DETAIL_FILTER = "DSC_WALLET_BILL_DETAIL_FILTER";
    /**
     * 支出收入明细点击筛选后点击返回
     */
    String DSC_WALLET_BILL_DETAIL_FILTER_BACK = "DSC_WALLET_BILL_DETAIL_FILTER_BACK";
    /**
     * 支出收入明细筛选后状态
     */
    String DSC_WALLET_BILL_DETAIL_FILTER_STATUS = "DSC_WALLET_BILL_DETAIL_FILTER_STATUS";
    /**
     * keywords
     */
    String DSC_WALLET_BILL_DETAIL_FILTER_STATUS_KEY = "STATUS";
    /**
     * 支出收入明细列表项
     */
    String DSC_WALLET_BILL_DETAIL_LIST = "DSC_WALLET_BILL_DETAIL_LIST";
    /**
     * 常见问题
     */
    String DSC_WALLET_BILL_FAQ = "DSC_WALLET_BILL_FAQ";
}
