package com.lanvitor.fengche.model.customer;

/**
 * The dictionary's city (code and name) as the customer screens and the dictionary api name it,
 * with the letter group it is listed under.
 */
public class City extends com.lanvitor.fengche.lib.base.model.City {

    private char group;

    public char getGroup() {
        return group;
    }

    public void setGroup(char group) {
        this.group = group;
    }
}
