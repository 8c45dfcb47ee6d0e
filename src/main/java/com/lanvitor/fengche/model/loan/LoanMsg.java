/*
 * Base reply envelope with a status code and a message, both read-only once filled.
 * LoanOrderDetailMsg and LoanOrderListMsg extend it with a data field.
 */
package com.lanvitor.fengche.model.loan;

import com.google.gson.annotations.Expose;

public class LoanMsg {
    @Expose
    private int status;

    @Expose
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
