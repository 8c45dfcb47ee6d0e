/*
 * Holds two Strings, message and popup, each read and replaced through a plain getter and setter;
 * both stay null until set.
 */
package com.lanvitor.fengche.trademarket.model;

import android.support.annotation.Keep;

@Keep
public class PopModel {

    private String message;
    private String popup;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPopup() {
        return popup;
    }

    public void setPopup(String popup) {
        this.popup = popup;
    }
}
