package com.lanvitor.fengche.opportunitylibrary.bean;

/**
 * An option a card asks the list to carry out: 1 SMS, 2 seller selection, 3 appraiser distribution, 4 customer detail, 5 handle by msgId, 6 handle by chance and customer.
 */
public class OpportunityEvent {

    private int option;
    private String customerId;
    private String phoneNumber;
    private String msgId;
    private String chanceId;

    public OpportunityEvent() {
    }

    public OpportunityEvent(int option) {
        this.option = option;
    }

    public int getOption() {
        return option;
    }

    public void setOption(int option) {
        this.option = option;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getChanceId() {
        return chanceId;
    }

    public void setChanceId(String chanceId) {
        this.chanceId = chanceId;
    }
}
