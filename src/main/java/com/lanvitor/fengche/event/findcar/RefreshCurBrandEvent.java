/*
 * Wraps one Brand in a public field set by the constructor.
 */
package com.lanvitor.fengche.event.findcar;

import com.lanvitor.fengche.model.findcar.Brand;

public class RefreshCurBrandEvent {
    public Brand brand;

    public RefreshCurBrandEvent(Brand brand) {
        this.brand = brand;
    }
}
