/*
 * Carries one item id string in a public field set by the constructor.
 */
package com.lanvitor.fengche.event.prepare;

public class DeletePrepareItemEvent {
    public String mId;

    public DeletePrepareItemEvent(String id) {
        mId = id;
    }
}
