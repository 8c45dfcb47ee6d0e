/*
 * Carries one int index, fixed at construction because there is no setter.
 */
package com.lanvitor.fengche.lib.price.event;

//子车型信息
public class PriceLibInfoChildEvent {

    private int index;

    public PriceLibInfoChildEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
