/*
 * Holds one settable user id string, null until setUserId is called.
 */
package com.lanvitor.fengche.event;

public class WaitDistributeEvent {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
