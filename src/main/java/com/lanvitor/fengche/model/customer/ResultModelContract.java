/*
 * Holds a single integer contract status, which is 0 until it is set.
 */
package com.lanvitor.fengche.model.customer;

public class ResultModelContract {

    private int contractStatus;

    public int getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(int contractStatus) {
        this.contractStatus = contractStatus;
    }
}
