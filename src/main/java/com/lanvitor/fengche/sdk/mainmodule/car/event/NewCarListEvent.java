/*
 * Immutable event object that carries one status string, set once in the constructor.
 */
package com.lanvitor.fengche.sdk.mainmodule.car.event;

public class NewCarListEvent {
    private String status;

    public NewCarListEvent(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
