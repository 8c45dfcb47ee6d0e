package com.lanvitor.fengche.stockwarning.model.sw;

import java.io.Serializable;

/** Days the stock warning has kept watch for the shop (the count shown on the warning page). */
public class ConvoyingDaysData implements Serializable {
    private String days;

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }
}
