/*
 * Carries one int type fixed at construction, with no setter.
 */
package com.lanvitor.fengche.event.globalsearch;

public class GoCarListEvent {
    private int type;

    public GoCarListEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
