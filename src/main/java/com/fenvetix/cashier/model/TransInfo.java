package com.fenvetix.cashier.model;

import com.fenvetix.cashier.util.CashierUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * One cashier transaction: what the validated payment request said (order, user, amount) and what
 * the backend answered (serial numbers, result). Subclasses are the kinds of business; their
 * names and the rows they show differ.
 */
public class TransInfo implements Serializable {
    /** 1 success, 0 outcome unknown (timeout), -1 failure. */
    public int resultCode = -1;
    public String errMsg = "";
    public String icc55 = "";

    protected String optCode = "";
    protected String callbackUrl = "";
    protected String userToken = "";
    protected String userId = "";
    protected String phoneNumber = "";
    protected String psamNo = "";
    protected String exMobileNum = "";
    protected String channelCode = "";
    protected String fenvetixOrderId = "";
    protected String orderId = "";
    protected String merNo = "";
    protected String amount = "";
    protected String minCode = "";
    protected String securityParam = "";
    protected String tcAsyflag = "";
    protected boolean signatureNeeded;
    protected String instbill = "";
    protected String querySid = "";
    protected String billNo = "";
    protected String bmercid = "";
    protected String fee = "";
    protected String feeSid = "";
    protected String price = "";
    protected String cancelSids = "";
    protected String paymentCardNo = "";
    protected String sid = "";
    protected String sytm = "";
    protected String sysref = "";
    protected String acinstcode = "";
    protected String authcode = "";
    protected final List<String> callbackParams = new ArrayList<>();

    /** Reads the payment request as the backend validated it. */
    public void unpackValidateResult(JSONObject o) {
        optCode = o.optString("optCode", "");
        callbackUrl = o.optString("callbackUrl", "");
        userToken = o.optString("userToken", "");
        userId = o.optString("userId", "");
        phoneNumber = o.optString("phoneNumber", "");
        psamNo = o.optString("psamNo", "");
        exMobileNum = o.optString("exMobileNum", "");
        channelCode = o.optString("channelCode", "");
        fenvetixOrderId = o.optString("fenvetixOrderId", "");
        orderId = o.optString("orderId", "");
        merNo = o.optString("merNo", "");
        amount = o.optString("amount", "");
        minCode = o.optString("minCode", "");
        securityParam = o.optString("securityParam", "");
        tcAsyflag = o.optString("tcAsyflag", "");
        signatureNeeded = o.optBoolean("signatureNeeded");
        instbill = o.optString("instbill", "");
        querySid = o.optString("querySid", "");
        billNo = o.optString("billNo", "");
        bmercid = o.optString("bmercid", "");
        cancelSids = o.optString("cancelSids", "");
    }

    /** Reads the backend's answer to the payment. */
    public void unpackTransResult(JSONObject o) {
        if (o == null) {
            return;
        }
        sid = o.optString("sid", sid);
        sytm = o.optString("sytm", sytm);
        sysref = o.optString("sysref", sysref);
        acinstcode = o.optString("acinstcode", acinstcode);
        authcode = o.optString("authcode", authcode);
        icc55 = o.optString("icc55", icc55);
    }

    // ---- names and rows shown ----

    public String getTransTitle() {
        return getTransTypeName();
    }

    public String getTransTypeName() {
        return "收款";
    }

    /** What the retry button redoes ("重新" + this). */
    public String getRepayName() {
        return "刷卡";
    }

    /** Label and value rows shown before the card is read. */
    public List<String[]> getConfirmInfo() {
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[]{"交易类型", getTransTypeName()});
        if (!CashierUtils.isEmpty(amount)) {
            rows.add(new String[]{"交易金额", CashierUtils.formatAmount(amount)});
        }
        if (!CashierUtils.isEmpty(paymentCardNo)) {
            rows.add(new String[]{"付款卡号", paymentCardNo});
        }
        return rows;
    }

    // ---- values ----

    public String getOptCode() { return optCode; }
    public String getCallbackUrl() { return callbackUrl; }
    public String getUserToken() { return userToken; }
    public String getUserId() { return userId; }
    public String getPhoneNumber() { return phoneNumber; }
    public String getPsamNo() { return psamNo; }
    public String getExMobileNum() { return exMobileNum; }
    public String getChannelCode() { return channelCode; }
    public String getFenvetixOrderId() { return fenvetixOrderId; }
    public String getOrderId() { return orderId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public String getMerNo() { return merNo; }
    public String getMinCode() { return minCode; }
    public String getSecurityParam() { return securityParam; }
    public String getTc_asyflag() { return tcAsyflag; }
    public boolean isSignatureNeeded() { return signatureNeeded; }
    public String getInstbill() { return instbill; }
    public String getQuerySid() { return querySid; }
    public String getBillNo() { return billNo; }
    public String getBmercid() { return bmercid; }
    public String getCancelSids() { return cancelSids; }
    public String getSid() { return sid; }
    public String getSytm() { return sytm; }
    public String getSysref() { return sysref; }
    public void setSysref(String sysref) { this.sysref = sysref; }
    public String getAcinstcode() { return acinstcode; }
    public String getAuthcode() { return authcode; }

    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
    public String getFee() { return fee; }
    public void setFee(String fee) { this.fee = fee; }
    public String getFeeSid() { return feeSid; }
    public void setFeeSid(String feeSid) { this.feeSid = feeSid; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getPaymentCardNo() { return paymentCardNo; }
    public void setPaymentCardNo(String paymentCardNo) { this.paymentCardNo = paymentCardNo; }

    public void setResultCode(int resultCode) { this.resultCode = resultCode; }
    public int getResultCode() { return resultCode; }
    public void setErrMsg(String errMsg) { this.errMsg = errMsg; }

    /** The amount the card pays: the amount plus the fee, in yuan. */
    public String getSwipeAmount() {
        if (CashierUtils.isEmpty(fee)) {
            return amount;
        }
        return new BigDecimal(CashierUtils.isEmpty(amount) ? "0" : amount).add(new BigDecimal(fee)).toPlainString();
    }

    /** Values the merchant's callback gets with the result. */
    public void addCallbackParams(String params) {
        if (!CashierUtils.isEmpty(params)) {
            callbackParams.add(params);
        }
    }

    public List<String> getCallbackParams() {
        return callbackParams;
    }

    public JSONArray callbackParamsJson() {
        return new JSONArray(callbackParams);
    }
}
