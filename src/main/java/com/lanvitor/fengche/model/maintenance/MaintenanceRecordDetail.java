package com.lanvitor.fengche.model.maintenance;

/**
 * A maintenance record query: the car it was related to (automatically or not) and its brand.
 */
public class MaintenanceRecordDetail {

    private String carId;
    private String brandName;
    private boolean autoRelate;

    public String getCarId() {
        return carId;
    }

    public String getBrandName() {
        return brandName;
    }

    public boolean isAutoRelate() {
        return autoRelate;
    }
}
