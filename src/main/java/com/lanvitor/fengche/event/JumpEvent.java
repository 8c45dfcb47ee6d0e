/*
 * Holds one settable user id string, null until setUserID is called.
 */
package com.lanvitor.fengche.event;

public class JumpEvent {
    private String userID;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
