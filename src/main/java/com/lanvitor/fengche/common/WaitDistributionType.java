/*
 * Lead sources awaiting distribution, with display labels from toString and an ordinal lookup that
 * throws.
 */
package com.lanvitor.fengche.common;

public enum WaitDistributionType {

    WAIT_DISTRIBUTION_CALL_IN("电话呼入"),

    WAIT_DISTRIBUTION_TYPE_IN("手动录入"),

    WAIT_DISTRIBUTION_RESERVE("预约看车"),

    WAIT_DISTRIBUTION_SALE("我要卖车"),

    WAIT_DISTRIBUTION_CAMPAIGN("活动通知");

    private final String type;

    WaitDistributionType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return this.type;
    }

    /**
     * Lacking OpportunityType's CHANGE, ordinals diverge after index 2: SALE is 3 here but 4
     * there, and valueOf(5) throws.
     */
    public static WaitDistributionType valueOf(int index) {
        if (index < 0 || index >= values().length)
            throw new IndexOutOfBoundsException("Invalid ordinal");

        return values()[index];
    }

}
