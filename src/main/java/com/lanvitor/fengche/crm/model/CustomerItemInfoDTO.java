/*
 * Holds one customer record as a flat set of protected fields, some named in snake_case and some
 * in camelCase. Each field has a plain getter and setter that neither validates nor converts.
 * Because the fields are protected, CustomerItemInfo inherits them, and its static map reads a
 * subset through these getters to fill a UserInfo. Numeric fields read 0 and object fields read
 * null until they are set.
 */
package com.lanvitor.fengche.crm.model;

public class CustomerItemInfoDTO {
    /**
     * Exposed as getArriveTimes and setArriveTimes rather than by its own name;
     * CustomerItemInfo.map turns the value into a string.
     */
    protected int arrive_times;
    protected String assess;
    protected String assessName;

    protected String buy_brand;
    protected String buy_brand_series;
    protected String buy_series;
    /**
     * Copied by CustomerItemInfo.map into UserInfo as the next-follow colour.
     */
    protected String color;
    /**
     * Kept separately from date_create; map copies this string unchanged into
     * UserInfo.setDateCreate.
     */
    protected String dateCreate;
    /**
     * Scaled by 1000 in long arithmetic by map before it becomes UserInfo's createTime.
     */
    protected long date_create;
    protected String followMan;
    protected String followManName;
    protected String followRemark;
    /**
     * Neither followTime nor follow_time is read by CustomerItemInfo.map.
     */
    protected String followTime;
    protected long follow_time;
    protected String id;
    protected int is_arrive;
    /**
     * The level code and levelName are combined by map into one Level object.
     */
    protected String level;
    protected String levelName;
    /**
     * The two budgets are independent doubles, and nothing here checks that min_budget is at most
     * max_budget.
     */
    protected double max_budget;
    protected double min_budget;
    protected String nextFollow;
    protected String operator;
    protected String operatorName;
    protected String phone;
    protected String remark;
    protected String sell_brand;
    protected String sell_brand_series;
    /**
     * sell_handle goes to UserInfo's saler, and sell_handle_name goes to both salerName and
     * sellHandleName.
     */
    protected String sell_handle;
    protected String sell_handle_name;
    protected String sell_series;
    /**
     * The name is used as it stands by both the getter and the setter.
     */
    protected int sellerLable;
    protected String source;
    protected String sourceName;
    protected String store;
    protected String storeName;
    protected String user_name;
    protected String wechat;
    /**
     * CustomerItemInfo.map copies this one value into both setBuyCarDemandInfo and
     * setBuyCarDemandAllInfo on UserInfo.
     */
    protected String buyCarDemandAllInfo;
    /**
     * Not read by CustomerItemInfo.map.
     */
    protected String sellCarDemandAllInfo;
    /**
     * main_pic, province_name and city_name are stored here but not read by CustomerItemInfo.map.
     */
    protected String main_pic;
    protected String province_name;
    protected String city_name;
    /**
     * Copied unchanged into UserInfo by map.
     */
    protected String followRecent;

    public String getSellCarDemandAllInfo() {
        return sellCarDemandAllInfo;
    }

    public void setSellCarDemandAllInfo(String sellCarDemandAllInfo) {
        this.sellCarDemandAllInfo = sellCarDemandAllInfo;
    }

    public String getBuyCarDemandAllInfo() {
        return buyCarDemandAllInfo;
    }

    public void setBuyCarDemandAllInfo(String buyCarDemandAllInfo) {
        this.buyCarDemandAllInfo = buyCarDemandAllInfo;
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

    public String getDateCreate() {
        return dateCreate;
    }

    public void setDateCreate(String dateCreate) {
        this.dateCreate = dateCreate;
    }

    /**
     * Returns the raw stored value; scaling by 1000 happens only in CustomerItemInfo.map.
     */
    public long getDate_create() {
        return date_create;
    }

    public void setDate_create(long date_create) {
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

    public long getFollow_time() {
        return follow_time;
    }

    public void setFollow_time(long follow_time) {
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

    /**
     * This accessor pair is named differently from its field, so code that looks it up by the
     * field name arrive_times will not find it.
     */
    public int getArriveTimes() {
        return arrive_times;
    }

    public void setArriveTimes(int arrive_times) {
        this.arrive_times = arrive_times;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public double getMax_budget() {
        return max_budget;
    }

    public void setMax_budget(double max_budget) {
        this.max_budget = max_budget;
    }

    public double getMin_budget() {
        return min_budget;
    }

    public void setMin_budget(double min_budget) {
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

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getMain_pic() {
        return main_pic;
    }

    public void setMain_pic(String main_pic) {
        this.main_pic = main_pic;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getFollowRecent() {
        return followRecent;
    }

    public void setFollowRecent(String followRecent) {
        this.followRecent = followRecent;
    }
}
