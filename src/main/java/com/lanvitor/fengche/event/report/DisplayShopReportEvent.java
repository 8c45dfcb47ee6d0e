/*
 * Carries a single int position in a public field set by the constructor.
 */
package com.lanvitor.fengche.event.report;

public class DisplayShopReportEvent {
    public int mPos;

    public DisplayShopReportEvent(int pos) {
        mPos = pos;
    }
}
