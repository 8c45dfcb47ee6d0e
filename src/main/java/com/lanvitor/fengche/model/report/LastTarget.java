/*
 * Carries one month's values as strings: a count, an average and a maximum.
 */
package com.lanvitor.fengche.model.report;

/**
 * 上月目标背离
 */
public class LastTarget {
    public String carBuyOrDownAvg;
    public String month;
    public String carBuyOrDownNum;
    public String carBuyOrDownMax;
}
