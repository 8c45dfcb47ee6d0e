/*
 * Holds a single list of strings, oneAd, which the getter hands out and the setter replaces as a
 * whole reference.
 */
package com.lanvitor.fengche.lib.car.model.assess;

import java.util.List;

public class Advertisement{
    private List<String> oneAd;

    public List<String> getOneAd() {
        return oneAd;
    }

    public void setOneAd(List<String> oneAd) {
        this.oneAd = oneAd;
    }
}
