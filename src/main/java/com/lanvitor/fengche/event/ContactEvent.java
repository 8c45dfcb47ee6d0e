/*
 * Holds a contact name and a phone number as two separate settable strings, both null until set.
 */
package com.lanvitor.fengche.event;

public class ContactEvent {
    private String name;
    private String phone;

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
}
