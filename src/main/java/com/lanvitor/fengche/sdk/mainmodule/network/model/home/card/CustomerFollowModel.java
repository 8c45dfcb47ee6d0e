/*
 * Holds one customer awaiting follow-up as a home-screen card. It is a flat set of mostly string
 * fields, each written and read through its own setter and getter, plus an override that tags
 * every instance with the customer_follow card type from CardLayoutView. No accessor touches any
 * field but its own, so fields can be set in any order and none depends on another. Four getters
 * (sales consultant, last follow remark, fail reason and status update) substitute "-" when their
 * field is null or empty. The car image getter substitutes an empty string. Every other getter
 * returns the stored value as is, including null.
 */
package com.lanvitor.fengche.sdk.mainmodule.network.model.home.card;

import android.text.TextUtils;

import com.lanvitor.fengche.sdk.mainmodule.widgets.CardLayoutView;

/**
 * 待跟进客户
 */
public class CustomerFollowModel extends CardModel {

    /**
     * vip is an int, so it reads 0 until setVip is called; this class gives it no meaning beyond
     * the stored number.
     */
    private int vip;
    /**
     * 业务主键ID
     */
    private String businessId;
    /**
     * 客户等级显示名称
     */
    private String levelName;
    /**
     * 跟进职员名称
     */
    private String worker;
    /**
     * 任务状态
     */
    private String taskStatus;
    /**
     * 客户姓名
     */
    private String customerName;
    /**
     * 任务的跟进时间
     */
    private String taskFollowTime;
    /**
     * 客户手机号
     */
    private String phone;
    /**
     * 备用手机号
     */
    private String backupPhone;
    /**
     * 客户是否收藏车辆
     */
    private String collectionStatus;
    /**
     * 商机状态
     */
    private String status;
    /**
     * 客户微信号
     */
    private String wechat;
    /**
     * 超期状态
     */
    private String overdueStatus;
    /**
     * 客户跟进状态文字及颜色
     */
    private String followStatusTextColor;
    /**
     * 客户等级标记
     */
    private String levelTag;

