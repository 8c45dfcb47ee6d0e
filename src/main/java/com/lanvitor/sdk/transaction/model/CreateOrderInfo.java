/*
 * Carries the values needed to start a new order: the car's id, photo URL, name and price as
 * strings, plus an order type and an ordered car type. Each type is meant to hold one of the
 * string constants declared here. The setters accept any string, so nothing enforces those
 * constant values. Serializable requires every field to be serializable, and all of them are
 * Strings.
 */
package com.lanvitor.sdk.transaction.model;

import java.io.Serializable;

public class CreateOrderInfo implements Serializable{

    private String carId;
    private String carPhotoUrl;
    private String carName;
    private String carPrice;

    /**
     * The three accepted values for orderType; compare them with equals, not ==.
     */
    public static final String ORDER_TYPE_FULL_PAY = "full_pay";
    public static final String ORDER_TYPE_PREPAY = "prepay";
    public static final String ORDER_TYPE_STRAIGHT_PAY = "straight_pay";
    private String orderType;

    /**
     * The two accepted values for orderCarType, which distinguish which car source the ordered car
     * comes from.
     */
    public static final String ORDERED_CAR_TYPE_CHENIU = "cheniu_car";
    public static final String ORDERED_CAR_TYPE_LANVITOR = "lanvitor_car";
    private String orderCarType;



    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getOrderCarType() {
        return orderCarType;
    }

    public void setOrderCarType(String orderCarType) {
        this.orderCarType = orderCarType;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getCarPhotoUrl() {
        return carPhotoUrl;
    }

    public void setCarPhotoUrl(String carPhotoUrl) {
        this.carPhotoUrl = carPhotoUrl;
    }

    public String getCarPrice() {
        return carPrice;
    }

    public void setCarPrice(String carPrice) {
        this.carPrice = carPrice;
    }
}
