/*
 * Reply envelope whose data holds a LoanOrderDetail. Status and msg come from LoanMsg, and data
 * stays null when the reply carries none.
 */
package com.lanvitor.fengche.model.loan;

import com.google.gson.annotations.Expose;

public class LoanOrderDetailMsg extends LoanMsg {

    @Expose
    private LoanOrderDetail data;

    public LoanOrderDetail getData() {
        return data;
    }
}
