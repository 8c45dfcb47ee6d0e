/*
 * Holds one month's target and its completion, plus a buyOrDown value, all as strings.
 */
package com.lanvitor.fengche.model.report;

/**
 * 目标完成情况
 */
public class TargetComplian {
    public String buyOrDown;
    public String completion;
    public String month;
    public String target;
}
