package com.lanvitor.android.sdk.wallet.network.response_data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A payment or recharge order's answer: for wallet and quick pay its outcome, for WeChat Pay the
 * prepay fields, for Alipay the order string.
 */
public final class ThirdPartyPaymentResultDTO implements Serializable {
    public boolean pay_ok;
    public int resultCode;
    public String retMsg;
    public String errMsg;
    public String realAmount;
    public String seqNo;
    public String tradeTime;
    public String outOrderNo;

    // 微信
    public String prepayid;
    @SerializedName("package")
    public String packageStr;
    public String nonce_str;
    public String timestamp;
    public String sign;

    // 支付宝
    public String order_info;
}
