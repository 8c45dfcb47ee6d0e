/*
 * Wraps one status string in a public field set by the constructor.
 */
package com.lanvitor.fengche.event;

public class CarStatusRefeshEvent {
    public String tagStatus;

    public CarStatusRefeshEvent(String tagStatus) {
        this.tagStatus = tagStatus;
    }
}
