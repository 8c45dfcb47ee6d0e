/*
 * Parameter holder whose route and type are fixed at construction; only the car id can be set.
 */
package com.lanvitor.fengche.sdk.mainmodule.network.model;

public class MainModulePAParams {
    private String carId;
    private String route = "/Pay/PurchasePay";
    private String type = "2";

    public void setCarId(String carId) {
        this.carId = carId;
    }
}
