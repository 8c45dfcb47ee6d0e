package com.lanvitor.fengche.model;

/**
 * Props of the upkeep (维保) React Native module, sent as JSON: the car, its VIN, the licence
 * picture and the page to start on.
 */
public class WeiBaoParams {
    private String carId;
    private String vinCode;
    private String vehicleLicencePicture;
    private String route;

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    public void setVehicleLicencePicture(String vehicleLicencePicture) {
        this.vehicleLicencePicture = vehicleLicencePicture;
    }

    public void setRoute(String route) {
        this.route = route;
    }
}
