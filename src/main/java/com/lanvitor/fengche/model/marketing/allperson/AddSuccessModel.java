/*
 * Holds two flags, success and firstAddBroker, read through is-prefixed getters; both are false
 * until set.
 */
package com.lanvitor.fengche.model.marketing.allperson;

public class AddSuccessModel {
    private boolean success;
    private boolean firstAddBroker;

    public boolean isFirstAddBroker() {
        return firstAddBroker;
    }

    public void setFirstAddBroker(boolean firstAddBroker) {
        this.firstAddBroker = firstAddBroker;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
