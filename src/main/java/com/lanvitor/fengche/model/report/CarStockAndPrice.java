/*
 * Groups a named set of StockAndPrice entries, each of which is a count with its name.
 */
package com.lanvitor.fengche.model.report;

import java.util.ArrayList;
import java.util.List;

/**
 *  各个车价
 */
public class CarStockAndPrice {
   public String name;
   public List<StockAndPrice> list = new ArrayList<StockAndPrice>();
}
