/*
 * Pairs a code and a name as public strings set by the constructor.
 */
package com.lanvitor.fengche.event;

public class SelectAppraisalEvent {
    public String mCode;
    public String mName;

    public SelectAppraisalEvent(String strCode, String strName) {
        this.mCode = strCode;
        this.mName = strName;
    }
}
