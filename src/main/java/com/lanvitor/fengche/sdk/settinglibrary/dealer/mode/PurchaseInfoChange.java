package com.lanvitor.fengche.sdk.settinglibrary.dealer.mode;

/**
 * The answer to a change of the purchase preferences.
 */
public class PurchaseInfoChange {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
