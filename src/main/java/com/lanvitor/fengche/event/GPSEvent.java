/*
 * Holds one settable name string, null until setName is called.
 */
package com.lanvitor.fengche.event;

public class GPSEvent {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
