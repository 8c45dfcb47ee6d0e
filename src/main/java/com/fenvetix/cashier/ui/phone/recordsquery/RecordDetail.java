package com.fenvetix.cashier.ui.phone.recordsquery;

import org.json.JSONObject;

import java.io.Serializable;

/** One trade record as the record query and revocation screens show it. */
public class RecordDetail implements Serializable {

    /** How a collection stands: received or not, revoked or not. */
    public enum EPosStatus {
        RECEIVE_SUCCESS,
        RECEIVE_FAILURE,
        REVOCATION_SUCCESS,
        REVOCATION_FAILURE
    }

    private String sid;
    private String dealTypeName;
    private String dealAmount;
    private String dealDateTime;
    private String paymentAccount;
    private String status;
    private EPosStatus posStatus = EPosStatus.RECEIVE_FAILURE;
    private boolean needCancelPwd;

    public static RecordDetail fromJson(JSONObject o) {
        RecordDetail r = new RecordDetail();
        r.sid = o.optString("sid");
        r.dealTypeName = o.optString("dealTypeName");
        r.dealAmount = o.optString("dealAmount");
        r.dealDateTime = o.optString("dealDateTime");
        r.paymentAccount = o.optString("paymentAccount");
        r.status = o.optString("status");
        String pos = o.optString("posStatus", "");
        for (EPosStatus s : EPosStatus.values()) {
            if (s.name().equals(pos)) {
                r.posStatus = s;
            }
        }
        r.needCancelPwd = o.optBoolean("needCancelPwd");
        return r;
    }

    public String getSid() {
        return sid;
    }

    public String getDealTypeName() {
        return dealTypeName;
    }

    public String getDealAmount() {
        return dealAmount;
    }

    public String getDealDateTime() {
        return dealDateTime;
    }

    public String getPaymentAccount() {
        return paymentAccount;
    }

    public String getStatus() {
        return status;
    }

    public EPosStatus getPosStatus() {
        return posStatus;
    }

    public boolean isNeedCancelPwd() {
        return needCancelPwd;
    }
}
