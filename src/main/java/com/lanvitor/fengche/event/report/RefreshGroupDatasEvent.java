/*
 * Carries a shops string; the constructor always overwrites the empty default, even with null.
 */
package com.lanvitor.fengche.event.report;

public class RefreshGroupDatasEvent {
    public String mShops = "";

    public RefreshGroupDatasEvent(String shops) {
        mShops = shops;
    }
}
