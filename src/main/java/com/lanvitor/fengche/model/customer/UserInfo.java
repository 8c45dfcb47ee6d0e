package com.lanvitor.fengche.model.customer;

import com.lanvitor.fengche.sdk.addcustomerlibrary.common.enums.Level;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.UserRequirementInfo;

import java.util.List;

/**
 * A customer as the customer lists show it.
 */
public class UserInfo {

    private String userId;
    private String name;
    private String phone;
    private String remark;
    private long createTime;
    private Level level;
    private String saler;
    private String salerName;
    private long visitTime;
    private String arriveNum;
    private String buyCarDemandInfo;
    private String buyCarDemandAllInfo;
    private String dateCreate;
    private String followRecent;
    private String followStatus;
    private String followTime;
    private int likeState;
    private String nextFollow;
    private String nextFollowColor;
    private List<UserRequirementBrand> reqBrands;
    private UserRequirementInfo reqInfo;
    private String sellHandleName;
    private String source;
    private String sourceName;
    private String store;
    private String weixin;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public Level getLevel() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public String getSaler() {
        return saler;
    }

    public void setSaler(String saler) {
        this.saler = saler;
    }

    public String getSalerName() {
        return salerName;
    }

    public void setSalerName(String salerName) {
        this.salerName = salerName;
    }

    public long getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(long visitTime) {
        this.visitTime = visitTime;
    }

    public String getArriveNum() {
        return arriveNum;
    }

    public void setArriveNum(String arriveNum) {
        this.arriveNum = arriveNum;
    }

    public String getBuyCarDemandInfo() {
        return buyCarDemandInfo;
    }

    public void setBuyCarDemandInfo(String buyCarDemandInfo) {
        this.buyCarDemandInfo = buyCarDemandInfo;
    }

    public String getBuyCarDemandAllInfo() {
        return buyCarDemandAllInfo;
    }

    public void setBuyCarDemandAllInfo(String buyCarDemandAllInfo) {
        this.buyCarDemandAllInfo = buyCarDemandAllInfo;
    }

    public String getDateCreate() {
        return dateCreate;
    }

    public void setDateCreate(String dateCreate) {
        this.dateCreate = dateCreate;
    }

    public String getFollowRecent() {
        return followRecent;
    }

    public void setFollowRecent(String followRecent) {
        this.followRecent = followRecent;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    public String getFollowTime() {
        return followTime;
    }

    public void setFollowTime(String followTime) {
        this.followTime = followTime;
    }

    public int getLikeState() {
        return likeState;
    }

    public void setLikeState(int likeState) {
        this.likeState = likeState;
    }

    public String getNextFollow() {
        return nextFollow;
    }

    public void setNextFollow(String nextFollow) {
        this.nextFollow = nextFollow;
    }

    public String getNextFollowColor() {
        return nextFollowColor;
    }

    public void setNextFollowColor(String nextFollowColor) {
        this.nextFollowColor = nextFollowColor;
    }

    public List<UserRequirementBrand> getReqBrands() {
        return reqBrands;
    }

    public void setReqBrands(List<UserRequirementBrand> reqBrands) {
        this.reqBrands = reqBrands;
    }

    public UserRequirementInfo getReqInfo() {
        return reqInfo;
    }

    public void setReqInfo(UserRequirementInfo reqInfo) {
        this.reqInfo = reqInfo;
    }

    public String getSellHandleName() {
        return sellHandleName;
    }

    public void setSellHandleName(String sellHandleName) {
        this.sellHandleName = sellHandleName;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }
}
