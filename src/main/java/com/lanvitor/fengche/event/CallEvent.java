/*
 * Holds a phone number and a boolean flag; until they are set, the number is null and the flag is
 * false.
 */
package com.lanvitor.fengche.event;

public class CallEvent {
    private String phone;
    private boolean sms;

    public boolean isSMS() {
        return sms;
    }

    public void setIsSMS(boolean sms) {
        this.sms = sms;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

}
