package com.lanvitor.fengche.lib.car.model.assess;

public class CarLibCarParams {
    /**
     * carId : string // 车辆ID
     * route : string // car和car的子路由
     */

    private String carId;
    /**
     * Defaults to "/Index" and has no setter, so only carId varies between instances.
     */
    private String route = "/Index";

    public void setCarId(String carId) {
        this.carId = carId;
    }
}
