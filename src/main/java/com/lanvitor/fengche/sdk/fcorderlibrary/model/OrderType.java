/*
 * Lists the kinds of order list and maps an int index to one, falling back to All.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.model;

public enum OrderType {
    My, All, Customer_Sales_List, Customer_Had_Created ,FlipCar ,NewSold;

    public static OrderType valueOf(int value) {
        // Out-of-range input such as -1 or 6 resolves to index 1, which is All.
        if (value < 0 || value >= values().length) {
            value = 1;
        }
        return OrderType.values()[value];
    }
}
