/*
 * Holds one follow-up reminder record as mutable fields: customer and level, owning salesperson,
 * operator, times stored as long values, visit counts, follow text, check-in pictures and recorded
 * voice metadata. Nearly every member is a plain getter or setter. The few with logic test whether
 * the follow text or voice URL is non-empty, clear the voice fields together, or turn a null
 * operator name into an empty string. Fields are protected so the Follow subclass reads them
 * directly, and the date formatter is static, shared by every instance.
 */
package com.lanvitor.fengche.reminderlibrary.model;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 提醒类型model.
 */
public class FollowDTO {

    /**
     * Uses the pattern yyyy/MM/dd in the default locale and time zone; Follow.getFollowInfo uses
     * it to print dateCreate.
     */
    static protected SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");

    /**
     * 到店时间.
     */
    protected long arriveMoment;

    /**
     * 到店次数.
     */
    protected int arriveTimes;

    /**
     * 意向车辆.
     */
    protected String followCarId;

    /**
     * 跟进次数.
     */
    protected int followTimes;

    /**
     * Record identifier, kept only as a string and never parsed here.
     */
    protected String id;

    /**
     * 派出时间.
     */
    protected long departureMoment;

    /**
     * 创建时间.
     */
    protected long dateCreate;

    /**
     * 客户id.
     */
    protected String customerId;

    /**
     * Owning salesperson id and name; Follow exposes them as sale id and sale name and copies them
     * into the UserInfo saler fields.
     */
    protected String belongSales;
    protected String belongSalesName;
    /**
     * Color string handed to Color.parseColor by Follow; a value it cannot parse yields a fallback
     * color rather than an error.
     */
    protected String levelColor;
    /**
     * Display text for the level, returned unchanged by Follow.getLevelText.
     */
    protected String levelTag;
    protected String levelName;
    /**
     * Level value that Follow.map wraps into a Level object for UserInfo.
     */
    protected String customerLevel;
    protected String customerName;
    protected String customerPhone;
    /**
     * 操作人id.
     */
    protected String operator;

    /**
     * 操作人名称.
     */
    protected String operatorName;

    /**
     * 通话类型.
     */
    protected String communicationType;

    /**
     * 沟通类型.
     */
    protected String communicationTypeText;

    /**
     * 回访时间.
     */
    protected Long returnVisitDate;

    //公司名 销售|主管
    protected String roleName;

    /**
     * 无效原因
     */
    protected String invalidReason;

    /**
     * 签到失败原因code
     */
    protected String failReason;

    /**
     * 跟进内容.
     */
    protected String text;

    /**
     * 跟进状态
     */
    protected int status;

    /**
     * 全部回访次数
     */
    protected int totalTimes;

    /**
     * 是否过期
     */
    protected String isOverdue;

    /**
     * 签到图片审批
     */
    protected List<String> pictures;

    /**
     * Visit type code and its display name, stored as plain strings with no validation.
     */
    protected String visitType;

    protected String visitTypeName;

    /**
     * 智能回访提醒专属字段：回访节点
     */
    protected  String processTime;

    public String getVisitType() {
        return visitType;
    }

    public String getVisitTypeName() { return visitTypeName; }

    public void setVisitTypeName(final String visitTypeName) { this.visitTypeName = visitTypeName;}

    public String getProcessTime() {
        return processTime;
    }

    public void setProcessTime(final String processTime) {
        this.processTime = processTime;
    }

    public void setVisitType(final String visitType) {
        this.visitType = visitType;
    }

    public String getBelongSales() {
        return belongSales;
    }

    public void setBelongSales(final String belongSales) {
        this.belongSales = belongSales;
    }

    public String getBelongSalesName() {
        return belongSalesName;
    }

    public void setBelongSalesName(final String belongSalesName) {
        this.belongSalesName = belongSalesName;
    }

    public String getLevelColor() {
        return levelColor;
    }

    public void setLevelColor(final String levelColor) {
        this.levelColor = levelColor;
    }

