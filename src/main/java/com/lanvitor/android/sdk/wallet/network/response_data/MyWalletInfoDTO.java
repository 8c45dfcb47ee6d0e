package com.lanvitor.android.sdk.wallet.network.response_data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Balance fields stay strings as sent by the server; has_pwd is a boxed Boolean, so it can be null
 * when absent.
 */
public final class MyWalletInfoDTO implements Serializable {
    /**
     * 罗列的项目列表
     */
    public List<Item> items = new ArrayList<>();

    public boolean openWithdraw;// 控制 提现 功能是否暴露
    public boolean openRecharge;// 控制 充值 功能是否暴露
//    {
//        "available_balance": "可用余额",
//        "pending_balance": "待入账",
//        "real_frozen_amount", "冻结金额",
//        "cash_balance": "提现中余额",
//        "total_balance": "合计",
//        "has_pwd": true
//        "bank_card_count":bankCardCount
//    }

    public String available_balance;
    public String pending_balance;
    public String real_frozen_amount;
    public String cash_balance;
    public String total_balance;
    public Boolean has_pwd;
    public int bank_card_count;
    public String notify_url;
    public String notify_message;


    public static class Item implements Serializable {
        public String title;
        public String subtitle;
        public String icon;
        public String protocol;//可能为 null，此为点击跳转的 协议
    }

}
