/*
 * Holds the single jump link that the order-clue request returns as its data.
 */
package com.lanvitor.fengche.grabCar.model;

public class GrabCarResult {
    private String jumpLink;

    public String getJumpLink() {
        return jumpLink;
    }

    public void setJumpLink(String jumpLink) {
        this.jumpLink = jumpLink;
    }
}