    public void setLevelName(final String levelName) {
        this.levelName = levelName;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getLevelTag() {
        return levelTag;
    }

    public void setLevelTag(final String levelTag) {
        this.levelTag = levelTag;
    }

    public String getCommunicationType() {
        return communicationType;
    }

    public void setCommunicationType(final String communicationType) {
        this.communicationType = communicationType;
    }

    public String getCommunicationTypeText() {
        return communicationTypeText;
    }

    public void setCommunicationTypeText(final String communicationTypeText) {
        this.communicationTypeText = communicationTypeText;
    }

    public String getCustomerLevel() {
        return customerLevel;
    }

    public void setCustomerLevel(final String customerLevel) {
        this.customerLevel = customerLevel;
    }

    public long getDateCreate() {
        return dateCreate;
    }

    /**
     * The int overload widens the value to long, so both overloads store the same field; callers
     * passing an int land here.
     */
    public void setDateCreate(final int createTime) {
        this.dateCreate = createTime;
    }

    public void setDateCreate(final long dateCreate) {
        this.dateCreate = dateCreate;
    }

    public String getFollowCarId() {
        return followCarId;
    }

    public void setFollowCarId(final String followCarId) {
        this.followCarId = followCarId;
    }

    /**
     * Writes followCarId exactly as setFollowCarId does, so either setter name sets the same
     * field.
     */
    public void setFllowCarId(final String followCarId) {
        this.followCarId = followCarId;
    }

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(final String operator) {
        this.operator = operator;
    }

    public String getOperatorName() {
        // A null operator name reads back as an empty string, so callers can display it without a
        // null check; an empty string set explicitly comes back as is.
        if (operatorName == null) {
            return "";
        }
        return operatorName;
    }

    public void setOperatorName(final String operatorName) {
        this.operatorName = operatorName;
    }

    /**
     * This is a boxed Long, unlike the other time fields, so an unset return-visit time reads back
     * as null rather than 0.
     */
    public Long getReturnVisitDate() {
        return returnVisitDate;
    }

    public void setReturnVisitDate(final Long returnVisitDate) {
        this.returnVisitDate = returnVisitDate;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(final String roleName) {
        this.roleName = roleName;
    }

    public String getText() {
        return text;
    }

    public void setText(final String text) {
        this.text = text;
    }

    /**
     * Returns the stored list reference itself, so changes made through it show up in this record.
     */
    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(final List<String> pictures) {
        this.pictures = pictures;
    }

    public long getArriveMoment() {
        return arriveMoment;
    }

    public void setArriveMoment(final long arriveMoment) {
        this.arriveMoment = arriveMoment;
    }

    public int getArriveTimes() {
        return arriveTimes;
    }

    public void setArriveTimes(final int arriveTimes) {
        this.arriveTimes = arriveTimes;
    }

    public int getFollowTimes() {
        return followTimes;
    }

    public void setFollowTimes(final int followTimes) {
        this.followTimes = followTimes;
    }

    /**
     * Kept as a string, not a boolean; Follow.getRemindTimeText shows it verbatim as the reminder
     * time text.
     */
    public String getIsOverdue() {
        return isOverdue;
    }

    public void setIsOverdue(final String isOverdue) {
        this.isOverdue = isOverdue;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(final int status) {
        this.status = status;
    }

    public int getTotalTimes() {
        return totalTimes;
    }

    public void setTotalTimes(final int totalTimes) {
        this.totalTimes = totalTimes;
    }

    /**
     * Follow overrides this setter and setCustomerPhone with the same assignment.
     */
    public void setCustomerName(final String customerName) {
        this.customerName = customerName;
    }

    @SuppressWarnings("unused")
    public void setCustomerPhone(final String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getInvalidReason() {
        return invalidReason;
    }

    public void setInvalidReason(final String invalidReason) {
        this.invalidReason = invalidReason;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(final String failReason) {
        this.failReason = failReason;
    }

    /**
     * Voice recording metadata; only mediaUrl decides haveVoiceInfo, while extension and duration
     * are carried as strings alongside it.
     */
    protected String mediaUrl;
    protected String mediaExt;
    protected String mediaDuration;

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(final String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getMediaExt() {
        return mediaExt;
    }

    @Deprecated
    public void setMediaExt(final String mediaExt) {
        this.mediaExt = mediaExt;
    }

    public String getMediaDuration() {
        return mediaDuration;
    }

    public void setMediaDuration(final String mediaDuration) {
        this.mediaDuration = mediaDuration;
    }

    /**
     * 是否有录音信息.
     *
     * @return true 录音信息有效
     */
    public boolean haveVoiceInfo() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so either means no
        // recording; a URL of a single space still counts as present.
        return !TextUtils.isEmpty(mediaUrl);
    }

    /**
     * 是否有跟进信息.
     * @return true 则跟进信息有效
     */
    public boolean haveSetFollowInfo() {
        // Applies the same test to the follow text, which Follow shows as content and copies into
        // the UserInfo remark; null or empty means nothing is set.
        return !TextUtils.isEmpty(text);
    }

    /**
     * 清除录音信息.
     */
    public void resetRecordVoiceInfo() {
        // Clears all three voice fields together, so afterwards haveVoiceInfo returns false and no
        // stale extension or duration remains.
        mediaDuration = null;
        mediaExt = null;
        mediaUrl = null;
    }

    public long getDepartureMoment() {
        return departureMoment;
    }

    public void setDepartureMoment(long departureMoment) {
        this.departureMoment = departureMoment;
    }

    /**
     * These are plain getters; Follow overrides both with the same behavior to satisfy
     * IVisiteCustomerViewModel.
     */
    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }
}
