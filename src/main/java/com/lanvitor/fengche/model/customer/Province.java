package com.lanvitor.fengche.model.customer;

/**
 * The dictionary's province (code and name) as the customer screens and the dictionary api name it,
 * with the letter group it is listed under; provinces sort by that group.
 */
public class Province extends com.lanvitor.fengche.lib.base.model.Province implements Comparable<Province> {

    private char group;

    public char getGroup() {
        return group;
    }

    public void setGroup(char group) {
        this.group = group;
    }

    @Override
    public int compareTo(Province other) {
        return Character.compare(group, other.group);
    }
}
