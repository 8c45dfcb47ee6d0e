package com.lanvitor.fengche.opportunitylibrary.bean;

/**
 * A call made to a customer, recorded with the customer.
 */
public class PhoneBody {

    private String customerId;
    private String phone;
    private String comment;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
