/*
 * Carries a tab index as a string; the constructor always overwrites the "0" default, even with
 * null.
 */
package com.lanvitor.fengche.event.report;

public class ChangeTabEvent {
    public String index = "0";

    public ChangeTabEvent(String index) {
        this.index = index;
    }
}
