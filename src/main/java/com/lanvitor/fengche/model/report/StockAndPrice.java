/*
 * Pairs a count with a name, making up one entry of a CarStockAndPrice list.
 */
package com.lanvitor.fengche.model.report;

/**
 * 不同单价
 */
public class StockAndPrice {
   public int count;
   public String name;
}
