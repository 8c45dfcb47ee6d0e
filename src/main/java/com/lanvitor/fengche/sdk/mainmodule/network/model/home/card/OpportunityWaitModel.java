/*
 * Carries one opportunity still awaiting allocation for a home card. It holds identifiers, owner
 * and operator names, int flags, nested customer and vehicle objects, reminder texts, and create
 * and update stamps, each exposed through a plain getter and setter that only read or write that
 * field. No getter supplies a fallback, so unset strings and objects read as null, and unset
 * numbers read as 0. The override fixes the card type to opportunity_wait, which is the only code
 * difference from OpportunityFollowModel, whose fields are identical.
 */
package com.lanvitor.fengche.sdk.mainmodule.network.model.home.card;

import com.lanvitor.fengche.sdk.mainmodule.widgets.CardLayoutView;

/**
 * 待分配机会
 */
public class OpportunityWaitModel extends CardModel {

    /**
     * 销售归属人名字
     */
    private String belongSalesName;

    /**
     * 操作人名字
     */
    private String operatorName;

    /**
     * An uncommented String carried through unchanged; this class attaches no meaning or check to
     * it.
     */
    private String chanceType;

    /**
     * 商机主键
     */
    private String id;
    /**
     * 用户ID
     */
    private String userId;
    /**
     * 门店编号
     */
    private String shopCode;
    /**
     * 客户ID
     */
    private String customerId;
    /**
     * 所有者（销售归属人）
     */
    private String belongSales;

    /**
     * Stores the value as given, including null or "", with no normalization.
     */
    public void setChanceType(String chanceType) {
        this.chanceType = chanceType;
    }

    public String getChanceType() {
        return chanceType;
    }

    /**
     * 操作者
     */
    private String operator;
    /**
     * 客户信息推送消息id
     */
    private String msgId;
    /**
     * 客户分配时间
     */
    private String allocTime;
    /**
     * 商机跟进状态
     */
    private int followStatus;
    /**
     * 是否可以抢单(0-不可以，1-可以)
     */
    private int isGrab;
    /**
     * 是否可以回退(0-不可以，1-可以)
     */
    private int isRollback;
    /**
     * 是否被抢单（0-未被抢，1-被抢）
     */
    private int isGrabed;
    /**
     * 客户信息
     */
    private CustomerView customer;
    /**
     * 车辆信息
     */
    private CarMessageView carMessage;
    /**
     * 提醒时间描述
     */
    private String noticeTimeText;
    /**
     * 标红显示的提醒时间描述
     */
    private String redNoticeTimeText;
    /**
     * create_time
     */
    private long dateCreate;
    /**
     * update_time
     */
    private long dateUpdate;

    /**
     * Returns a fixed enum constant, so every instance reports opportunity_wait whatever its
     * contents.
     */
    @Override
    public CardLayoutView.CardType getmCardType() {
        return CardLayoutView.CardType.opportunity_wait;
    }

    /**
     * A raw long timestamp, returned without conversion. It reads 0 if setDateCreate was never
     * called.
     */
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

    /**
     * followStatus is a plain int code. Any value is accepted, and it reads 0 when unset.
     */
    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    /**
     * The grab, rollback and grabbed flags are ints, not booleans, so values outside 0 and 1 are
     * stored unchecked.
     */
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

    /**
     * Returns the stored reference, possibly null. Edits through it change the object this model
     * holds.
     */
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

    /**
     * Independent of noticeTimeText; setting one leaves the other as it was.
     */
    public String getRedNoticeTimeText() {
        return redNoticeTimeText;
    }

    public void setRedNoticeTimeText(String redNoticeTimeText) {
        this.redNoticeTimeText = redNoticeTimeText;
    }

    /**
     * The owner's display name is a separate field from belongSales, and neither setter updates
     * the other.
     */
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
