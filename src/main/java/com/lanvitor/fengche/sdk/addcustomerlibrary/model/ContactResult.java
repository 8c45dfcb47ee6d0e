package com.lanvitor.fengche.sdk.addcustomerlibrary.model;

/**
 * The import result of one contact.
 */
public class ContactResult {

    private String phone;
    private boolean success;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
