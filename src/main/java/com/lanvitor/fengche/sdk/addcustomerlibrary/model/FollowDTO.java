/*
 * Holds one follow-up record for a customer: when the lead came in, invitation and store-visit
 * state, the salesperson who did the follow-up, customer level display values, the channel used,
 * free text and an optional voice recording. Most members are plain getters and setters over
 * mutable fields. Three methods read or change the media and text fields as a group:
 * haveSetFollowInfo tests the text, haveVoiceInfo tests the media URL, and resetRecordVoiceInfo
 * clears all three media fields so haveVoiceInfo turns false. Timestamps are stored as long
 * values, but the return-visit time is passed in and out boxed as Long.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.model;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class FollowDTO {

    /**
     * 该次跟进的客户留资时间
     */
    protected long dateCreate;

    /**
     * 邀约门店 0-未邀约 1- 已邀约
     */
    protected int invitedShop;

    /**
     * 邀约状况
     * 0_"待确认"
     * 1_“取消邀约”
     * 2_“未到店”
     * 3_“已到店”
     * 4_"到店散客"
     */
    protected int inviteSituation;

    /**
     * 跟进编号id
     */
    protected String id;

    /**
     * 该次跟进是否过期
     */
    protected String isOverdue;


    protected String customerId;

    /**
     * Plain int with no code mapping in this class; a new instance reads 0 until set.
     */
    protected int status;


    /**
     * "预计到店时间"
     */
    protected long predictArriveShopDate;

    /**
     * Stored and returned as the same list reference, so a caller that changes the list it got or
     * passed in also changes this record. The field is null until set.
     */
    protected List<String> pictures;

    /*
    跟进的车辆id
     */
    protected String followCarId;
    /*
    跟进操作人,销售id
     */
    protected String operator;
    /*
    跟进操作人名字
     */
    protected String operatorName;

    /**
     * 客户等级
     */
    protected String customerLevel;


    /**
     * 客户背景颜色
     */
    protected String levelColor;

    /**
     * 客户等级名称
     */
    protected String levelName;

    /**
     * 客户等级标签
     */
    protected String levelTag;

    /**
     * 操作渠道
     * 1_1:1push
     * 2_"邀约功能"
     * 3_"批量跟进"
     * 4_"电子名片"
     * 5_表示分享来源
     */
    protected String communicationType;

    /**
     * 操作渠道描述
     */
    protected String communicationTypeText;
    /*
    回访预定时间
     */
    protected long returnVisitDate;
    /*
    经销商名字
     */
    protected String roleName;
    /**
     * 跟进内容实体
     */
    protected String text;

    /**
     * Arrival and departure moments are independent longs that default to 0. Nothing here keeps
     * departure after arrival.
     */
    protected long arriveMoment;

    protected long departureMoment;

    /**
     * Like totalTimes, a plain counter set from outside. The class does not relate the two values
     * or keep arriveTimes within totalTimes.
     */
    protected int arriveTimes;

    protected int totalTimes;

    protected String customerName;

    protected String customerPhone;

    protected String failReason;

    protected String invalidReason;

    protected String mediaUrl;

    protected String mediaExt;

    /**
     * Boxed so that "no duration" (null) differs from a duration of 0. getMediaDuration can return
     * null, so callers that unbox it must check first.
     */
    protected Integer mediaDuration;

    /**
     * Starts as an empty string rather than null, so a new instance never holds null here.
     */
    private String preLevel = "";

    /**
     * Boxed Integer that starts at 0 instead of null.
     */
    private Integer isArrive = 0;

    private String shopCode;

    private Integer isDealDefeat;

    protected String visitType;

    protected String visitTypeName;

    protected String processTime;

    protected int followTimes;

    private String ext;

    private long realReturnVisitDate;

    protected String belongSales;

    protected String belongSalesName;

    /**
     * Static, so one formatter with the "yyyy/MM/dd" pattern is shared by every FollowDTO
     * instance.
     */
    protected static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");

    protected int remind;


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

    /**
     * The channel codes listed on the field are held as strings, so they must be compared as text
     * such as "2", not as ints.
     */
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

    /**
     * Returns the lead-submission time of this follow-up. Both setters below write into the same
     * long field.
     */
    public long getDateCreate() {
        return dateCreate;
    }

    /**
     * The int overload widens its argument into the long field, so it stores the same value as the
     * long overload for any int input.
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
     * Writes the same followCarId field as setFollowCarId, so a value set under either name is
     * what getFollowCarId returns.
     */
    public void setFllowCarId(String fllowCarId) {
        this.followCarId = fllowCarId;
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

    /**
     * Maps a null name to "", so callers always get a non-null string. An empty name set
     * explicitly is returned unchanged.
     */
    public String getOperatorName() {
        if (operatorName == null) {
            return "";
        }
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }


    /**
     * Boxes the primitive field, so the result is never null; an unset value comes back as 0.
     */
    public Long getReturnVisitDate() {
        return returnVisitDate;
    }

    /**
     * The argument is unboxed into a primitive long, so passing null throws NullPointerException.
     */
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

    /**
     * Still the only setter for mediaExt. resetRecordVoiceInfo clears mediaExt together with the
     * other media fields.
     */
    @Deprecated
    public void setMediaExt(String mediaExt) {
        this.mediaExt = mediaExt;
    }

    public Integer getMediaDuration() {
        return mediaDuration;
    }

    public void setMediaDuration(Integer mediaDuration) {
        this.mediaDuration = mediaDuration;
    }

    /**
     * TextUtils.isEmpty is true for null or "", so this is true only when mediaUrl has at least
     * one character. mediaExt and mediaDuration are not looked at.
     */
    public boolean haveVoiceInfo() {
        return !TextUtils.isEmpty(mediaUrl);
    }

    /**
     * Reports whether follow-up text was entered. Both null and "" count as not set.
     */
    public boolean haveSetFollowInfo() {
        return !TextUtils.isEmpty(text);
    }

    /**
     * Clears URL, extension and duration together, so no partial recording state is left behind.
     * Afterwards haveVoiceInfo returns false.
     */
    public void resetRecordVoiceInfo() {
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

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public int getInvitedShop() {
        return invitedShop;
    }

    /**
     * Expected values are 0 (not invited) and 1 (invited), but any int is stored as given. A new
     * instance reads 0.
     */
    public void setInvitedShop(int invitedShop) {
        this.invitedShop = invitedShop;
    }

    public int getInviteSituation() {
        return inviteSituation;
    }

    /**
     * No range check against the listed codes 0 to 4. The int default of 0 falls on the first
     * listed code.
     */
    public void setInviteSituation(int inviteSituation) {
        this.inviteSituation = inviteSituation;
    }

    public long getPredictArriveShopDate() {
        return predictArriveShopDate;
    }

    public void setPredictArriveShopDate(long predictArriveShopDate) {
        this.predictArriveShopDate = predictArriveShopDate;
    }

    public int getRemind() {
        return remind;
    }

    public void setRemind(int remind) {
        this.remind = remind;
    }
}
