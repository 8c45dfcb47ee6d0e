package com.lanvitor.cardetail.entity;

import java.io.Serializable;

/**
 * How many cars of the whole market match the car shown.
 */
public class WholeMarketCarCount implements Serializable {
    private int count;

    public int getCount() {
        return count;
    }
}
