package com.lanvitor.fengche.lib.car.event;

public class AssessPurchaseStatusEvent {
    public AssessPurchaseStatusEvent(boolean p0) {
    }
    private boolean value;
    public boolean isValue() {
        return value;
    }
}
