/*
 * Carries one public int position set by the constructor.
 */
package com.lanvitor.fengche.event.report;

public class RefreshRankItemEvent {
    public int position;
    public RefreshRankItemEvent(int position){
        this.position=position;
    }
}
