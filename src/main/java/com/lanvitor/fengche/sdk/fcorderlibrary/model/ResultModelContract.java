/*
 * Wraps a single integer contract status, which defaults to 0 until set.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.model;

public class ResultModelContract {
    private int contractStatus;

    public int getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(int contractStatus) {
        this.contractStatus = contractStatus;
    }
}
