package com.lanvitor.fengche.trademarket.model;

import com.google.gson.annotations.SerializedName;

/** How many cars the trade market holds, and how many of them are new ("new" in the reply). */
public class MarketNewCarNumModel {
    private int total;
    @SerializedName("new")
    private int newX;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getNewX() {
        return newX;
    }

    public void setNewX(int newX) {
        this.newX = newX;
    }
}
