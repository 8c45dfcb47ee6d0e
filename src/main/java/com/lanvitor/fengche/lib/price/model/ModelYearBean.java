/*
 * Holds a CarParameter and creates an empty one on first read, so getCarParameter never returns
 * null, even after setCarParameter(null).
 */
package com.lanvitor.fengche.lib.price.model;

/**
 * 获取车型年款
 */

public class ModelYearBean {
    private CarParameter carParameter;

    public CarParameter getCarParameter() {
        if (carParameter == null) carParameter = new CarParameter();
        return carParameter;
    }

    public void setCarParameter(CarParameter carParameter) {
        this.carParameter = carParameter;
    }
}
