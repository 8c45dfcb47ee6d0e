/*
 * Holds a position and a status string, filled either by the two-argument constructor or later
 * through the setters.
 */
package com.lanvitor.fengche.event.globalsearch;

public class StatusSelectedEvent {
    private int pos;
    private String status;

    /**
     * Leaves pos at 0 and status null until setPos and setStatus run.
     */
    public StatusSelectedEvent() {
    }

    public StatusSelectedEvent(int pos, String status) {
        this.pos = pos;
        this.status = status;
    }


    public int getPos() {
        return pos;
    }

    public String getStatus() {
        return status;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
