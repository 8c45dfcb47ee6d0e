/*
 * Six lead-source categories with display labels returned by toString; valueOf(int) maps an
 * ordinal and throws for anything outside 0 to 5.
 */
package com.lanvitor.fengche.common;

public enum OpportunityType {
    
    CALL_IN("电话呼入"),

    TYPE_IN("手动录入"),

    RESERVE("预约看车"),

    /**
     * Unlike the others, this label is the plain word "change".
     */
    CHANGE("change"),

    SALE("我要卖车"),

    PARTICIPATE_CAMPAIGN("活动通知");

    private final String type;

    OpportunityType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return this.type;
    }

    public static OpportunityType valueOf(int index) {
        if (index < 0 || index >= values().length)
            throw new IndexOutOfBoundsException("Invalid ordinal");

        return values()[index];
    }

}
