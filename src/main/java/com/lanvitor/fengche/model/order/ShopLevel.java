/*
 * Pairs a shop code with an int level that starts at NOT_GET (Integer.MIN_VALUE), a value kept
 * apart from NOT_INIT and the 0 to 2 level constants.
 */
package com.lanvitor.fengche.model.order;

public class ShopLevel {

    public String shopCode;

    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;
    public static final int NO_SALE_PROXY = 0;

    public static final int NOT_INIT = -1;
    public static final int NOT_GET = Integer.MIN_VALUE;

    public int shopLevel = NOT_GET;

}
