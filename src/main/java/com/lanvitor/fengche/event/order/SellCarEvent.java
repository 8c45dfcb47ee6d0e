/*
 * Carries one public int position, which its only constructor requires.
 */
package com.lanvitor.fengche.event.order;

public class SellCarEvent {

    public int pos;

    public SellCarEvent(int pos) {
        this.pos = pos;
    }
}
