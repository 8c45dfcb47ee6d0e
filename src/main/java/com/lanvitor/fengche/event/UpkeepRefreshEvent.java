/*
 * Holds no state; it only defines one string constant whose value matches its own name.
 */
package com.lanvitor.fengche.event;

/**
 * @des 维护相关页面刷新事件
 */

public class UpkeepRefreshEvent {
    public static final String UPKEEP_REFRESH_CAR_DETAIL = "UPKEEP_REFRESH_CAR_DETAIL";
}
