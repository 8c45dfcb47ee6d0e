/*
 * Carries one piece of customer text together with a code that says which kind of car data it
 * describes.
 */
package com.lanvitor.fengche.crm.demand;

public class CustomerDataEvent {

    /**
     * Codes 1 to 5 name buyer requirement kinds and 6 names the sold car type; the constructor
     * itself accepts any int.
     */
    public static final int EVENT_TYPE_CODE_BUYER_CAR_TYPE = 1;
    public static final int EVENT_TYPE_CODE_BUYER_CAR_COLOR = 2;
    public static final int EVENT_TYPE_CODE_BUYER_CAR_DISTANCE = 3;
    public static final int EVENT_TYPE_CODE_BUYER_CAR_AT = 4;
    public static final int EVENT_TYPE_CODE_BUYER_CAR_DISCHARGE = 5;
    public static final int EVENT_TYPE_CODE_SOLD_CAR_TYPE = 6;

    public int mEventTypeCode;
    public String mStrInfo;

    public CustomerDataEvent(int eventTypeCode, String strInfo) {
        mEventTypeCode = eventTypeCode;
        mStrInfo = strInfo;
    }

}
