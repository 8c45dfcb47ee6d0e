/*
 * Holds the car id and route that toDfcCarDetail serializes with Gson into props.
 */
package com.lanvitor.fengche.opportunitylibrary.bean;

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
