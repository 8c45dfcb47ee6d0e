/*
 * Holds one boolean, inited, which reads false until setInited(true) is called.
 */
package com.lanvitor.fengche.model.stock;

public class InitShopData {
    private boolean inited;

    public boolean isInited() {
        return inited;
    }

    public void setInited(boolean inited) {
        this.inited = inited;
    }
}
