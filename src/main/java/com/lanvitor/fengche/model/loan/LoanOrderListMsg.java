/*
 * Reply envelope whose data holds one LoanOrderList page. Status and msg come from LoanMsg, and
 * data stays null when the reply has none.
 */
package com.lanvitor.fengche.model.loan;

import com.google.gson.annotations.Expose;

public class LoanOrderListMsg extends LoanMsg {
    @Expose
    private LoanOrderList data;

    public LoanOrderList getData() {
        return data;
    }
}
