/*
 * Carries one int index, set at construction and changeable later through the setter.
 */
package com.lanvitor.fengche.lib.price.event;

// 从车型列表到子车型
public class PriceLibChildInfoEvent {
    private int index;

    public PriceLibChildInfoEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
