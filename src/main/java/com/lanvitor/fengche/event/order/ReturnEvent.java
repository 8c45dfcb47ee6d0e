/*
 * Carries a public int position, left at 0 when built with the no-argument constructor.
 */
package com.lanvitor.fengche.event.order;

public class ReturnEvent {
    public int pos;
    public ReturnEvent(int pos) {
        this.pos=pos;
    }
    public ReturnEvent() {

    }
}