    /**
     * Overrides the card-type hook of CardModel with a fixed enum constant, so the result never
     * depends on any field and is the same for every instance.
     */
    @Override
    public CardLayoutView.CardType getmCardType() {
        return CardLayoutView.CardType.customer_follow;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getWorker() {
        return worker;
    }

    public void setWorker(String worker) {
        this.worker = worker;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    /**
     * 销售顾问名称
     */
    private String sellHandleName;

    /**
     * TextUtils.isEmpty treats null and "" alike, so both yield "-"; a single space is not empty
     * and is returned unchanged. The placeholder exists only at read time: the field itself still
     * holds null or "".
     */
    public String getSellHandleName() {
        if (TextUtils.isEmpty(sellHandleName)) {
            return "-";
        }

        return sellHandleName;
    }

    public void setSellHandleName(String sellHandleName) {
        this.sellHandleName = sellHandleName;
    }

    /**
     * Returns the raw field with no placeholder, so an unset value comes back as null, unlike the
     * "-" getters nearby.
     */
    public String getBuyCarDemandAllInfo() {
        return buyCarDemandAllInfo;
    }

    public void setBuyCarDemandAllInfo(String buyCarDemandAllInfo) {
        this.buyCarDemandAllInfo = buyCarDemandAllInfo;
    }

    /**
     * Declared after its accessors; field order in the class body has no effect on how they are
     * read or written.
     */
    private String buyCarDemandAllInfo;

    /**
     * 卖车需求所有信息文字
     */
    public String sellCarDemandAllInfo;

    /**
     * 跟进时间
     */
    private String followTime;

    public String getFollowTime() {
        return followTime;
    }

    public void setFollowTime(String followTime) {
        this.followTime = followTime;
    }

    /**
     * 最近一次跟进描述，如果没有就显示 -
     */
    private String followRemark;

    /**
     * Here the "-" described on the field is produced at read time: null and "" both map to it,
     * while the stored field keeps whatever was set.
     */
    public String getFollowRemark() {
        if (TextUtils.isEmpty(followRemark)) {
            return "-";
        }

        return followRemark;
    }

    public void setFollowRemark(String followRemark) {
        this.followRemark = followRemark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * 任务的创建时间
     */
    private String createTime;

    /**
     * The follow count is held as a String, so any arithmetic on it needs parsing first, and an
     * unset value is returned as null rather than 0.
     */
    public String getFollowTimes() {
        return followTimes;
    }

    public void setFollowTimes(String followTimes) {
        this.followTimes = followTimes;
    }

    /**
     * 跟进次数
     */
    private String followTimes;

    public String getLatestArriveTime() {
        return latestArriveTime;
    }

    public void setLatestArriveTime(String latestArriveTime) {
        this.latestArriveTime = latestArriveTime;
    }

    /**
     * 到店时间
     */
    private String latestArriveTime;

    /**
     * Like followTimes, the visit count is a String with no numeric check or default; null passes
     * straight through.
     */
    public String getArriveTimes() {
        return arriveTimes;
    }

    public void setArriveTimes(String arriveTimes) {
        this.arriveTimes = arriveTimes;
    }

    /**
     * 到店次数
     */

    private String arriveTimes;


    /**
     * 车辆主图
     */
    private String carImgUrl;


    /**
     * Unlike the other fallback getters, this maps null and "" to "" rather than "-", so the
     * result is never null: null gives "", and "a.jpg" gives "a.jpg".
     */
    public String getCarImgUrl() {
        if (TextUtils.isEmpty(carImgUrl)) {
            return "";
        }
        return carImgUrl;
    }


    public void setCarImgUrl(String carImgUrl) {
        this.carImgUrl = carImgUrl;
    }

    /**
     * 款式名称（车型）
     */
    private String orderCarModel;

    public String getOrderCarModel() {
        return orderCarModel;
    }

    public void setOrderCarModel(String orderCarModel) {
        this.orderCarModel = orderCarModel;
    }

    /**
     * 成交价
     */
    private String strikePrice;

    /**
     * The price is kept as an unformatted String; this class does no parsing, rounding or currency
     * handling, and unset reads as null.
     */
    public String getStrikePrice() {
        return strikePrice;
    }

    public void setStrikePrice(String strikePrice) {
        this.strikePrice = strikePrice;
    }

    /**
     * 定金
     */
    private String earnest;

    public String getEarnest() {
        return earnest;
    }

    public void setEarnest(String earnest) {
        this.earnest = earnest;
    }

    public String getTradingModel() {
        return tradingModel;
    }

    public void setTradingModel(String tradingModel) {
        this.tradingModel = tradingModel;
    }

    /**
     * 交易模式
     */
    private String tradingModel;

    public String getLatestDealTime() {
        return latestDealTime;
    }

    public void setLatestDealTime(String latestDealTime) {
        this.latestDealTime = latestDealTime;
    }

    /**
     * 成交时间
     */
    private String latestDealTime;

    /**
     * Same rule as the other "-" getters: null or "" gives "-", and any other text, including
     * whitespace, is returned as stored.
     */
    public String getFailReason() {
        if (TextUtils.isEmpty(failReason)) {
            return "-";
        }
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    /**
     * 失败原因
     */
    private String failReason;

    /**
     * Null or "" gives "-"; otherwise the stored update time text is returned without any
     * reformatting.
     */
    public String getStatusUpdate() {
        if (TextUtils.isEmpty(statusUpdate)) {
            return "-";
        }
        return statusUpdate;
    }

    public void setStatusUpdate(String statusUpdate) {
        this.statusUpdate = statusUpdate;
    }

    /**
     * 最近状态更新时间
     */
    private String statusUpdate;

    /**
     * taskFollowTime and followTime are separate fields: setFollowTime never changes this value,
     * and this getter reads only what setTaskFollowTime stored.
     */
    public String getTaskFollowTime() {
        return taskFollowTime;
    }

    public void setTaskFollowTime(String taskFollowTime) {
        this.taskFollowTime = taskFollowTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBackupPhone() {
        return backupPhone;
    }

    public void setBackupPhone(String backupPhone) {
        this.backupPhone = backupPhone;
    }

    public String getCollectionStatus() {
        return collectionStatus;
    }

    public void setCollectionStatus(String collectionStatus) {
        this.collectionStatus = collectionStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getOverdueStatus() {
        return overdueStatus;
    }

    public void setOverdueStatus(String overdueStatus) {
        this.overdueStatus = overdueStatus;
    }

    /**
     * The text and color arrive together in one String; this class does not split or validate it,
     * and returns it exactly as set.
     */
    public String getFollowStatusTextColor() {
        return followStatusTextColor;
    }

    public void setFollowStatusTextColor(String followStatusTextColor) {
        this.followStatusTextColor = followStatusTextColor;
    }

    public String getLevelTag() {
        return levelTag;
    }

    public void setLevelTag(String levelTag) {
        this.levelTag = levelTag;
    }
}
