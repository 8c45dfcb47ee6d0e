/*
 * Gson-mapped summary of the car in a follow-up entry: its carName plus cardTime and mile, all
 * kept as unparsed strings.
 */
package com.lanvitor.fengche.model.appraiser;

import com.google.gson.annotations.Expose;

public class FollowCar {

    @Expose
    private String cardTime;
    @Expose
    private String carName;
    /**
     * mile is a string, so units and numeric parsing are left to the caller.
     */
    @Expose
    private String mile;

    public String getCardTime() {
        return cardTime;
    }

    public void setCardTime(String cardTime) {
        this.cardTime = cardTime;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getMile() {
        return mile;
    }

    public void setMile(String mile) {
        this.mile = mile;
    }
}
