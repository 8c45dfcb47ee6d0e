/*
 * Event carrying a list position, used to request display of a shop report.
 */
package com.lanvitor.fengche.sdk.reportformlibrary.event;

/**
 * @desc 显示店铺报表event
 */

public class DisplayShopReportEvent {
    public int mPos;

    public DisplayShopReportEvent(int pos) {
        this.mPos = pos;
    }
}
