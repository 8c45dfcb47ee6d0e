package com.lanvitor.fengche.sdk.mainmodule.network.model.car;

/**
 * One count of the car page (number and its label).
 */
public class CarSourceNumModel {

    private String number;
    private String text;
    private String protocol;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }
}
