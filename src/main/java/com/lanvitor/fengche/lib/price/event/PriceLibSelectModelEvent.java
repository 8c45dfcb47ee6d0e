/*
 * Carries a public int position that any holder of the event can overwrite.
 */
package com.lanvitor.fengche.lib.price.event;

public class PriceLibSelectModelEvent {

    public int position;

    public PriceLibSelectModelEvent(int position) {
        this.position = position;
    }

}
