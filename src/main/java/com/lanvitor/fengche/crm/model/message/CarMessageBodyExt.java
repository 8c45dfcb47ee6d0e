/*
 * Extends CarMessageBody with one extra text field, oldPrice, read and written through a plain
 * getter and setter.
 */
package com.lanvitor.fengche.crm.model.message;

public class CarMessageBodyExt extends CarMessageBody {
    private String oldPrice;

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }
}
