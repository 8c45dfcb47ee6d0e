package com.lanvitor.fengche.sdk.addcustomerlibrary.model;

/**
 * The import result of one contact.
 */
public class ContactResult {

    private String name;
    private String phone;
    private boolean success;
    /** Why the import of this contact failed. */
    private String reason;

    public String getName() {
        return name;
    }

    public String getReason() {
        return reason;
    }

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
