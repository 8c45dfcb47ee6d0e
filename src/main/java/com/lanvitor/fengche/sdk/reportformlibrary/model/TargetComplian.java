package com.lanvitor.fengche.sdk.reportformlibrary.model;

/**
 * Monthly target and completion for the current user or shop.
 */
public class TargetComplian {
    /**
     * The month text is shown as is, not parsed.
     */
    public String month; //月份 yyyy年mm月
    public String target; //目标
    public String completion; //完成率
    public String buyOrDown; //购买率
}
