package com.lanvitor.fengche.opportunitylibrary.bean;

/**
 * A text message sent to a customer, recorded with the customer.
 */
public class SMSBody {

    private String customerId;
    private String phone;
    private String content;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
