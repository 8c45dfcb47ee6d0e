/*
 * Fourteen news-feed categories, each carrying a display label that toString returns; valueOf(int)
 * resolves a constant by ordinal position, so reordering constants changes what stored indexes
 * mean.
 */
package com.lanvitor.fengche.common;

/**
 * 资讯类型
 */

public enum CarDynamicType {
 
    CHANGE("变更"),

    FINISH("订单完成"),
    PRICE("调价"),
    PUBLISH("发布"),
    RESERVE("已预订"),
    CANCEL("已取消预订"),
    RETURN("已退车"),
    SOLD("售出"),

    ASSESS("车辆正在评估中"),

    CAMPAIGN("活动通知"),

    REPORT("今日统计"),

    UNION("联盟申请"),

    UNION_SUCCESS("结盟"),

    CAR_REORGANIZE("整备完成");

    private String mType;

    CarDynamicType(String type) {
        this.mType = type;
    }

    @Override
    public String toString() {
        return this.mType;
    }

    /**
     * Throws rather than defaulting: valueOf(13) gives CAR_REORGANIZE, valueOf(14) throws.
     */
    public static CarDynamicType valueOf(int index) {
        if (index < 0 || index >= values().length)
            throw new IndexOutOfBoundsException("Invalid ordinal");

        return values()[index];
    }

}
