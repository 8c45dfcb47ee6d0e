/*
 * Tells which quality screen should reload, the car detail page or the order list, through a
 * single int type code.
 */
package com.lanvitor.fengche.event.quality;

/**
 * 质检车辆详情页、订单列表更新事件
 */
public class QualityRefreshEvent {
    /**
     * 车辆详情页的更新
     */
    public static final int REFRESH_TYPE_CAR_DETAIL = 1;
    /**
     * 订单列表的更新
     */
    public static final int REFRESH_TYPE_ORDER_LIST = 2;

    /**
     * Holds 1 or 2 by convention; any other int is stored without a check.
     */
    private int type;

    public QualityRefreshEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
