/*
 * Carries one car id string fixed at construction, with no setter.
 */
package com.lanvitor.fengche.eventlibrary;

public class SelectOneCarEvent {
    private String carId;

    public SelectOneCarEvent(String carId) {
        this.carId=carId;
    }
    public String getCarId() {
        return carId;
    }

}
