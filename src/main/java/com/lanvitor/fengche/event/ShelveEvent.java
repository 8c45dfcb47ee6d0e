/*
 * Holds one settable car id string, null until setCarId is called.
 */
package com.lanvitor.fengche.event;

public class ShelveEvent {
    private String carId;

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }
}
