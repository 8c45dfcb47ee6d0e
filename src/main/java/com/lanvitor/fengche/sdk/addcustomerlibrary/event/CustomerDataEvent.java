/*
 * Pairs an int type code with a string payload, with codes 1 to 6 declared as constants. The
 * fields are public and not final, so receivers can read them directly.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.event;

public class CustomerDataEvent {

    public static final int EVENT_TYPE_CODE_BUYER_CAR_TYPE = 1;
    public static final int EVENT_TYPE_CODE_BUYER_CAR_COLOR = 2;
    public static final int EVENT_TYPE_CODE_BUYER_CAR_DISTANCE = 3;
    public static final int EVENT_TYPE_CODE_BUYER_CAR_AT = 4;//上牌时间
    public static final int EVENT_TYPE_CODE_BUYER_CAR_DISCHARGE = 5;
    public static final int EVENT_TYPE_CODE_SOLD_CAR_TYPE = 6;

    public int mEventTypeCode;
    public String mStrInfo;

    public CustomerDataEvent(int eventTypeCode, String info){
        mEventTypeCode = eventTypeCode;
        mStrInfo = info;
    }
}
