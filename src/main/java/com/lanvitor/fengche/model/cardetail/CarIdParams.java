/*
 * Holds a car id and a route string, each written only through its setter.
 */
package com.lanvitor.fengche.model.cardetail;

public class CarIdParams {
    private String carId;
    private String route;

    public void setCarId(String carId){
        this.carId = carId;
    }

    public void setRoute(String route){
        this.route = route;
    }

}
