package com.lanvitor.fengche.opportunitylibrary.bean;

/**
 * A seller row of the distribute list.
 */
public class Saler {

    private String phone;
    private String name;
    private int distributed;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDistributed() {
        return distributed;
    }

    public void setDistributed(int distributed) {
        this.distributed = distributed;
    }
}
