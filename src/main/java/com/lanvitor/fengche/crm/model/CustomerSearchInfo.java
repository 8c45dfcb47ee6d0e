/*
 * Holds one customer search result and converts it into UserInfo. Unlike CustomerItemInfoDTO, it
 * is a standalone class with private fields. It stores date_create and follow_time as int and the
 * budgets as float. It also carries creator, cupidArrow, followStatus, levelColor and levelTag.
 * Every field has a plain getter and setter, and the static map methods read a subset of them to
 * build UserInfo objects.
 */
package com.lanvitor.fengche.crm.model;

import com.lanvitor.fengche.sdk.addcustomerlibrary.common.enums.Level;
import com.lanvitor.fengche.model.customer.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class CustomerSearchInfo {

    /**
     * Read through getArrive_times, not getArriveTimes as in CustomerItemInfoDTO.
     */
    private int arrive_times;
    private String assess;
    private String assessName;

    private String buy_brand;
    private String buy_brand_series;
    private String buy_series;
    private String color;
    private String creator;
    private String creatorName;
    /**
     * Passed by map into UserInfo.setLikeState unchanged.
     */
    private int cupidArrow;
    private String dateCreate;
    /**
     * Held as int, so its range ends at 2147483647, while map widens it to long before scaling.
     */
    private int date_create;
    private String followMan;
    private String followManName;
    private String followRemark;
    /**
     * Copied into UserInfo as-is by map.
     */
    private String followStatus;
    /**
     * map copies the followTime string, while the int follow_time is not read.
     */
    private String followTime;
    private int follow_time;
    private String id;
    private int is_arrive;
    private String level;
    /**
     * levelColor and levelTag are not read by map; the Level it builds gets only the level code
     * and levelName.
     */
    private String levelColor;
    private String levelName;
    private String levelTag;
    /**
     * The float budgets keep about seven significant digits, compared with double in
     * CustomerItemInfoDTO.
     */
    private float max_budget;
    private float min_budget;
    private String nextFollow;
    private String operator;
    private String operatorName;
    private String phone;
    private String remark;
    /**
     * Not read by map.
     */
    private String sellCarDemandAllInfo;
    private String sell_brand;
    private String sell_brand_series;
    private String sell_handle;
    private String sell_handle_name;
    private String sell_series;

    private int sellerLable;
    private String source;
    private String sourceName;
    private String store;
    private String storeName;
    private String user_name;
    /**
     * map copies this only into UserInfo.setBuyCarDemandInfo.
     */
    private String buyCarDemandAllInfo;

    public int getArrive_times() {
        return arrive_times;
    }
    public void setArrive_times(int arrive_times) {
        this.arrive_times = arrive_times;
    }
    public String getAssess() {
        return assess;
    }
    public void setAssess(String assess) {
        this.assess = assess;
    }
    public String getAssessName() {
        return assessName;
    }
    public void setAssessName(String assessName) {
        this.assessName = assessName;
    }
    public String getBuyCarDemandAllInfo() {
        return buyCarDemandAllInfo;
    }
    public void setBuyCarDemandAllInfo(String buyCarDemandAllInfo) {
        this.buyCarDemandAllInfo = buyCarDemandAllInfo;
    }
    public String getBuy_brand() {
        return buy_brand;
    }
    public void setBuy_brand(String buy_brand) {
        this.buy_brand = buy_brand;
    }
    public String getBuy_brand_series() {
        return buy_brand_series;
    }
    public void setBuy_brand_series(String buy_brand_series) {
        this.buy_brand_series = buy_brand_series;
    }
    public String getBuy_series() {
        return buy_series;
    }
    public void setBuy_series(String buy_series) {
        this.buy_series = buy_series;
    }
    public String getColor() {
        return color;
    }
    public void setColor(String color) {
        this.color = color;
    }

    public String getCreator() {
        return creator;
    }
    public void setCreator(String creator) {
        this.creator = creator;
    }
    public String getCreatorName() {
        return creatorName;
    }
    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }
    public int getCupidArrow() {
        return cupidArrow;
    }
    public void setCupidArrow(int cupidArrow) {
        this.cupidArrow = cupidArrow;
    }
    public String getDateCreate() {
        return dateCreate;
    }
    public void setDateCreate(String dateCreate) {
        this.dateCreate = dateCreate;
    }
    public int getDate_create() {
        return date_create;
    }
    public void setDate_create(int date_create) {
        this.date_create = date_create;
    }
    public String getFollowMan() {
        return followMan;
    }
    public void setFollowMan(String followMan) {
        this.followMan = followMan;
    }
    public String getFollowManName() {
        return followManName;
    }
    public void setFollowManName(String followManName) {
        this.followManName = followManName;
    }
    public String getFollowRemark() {
        return followRemark;
    }
    public void setFollowRemark(String followRemark) {
        this.followRemark = followRemark;
    }
    public String getFollowTime() {
        return followTime;
    }
    public void setFollowTime(String followTime) {
        this.followTime = followTime;
    }

    public int getFollow_time() {
        return follow_time;
    }

    public void setFollow_time(int follow_time) {
        this.follow_time = follow_time;
    }

    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public int getIs_arrive() {
        return is_arrive;
    }
    public void setIs_arrive(int is_arrive) {
        this.is_arrive = is_arrive;
    }
    public String getFollowStatus() {
        return followStatus;
    }
    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }
    public String getLevel() {
        return level;
    }
    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevelColor() {
        return levelColor;
    }

    public void setLevelColor(String levelColor) {
        this.levelColor = levelColor;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }
    public String getLevelTag() {
        return levelTag;
    }
    public void setLevelTag(String levelTag) {
        this.levelTag = levelTag;
    }

    public float getMax_budget() {
        return max_budget;
    }

    public void setMax_budget(float max_budget) {
        this.max_budget = max_budget;
    }

    public float getMin_budget() {
        return min_budget;
    }

    public void setMin_budget(float min_budget) {
        this.min_budget = min_budget;
    }
    public String getNextFollow() {
        return nextFollow;
    }
    public void setNextFollow(String nextFollow) {
        this.nextFollow = nextFollow;
    }
    public String getOperator() {
        return operator;
    }
    public void setOperator(String operator) {
        this.operator = operator;
    }
    public String getOperatorName() {
        return operatorName;
    }
    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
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
    public String getSellCarDemandAllInfo() {
        return sellCarDemandAllInfo;
    }
    public void setSellCarDemandAllInfo(String sellCarDemandAllInfo) {
        this.sellCarDemandAllInfo = sellCarDemandAllInfo;
    }
    public String getSell_brand() {
        return sell_brand;
    }
    public void setSell_brand(String sell_brand) {
        this.sell_brand = sell_brand;
    }
    public String getSell_brand_series() {
        return sell_brand_series;
    }
    public void setSell_brand_series(String sell_brand_series) {
        this.sell_brand_series = sell_brand_series;
    }
    public String getSell_handle() {
        return sell_handle;
    }
    public void setSell_handle(String sell_handle) {
        this.sell_handle = sell_handle;
    }
    public String getSell_handle_name() {
        return sell_handle_name;
    }
    public void setSell_handle_name(String sell_handle_name) {
        this.sell_handle_name = sell_handle_name;
    }
    public String getSell_series() {
        return sell_series;
    }
    public void setSell_series(String sell_series) {
        this.sell_series = sell_series;
    }
    public int getSellerLable() {
        return sellerLable;
    }
    public void setSellerLable(int sellerLable) {
        this.sellerLable = sellerLable;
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
    public String getStoreName() {
        return storeName;
    }
    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
    public String getUser_name() {
        return user_name;
    }
    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * Creates a new UserInfo and fills it from the record's getters. A null argument throws
     * NullPointerException at the first getter call. The fields creator, creatorName, the assess
     * pair, the buy and sell brand and series, the budgets, operator, storeName, sellerLable,
     * is_arrive and dateCreate are not copied.
     */
    public static UserInfo map (CustomerSearchInfo customerSearchInfo) {
        UserInfo userInfo = new UserInfo();
        userInfo.setName(customerSearchInfo.getUser_name());
        userInfo.setUserId(customerSearchInfo.getId());
        userInfo.setRemark(customerSearchInfo.getRemark());
        // The int is widened to long because of 1000L before multiplying, so 1700000000 yields
        // 1700000000000 without int overflow.
        userInfo.setCreateTime(customerSearchInfo.getDate_create() * 1000L);
        Level level = new Level();
        level.setName(customerSearchInfo.getLevelName());
        level.setLevel(customerSearchInfo.getLevel());
        userInfo.setLevel(level);
        userInfo.setPhone(customerSearchInfo.getPhone());
        userInfo.setBuyCarDemandInfo(customerSearchInfo.getBuyCarDemandAllInfo());
        userInfo.setSaler(customerSearchInfo.getSell_handle());
        userInfo.setSalerName(customerSearchInfo.getSell_handle_name());
        userInfo.setSource(customerSearchInfo.getSource());
        userInfo.setSourceName(customerSearchInfo.getSourceName());
        userInfo.setStore(customerSearchInfo.getStore());
        // The int arrival count becomes text, so 2 becomes "2".
        userInfo.setArriveNum(String.valueOf(customerSearchInfo.getArrive_times()));
        userInfo.setNextFollow(customerSearchInfo.getNextFollow());
        userInfo.setNextFollowColor(customerSearchInfo.getColor());
        userInfo.setFollowStatus(customerSearchInfo.getFollowStatus());
        // The int cupidArrow value becomes UserInfo's like state.
        userInfo.setLikeState(customerSearchInfo.getCupidArrow());
        userInfo.setFollowTime(customerSearchInfo.getFollowTime());
        return userInfo;
    }

    /**
     * Maps each element in order into a list presized to the input size. An empty list gives an
     * empty list, and a null list or null element throws NullPointerException.
     */
    public static List<UserInfo> map(List<CustomerSearchInfo> list) {
        List<UserInfo> list1 = new ArrayList<>(list.size());
        for (CustomerSearchInfo info : list) {
            list1.add(map(info));
        }
        return list1;
    }

}
