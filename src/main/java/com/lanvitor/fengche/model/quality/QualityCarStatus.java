/*
 * Wraps a single boolean flag that is false unless set, with an accessor pair that reads and
 * writes it directly.
 */
package com.lanvitor.fengche.model.quality;

public class QualityCarStatus {

    private boolean detective_expired;

    public boolean isDetective_expired() {
        return detective_expired;
    }

    public void setDetective_expired(boolean detective_expired) {
        this.detective_expired = detective_expired;
    }
}
