/*
 * Pairs a CarBaseVO with a CarConfigVO; both start as fresh empty objects, so the getters return
 * non-null unless a setter was given null.
 */
package com.lanvitor.fengche.model.appraiser;

public class CarBaseInfoConfigVO {
    private CarBaseVO base = new CarBaseVO();
    private CarConfigVO config = new CarConfigVO();

    public CarBaseVO getBase() {
        return base;
    }

    public void setBase(CarBaseVO base) {
        this.base = base;
    }

    public CarConfigVO getConfig() {
        return config;
    }

    public void setConfig(CarConfigVO config) {
        this.config = config;
    }
}
