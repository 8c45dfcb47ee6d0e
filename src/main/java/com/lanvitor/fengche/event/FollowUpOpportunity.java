/*
 * Wraps one id string, given at construction and exposed through a getter only.
 */
package com.lanvitor.fengche.event;

public class FollowUpOpportunity {
    public FollowUpOpportunity(String id) {
        this.id = id;
    }

    private String id;

    public String getId() {
        return id;
    }
}
