/*
 * Carries one boolean, show, fixed at construction with no setter.
 */
package com.lanvitor.fengche.lib.price.event;

public class PriceLibResetPromtEvent {

    private boolean show;

    public PriceLibResetPromtEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
