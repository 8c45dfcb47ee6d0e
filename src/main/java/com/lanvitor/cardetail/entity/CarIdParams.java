/*
 * Holds a car id and a route. It has setters only, and nothing in this class reads the values
 * back.
 */
package com.lanvitor.cardetail.entity;

import android.support.annotation.Keep;

@Keep
public class CarIdParams {

    private String carId;//car_id
    private String route;

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setRoute(String route) {
        this.route = route;
    }
}
