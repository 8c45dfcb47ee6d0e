/*
 * A name with its count, one entry in CarStockAndPrice.list.
 */
package com.lanvitor.fengche.sdk.reportformlibrary.model;

public class StockAndPrice {
    public String name;
    public int count;
}
