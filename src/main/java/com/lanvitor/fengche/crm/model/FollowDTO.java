/*
 * Holds one customer follow-up record: who followed and when, the customer's level and assigned
 * salesperson, visit counts, and an optional voice note. Fields are protected so Follow can read
 * them directly when building view text. The three media fields are tested by haveVoiceInfo and
 * cleared together by resetRecordVoiceInfo. getOperatorName is the only getter that substitutes a
 * value for null.
 */
package com.lanvitor.fengche.crm.model;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.List;

@SuppressWarnings("unused")
public class FollowDTO {

    protected String customerId;
    protected String id;
    protected String customerLevel;
    protected String text;
    /**
     * Creation time in epoch milliseconds; Follow passes it straight to new Date for display.
     */
    protected long dateCreate;
    protected String followCarId;
    /**
     * Boxed so an absent return-visit time can stay null; Follow.map copies it into UserInfo
     * unchanged.
     */
    protected Long returnVisitDate;
    //跟进次数
    protected int totalTimes;
    /**
     * followTimes has its own accessors, separate from totalTimes; nothing here keeps the two in
     * step.
     */
    protected int followTimes;
    //到店次数
    protected int arriveTimes;
    //逾期提醒
    protected String isOverdue;
    /**
     * setPictures stores the given list reference and getPictures returns that same reference,
     * with no copying.
     */
    protected List<String> pictures;
    //到店时间
    protected long arriveMoment;
    //离店时间
    protected long departureMoment;
    protected String operator;
    protected String operatorName;
    protected String roleName;
    //客户所属销售ID
    protected String belongSales;
    //客户分配的销售名称
    protected String belongSalesName;
    //客户等级颜色
    protected String levelColor;
    //客户等级名称
    protected String levelName;
    //客户等级标签
    protected String levelTag;
    //沟通方式
    protected String communicationType;
    //沟通方式文字描述
    protected String communicationTypeText;

    /**
     * One formatter shared by every instance and subclass; Follow.getFollowInfo uses it to render
     * dateCreate as yyyy/MM/dd in the default time zone.
     */
    protected static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
    /**
     * The three media fields describe one voice recording; haveVoiceInfo checks only mediaUrl, and
     * resetRecordVoiceInfo sets all three back to null.
     */
    protected String mediaUrl;//语音的url地址
    protected String mediaExt;//语音文件类型
    protected String mediaDuration;//语音时长
    protected String visitType;//跟进类型
    protected String visitTypeName;//跟进类型名称
    protected String processTime;//处理时间
    /**
     * Reads 0 until set.
     */
    protected int status;
    protected String invalidReason;
    protected String failReason;
    /**
     * Follow overrides the accessors for these two fields to satisfy its view-model interfaces,
     * and those overrides return the same fields.
     */
    protected String customerPhone;
    protected String customerName;

    public String getVisitType() {
        return visitType;
    }

    public String getVisitTypeName() {
        return visitTypeName;
    }

    public void setVisitTypeName(String visitTypeName) {
        this.visitTypeName = visitTypeName;
    }

    public String getProcessTime() {
        return processTime;
    }

    public void setProcessTime(String processTime) {
        this.processTime = processTime;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    public String getBelongSales() {
        return belongSales;
    }

    public void setBelongSales(String belongSales) {
        this.belongSales = belongSales;
    }

    public String getBelongSalesName() {
        return belongSalesName;
    }

    public void setBelongSalesName(String belongSalesName) {
        this.belongSalesName = belongSalesName;
    }

    public String getLevelColor() {
        return levelColor;
    }

    public void setLevelColor(String levelColor) {
        this.levelColor = levelColor;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getLevelTag() {
        return levelTag;
    }

    public void setLevelTag(String levelTag) {
        this.levelTag = levelTag;
    }

    public String getCommunicationType() {
        return communicationType;
    }

    public void setCommunicationType(String communicationType) {
        this.communicationType = communicationType;
    }

    public String getCommunicationTypeText() {
        return communicationTypeText;
    }

    public void setCommunicationTypeText(String communicationTypeText) {
        this.communicationTypeText = communicationTypeText;
    }

    public String getCustomerLevel() {
        return customerLevel;
    }

    public void setCustomerLevel(String customerLevel) {
        this.customerLevel = customerLevel;
    }

    public long getDateCreate() {
        return dateCreate;
    }

    /**
     * Int overload of the setter; the value is widened to long, so both overloads store the same
     * field.
     */
    public void setDateCreate(int dateCreate) {
        this.dateCreate = dateCreate;
    }

    public void setDateCreate(long dateCreate) {
        this.dateCreate = dateCreate;
    }

    public String getFollowCarId() {
        return followCarId;
    }

    public void setFollowCarId(String followCarId) {
        this.followCarId = followCarId;
    }

    /**
     * Writes the same field as setFollowCarId, so either name sets followCarId.
     */
    public void setFllowCarId(String followCarId) {
        this.followCarId = followCarId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getOperatorName() {
        // Null becomes an empty string so callers can display or concatenate the name without a
        // null check; an explicitly stored empty string is returned as is.
        if (operatorName == null) {
            return "";
        }
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public Long getReturnVisitDate() {
        return returnVisitDate;
    }

    public void setReturnVisitDate(Long returnVisitDate) {
        this.returnVisitDate = returnVisitDate;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public long getArriveMoment() {
        return arriveMoment;
    }

    public void setArriveMoment(long arriveMoment) {
        this.arriveMoment = arriveMoment;
    }

    public int getArriveTimes() {
        return arriveTimes;
    }

    public void setArriveTimes(int arriveTimes) {
        this.arriveTimes = arriveTimes;
    }

    public int getFollowTimes() {
        return followTimes;
    }

    public void setFollowTimes(int followTimes) {
        this.followTimes = followTimes;
    }

    public String getIsOverdue() {
        return isOverdue;
    }

    public void setIsOverdue(String isOverdue) {
        this.isOverdue = isOverdue;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTotalTimes() {
        return totalTimes;
    }

    public void setTotalTimes(int totalTimes) {
        this.totalTimes = totalTimes;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getInvalidReason() {
        return invalidReason;
    }

    public void setInvalidReason(String invalidReason) {
        this.invalidReason = invalidReason;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getMediaExt() {
        return mediaExt;
    }

    @Deprecated
    public void setMediaExt(String mediaExt) {
        this.mediaExt = mediaExt;
    }

    public String getMediaDuration() {
        return mediaDuration;
    }

    public void setMediaDuration(String mediaDuration) {
        this.mediaDuration = mediaDuration;
    }

    public boolean haveVoiceInfo() {
        // TextUtils.isEmpty treats both null and "" as no voice, so an empty URL counts as absent.
        return !TextUtils.isEmpty(mediaUrl);
    }

    public boolean haveSetFollowInfo() {
        // True only when text is neither null nor empty; whitespace-only text still counts as set.
        return !TextUtils.isEmpty(text);
    }

    public void resetRecordVoiceInfo() {
        // Leaves text and every other field untouched, so the written follow-up survives while the
        // recording is dropped.
        mediaDuration = null;
        mediaExt = null;
        mediaUrl = null;
    }

    public long getDepartureMoment() {
        // departureMoment is a plain long, so an unset value reads as 0.
        return departureMoment;
    }

    public void setDepartureMoment(long departureMoment) {
        this.departureMoment = departureMoment;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }
}
