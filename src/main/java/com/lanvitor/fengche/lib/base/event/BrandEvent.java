package com.lanvitor.fengche.lib.base.event;

import com.lanvitor.fengche.model.findcar.Brand;

/**
 * 选中了一个品牌 (one with a code) in the brand list.
 */
public class BrandEvent {

    private Brand brand;

    public Brand getBrand() {
        return brand;
    }

    public void setBrand(Brand brand) {
        this.brand = brand;
    }
}
