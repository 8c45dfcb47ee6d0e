/*
 * Carries one boolean, needModel, fixed at construction with no setter.
 */
package com.lanvitor.fengche.lib.price.event;

public class PriceLibGoAllCarListEvent {

    private boolean needModel;

    public PriceLibGoAllCarListEvent(boolean needModel) {
        this.needModel = needModel;
    }

    public boolean isNeedModel() {
        return needModel;
    }
}
