package com.lanvitor.android.sdk.wallet.network.response_data;

import java.io.Serializable;

/** A quick-pay (bank card) payment's result: code 1 is success. */
public final class QuickPayResultData implements Serializable {
    private int resultCode;
    private String retMsg;
    private String errMsg;
    private String realAmount;
    private String seqNo;
    private String tradeTime;

    public QuickPayResultData() {
    }

    public QuickPayResultData(QuickPayResultData src) {
        if (src != null) {
            resultCode = src.resultCode;
            retMsg = src.retMsg;
            errMsg = src.errMsg;
            realAmount = src.realAmount;
            seqNo = src.seqNo;
            tradeTime = src.tradeTime;
        }
    }

    public QuickPayResultData(ThirdPartyPaymentResultDTO src) {
        if (src != null) {
            resultCode = src.resultCode != 0 ? src.resultCode : (src.pay_ok ? 1 : 0);
            retMsg = src.retMsg;
            errMsg = src.errMsg;
            realAmount = src.realAmount;
            seqNo = src.seqNo;
            tradeTime = src.tradeTime;
        }
    }

    public int getResultCode() { return resultCode; }
    public String getRetMsg() { return retMsg; }
    public String getErrMsg() { return errMsg; }
    public String getRealAmount() { return realAmount; }
    public String getSeqNo() { return seqNo; }
    public String getTradeTime() { return tradeTime; }
}
