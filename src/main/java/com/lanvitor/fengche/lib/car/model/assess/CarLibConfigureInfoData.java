/*
 * Wraps one CarLibCarParameter behind a getter and setter; it does not implement Parcelable.
 */
package com.lanvitor.fengche.lib.car.model.assess;

public class CarLibConfigureInfoData {
   private CarLibCarParameter carParameter;

    public CarLibCarParameter getCarParameter() {
        return carParameter;
    }

    public void setCarParameter(CarLibCarParameter carParameter) {
        this.carParameter = carParameter;
    }
}
