package com.lanvitor.fengche.model.marketing.allperson;

/**
 * Answer of a marketing action that only says whether it was done.
 */
public class SuccessModel {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
