/*
 * Carries a car id and a route string. It has setters only, with no getters.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.model;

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
