/*
 * Holds a car id and a route string, each set through its own setter.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.model;

public class CarIdParams {


    private String carId;

    private String route;

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setRoute(String route) {
        this.route = route;
    }
}
