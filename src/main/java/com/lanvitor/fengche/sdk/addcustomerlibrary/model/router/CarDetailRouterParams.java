/*
 * Holds the parameters for opening a car detail page: a route string that defaults to "/Index" and
 * the id of the car.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.model.router;

public class CarDetailRouterParams {

    private String route = "/Index";

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    private String carId;

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }
}
