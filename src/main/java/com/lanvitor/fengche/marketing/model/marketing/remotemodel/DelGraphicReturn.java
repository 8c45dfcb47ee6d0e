package com.lanvitor.fengche.marketing.model.marketing.remotemodel;

/**
 * Answer of deleting a material.
 */
public class DelGraphicReturn {
    private boolean success;

    public DelGraphicReturn() {
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

}
