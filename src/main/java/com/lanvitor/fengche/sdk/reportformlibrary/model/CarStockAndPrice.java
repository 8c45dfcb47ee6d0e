/*
 * A named group of StockAndPrice entries; list starts empty, not null.
 */
package com.lanvitor.fengche.sdk.reportformlibrary.model;

import java.util.ArrayList;
import java.util.List;

public class CarStockAndPrice {

    public String name;
    public List<StockAndPrice> list = new ArrayList<>();

}
