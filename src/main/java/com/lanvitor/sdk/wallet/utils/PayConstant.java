/*
 * Shared string and int constants for the wallet's payment screens and requests: extra keys, order
 * types, payment method and channel names, channel ids and H5 payment results.
 */
package com.lanvitor.sdk.wallet.utils;

public class PayConstant {

    /**
     * Each KEY_ value is the same text as the constant's own name.
     */
    public static final String KEY_ACTIVITY_SENDVCODE = "KEY_ACTIVITY_SENDVCODE";
    public static final String KEY_ACTIVITY_BADNK_CARD_AUTH = "KEY_ACTIVITY_BADNK_CARD_AUTH";
    public static final String KEY_ACTIVITY_ADD_BADNK_CARD = "KEY_ACTIVITY_ADD_BADNK_CARD";
    public static final String KEY_ACTIVITY_RESERVED_PHONE = "KEY_ACTIVITY_RESERVED_PHONE";
    public static final String KEY_ACTIVITY_IDENTITY_VERIFY = "KEY_ACTIVITY_IDENTITY_VERIFY";
    public static final String KEY_ACTIVITY_ARTIFICIAL_VERIFY = "KEY_ACTIVITY_ARTIFICIAL_VERIFY";
    public static final String KEY_ACTIVITY_SUPPORT_BOUND_BANK = "KEY_ACTIVITY_SUPPORT_BOUND_BANK"; //已支持或者绑定过的银行卡集合
    public static final String KEY_ACTIVITY_FORGET_PWD_LIST = "KEY_ACTIVITY_FORGET_PWD_LIST";
    public static final String KEY_ACTIVITY_FORGET_PWD_DETAIL = "KEY_ACTIVITY_FORGET_PWD_DETAIL";
    public static final String KEY_TYPE_PAY_PAEPARE = "KEY_TYPE_PAY_PAEPARE";

    public static final String TYPE_PAY_PREPARE_DESPOIST = "TYPE_PAY_PREPARE_DESPOIST";


    /**
     * Single-letter forms of recharge and pay; CODE_RECHAGE and CODE_PAY below hold longer forms
     * of the same two kinds.
     */
    public static final String RECHARGE = "r";//充值
    public static final String PAY = "p";//支付
    public static final String KEY_ORDER_CODE = "order_code";

    public static final String CHECK_CAR_TICKET_TYPE = "check_car_ticket_type";

    public static final String CODE_RECHAGE = "reange";    //充值
    public static final String CODE_PAY = "pay";          //支付
    public static final String CODE_RECEPAY = "recepay";   //受邀支付

    public static final String DEFAULT_FEE = "1";    //默认快捷支付费率
    public static final String DEPOSIT_PRODUCT = "10103";

    public static final String PAY_KIND_QUICK_PAY = "quickpay";
    public static final String PAY_KIND_AUTH_PAY = "authpay";

    /**
     * Lower-case payment method names; the PAY_CHANNEL_ group below holds upper-case channel
     * names.
     */
    public static final String PAY_METHOD_BALANCE = "balance";
    public static final String PAY_METHOD_POS = "pos";
    public static final String PAY_METHOD_ZHIFUBAO = "alipay";
    public static final String PAY_METHOD_WEIXIN = "wechat";
    public static final String PAY_METHOD_LIANLIANPAY = "online_bank";

    public static final String PAY_CHANNEL_BALANCE = "BALANCE";
    public static final String PAY_CHANNEL_FENVETIX = "FENVETIX";
    public static final String PAY_CHANNEL_ZHIFUBAO = "ALIPAY";
    public static final String PAY_CHANNEL_WEIXIN = "WEIXIN";
    public static final String PAY_CHANNEL_LIANLIANPAY = "LIANLIANPAY";

    /**
     * String forms of the PayChannels ids: "0" to "4" match Wallet, QuickPay, FenvetixPos,
     * WeChatPay and AliPay, in that order.
     */
    public static final String ID_PAY_WALLET = "0"; //钱包支付
    public static final String ID_PAY_SHORTCUT = "1"; //快捷支付
    public static final String ID_PAY_POS = "2"; //pos机支付
    public static final String ID_PAY_WX = "3"; //微信支付
    public static final String ID_PAY_ZFB = "4"; //支付宝支付

    /**
     * Values for a payment mode that is either POS or anything else, given as NETBANK.
     */
    public static final String PAYMODE_POS = "POS";
    public static final String PAYMODE_NOT_POS = "NETBANK";

    public static final String TIMELY_TRANSFER = "INSTANT"; //即时转账

    /**
     * Distinct ints let one result field tell success, failure and cancel apart, with -1 for no H5
     * payment at all.
     */
    public static final int H5_PAY_SUCCESS = 1; //H5支付成功
    public static final int H5_PAY_FAILURE = 0; //H5支付失败
    public static final int H5_PAY_CANCLE = 2; //H5支付取消
    public static final int H5_PAY_NOT_START = -1; //可能是从本地跳出来（比如：个人中心）

    public static final String PREPAY_ORDER = "prepay_order";//预采购订单
}
