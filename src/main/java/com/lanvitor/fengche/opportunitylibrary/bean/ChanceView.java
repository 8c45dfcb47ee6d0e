/*
 * Plain data holder for one opportunity record: ids, owner and operator codes with their display
 * names, creation and update times as longs, allocation time as text, several int status values,
 * two notice texts, and nested customer and car-message objects. Every field has a plain getter
 * and setter with no checks or conversion. Unset int and long fields read as 0, and unset strings
 * and nested objects read as null, so callers must null-check them.
 */
package com.lanvitor.fengche.opportunitylibrary.bean;

public class ChanceView {

    /**
     * These two times are longs while allocTime stays a String, so only these can go straight to
     * OpportunityRegister.formatDetailTime.
     */
    private long dateCreate;
    private long dateUpdate;
    private String id;
    private String userId;
    private String shopCode;
    private String customerId;
    private String belongSales;
    private String operator;
    private String msgId;
    private String allocTime;
    /**
     * Status and flag values are plain ints with no range check. Since 0 is also what an unset
     * field returns, a real 0 and a missing value look the same.
     */
    private int followStatus;
    private int isGrab;
    private int isRollback;
    private int isGrabed;
    /**
     * Nested objects are stored and returned by reference, so changes made through a returned
     * object show up in this record.
     */
    private CustomerView customer;
    private CarMessageView carMessage;
    /**
     * Two separate notice texts are kept; nothing here derives either one from the time fields.
     */
    private String noticeTimeText;
    private String redNoticeTimeText;
    /**
     * The display names sit beside the codes in belongSales and operator and are never filled in
     * from them.
     */
    private String belongSalesName;
    private String operatorName;


    public long getDateCreate() {
        return dateCreate;
    }

    public void setDateCreate(long dateCreate) {
        this.dateCreate = dateCreate;
    }

    public long getDateUpdate() {
        return dateUpdate;
    }

    public void setDateUpdate(long dateUpdate) {
        this.dateUpdate = dateUpdate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getBelongSales() {
        return belongSales;
    }

    public void setBelongSales(String belongSales) {
        this.belongSales = belongSales;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getAllocTime() {
        return allocTime;
    }

    public void setAllocTime(String allocTime) {
        this.allocTime = allocTime;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public int getIsGrab() {
        return isGrab;
    }

    public void setIsGrab(int isGrab) {
        this.isGrab = isGrab;
    }

    public int getIsRollback() {
        return isRollback;
    }

    public void setIsRollback(int isRollback) {
        this.isRollback = isRollback;
    }

    public int getIsGrabed() {
        return isGrabed;
    }

    public void setIsGrabed(int isGrabed) {
        this.isGrabed = isGrabed;
    }

    public CustomerView getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerView customer) {
        this.customer = customer;
    }

    public CarMessageView getCarMessage() {
        return carMessage;
    }

    public void setCarMessage(CarMessageView carMessage) {
        this.carMessage = carMessage;
    }

    public String getNoticeTimeText() {
        return noticeTimeText;
    }

    public void setNoticeTimeText(String noticeTimeText) {
        this.noticeTimeText = noticeTimeText;
    }

    public String getRedNoticeTimeText() {
        return redNoticeTimeText;
    }

    public void setRedNoticeTimeText(String redNoticeTimeText) {
        this.redNoticeTimeText = redNoticeTimeText;
    }

    public String getBelongSalesName() {
        return belongSalesName;
    }

    public void setBelongSalesName(String belongSalesName) {
        this.belongSalesName = belongSalesName;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }
}
