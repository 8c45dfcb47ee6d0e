/*
 * Pairs an int type code with a string payload, both set by the constructor. The constructor
 * accepts any int, so nothing ties the code to the six constants below.
 */
package com.lanvitor.fengche.event;

/**
 * 描 述：客户数据页面相关事件
 */

public class CustomerDataEvent {
    public static final int EVENT_TYPE_CODE_BUYER_CAR_TYPE = 1; //买车品牌
    public static final int EVENT_TYPE_CODE_BUYER_CAR_COLOR = 2; //车源颜色
    public static final int EVENT_TYPE_CODE_BUYER_CAR_DISTANCE = 3; //行驶里程
    public static final int EVENT_TYPE_CODE_BUYER_CAR_AT = 4; //买车上牌年限
    public static final int EVENT_TYPE_CODE_BUYER_CAR_DISCHARGE = 5; //买车排放
    public static final int EVENT_TYPE_CODE_SOLD_CAR_TYPE = 6; //卖车品牌

    /**
     * No constant uses 0, and the constructor always overwrites this default with its argument.
     */
    public int mEventTypeCode = 0;
    public String mStrInfo = "";

    public CustomerDataEvent(int eventType, String strInfo) {
        this.mEventTypeCode = eventType;
        this.mStrInfo = strInfo;
    }
}
