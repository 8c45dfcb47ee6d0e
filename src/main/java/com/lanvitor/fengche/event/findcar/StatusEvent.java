/*
 * Holds a status value and a name as two strings, both null until their setters run.
 */
package com.lanvitor.fengche.event.findcar;

public class StatusEvent {

    private String status;
    private String name;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
