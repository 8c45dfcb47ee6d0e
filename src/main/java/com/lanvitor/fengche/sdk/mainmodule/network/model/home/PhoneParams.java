/*
 * Parameter holder built from phone and customerId. It has no getters or setters, and the
 * constructor fixes comment to an empty string.
 */
package com.lanvitor.fengche.sdk.mainmodule.network.model.home;

public class PhoneParams {

    /**
     * phone :
     * customerId : 123123
     * comment :
     */

    private String phone;
    private String customerId;
    private String comment;

    public PhoneParams(String phone, String customerId) {
        this.phone = phone;
        this.customerId = customerId;
        this.comment = "";
    }
}
