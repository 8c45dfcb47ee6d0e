package com.lanvitor.fengche.model.quality;

/**
 * The answer to cancelling or deleting a quality-assurance order.
 */
public class QualityDeleteOrder {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
