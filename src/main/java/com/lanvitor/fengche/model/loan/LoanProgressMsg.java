/*
 * Reply that carries only a status and a message. Both fields are declared again in this class, so
 * the overridden getters read these fields instead of the ones inherited from LoanMsg.
 */
package com.lanvitor.fengche.model.loan;

import com.google.gson.annotations.Expose;

public class LoanProgressMsg extends LoanMsg {

    @Expose
    private int status;

    @Expose
    private String msg;

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public String getMsg() {
        return msg;
    }
}
