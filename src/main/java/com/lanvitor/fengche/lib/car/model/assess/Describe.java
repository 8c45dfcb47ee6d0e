/*
 * Holds a list of car description strings, which the getter and setter read and replace as a
 * whole.
 */
package com.lanvitor.fengche.lib.car.model.assess;

import java.util.List;

public class Describe {
    private List<String> carDescribe;

    public List<String> getCarDescribe() {
        return carDescribe;
    }

    public void setCarDescribe(List<String> carDescribe) {
        this.carDescribe = carDescribe;
    }
}
