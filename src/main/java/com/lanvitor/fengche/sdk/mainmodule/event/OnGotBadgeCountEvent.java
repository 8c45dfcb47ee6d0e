/*
 * Holds a position and a count as plain ints, both set in the constructor and changeable through
 * the setters. No range is checked, so negative values pass through unchanged.
 */
package com.lanvitor.fengche.sdk.mainmodule.event;

public class OnGotBadgeCountEvent {

    private int position;
    private int count;

    public OnGotBadgeCountEvent(int position, int count) {
        this.position = position;
        this.count = count;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
