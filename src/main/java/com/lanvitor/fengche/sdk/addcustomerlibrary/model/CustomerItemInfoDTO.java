/*
 * Carries one entry of a customer list: contact details, buy and consign demand, budget, level,
 * store visits, follow-up state, ownership and origin. Every field is protected and reached
 * through plain getters and setters, so subclasses can read the fields directly and nothing
 * enforces consistency between related fields. Several facts are held twice, once as a code or raw
 * value and once as display text, and the two copies are set independently.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.model;

//客户:[客户列表]联系信息
public class CustomerItemInfoDTO {
    /**
     * Stays null until set, and nothing here checks that it is unique or present.
     */
    protected String id;
    protected String phone;// (客户电话)
    protected String user_name;// (客户姓名)
    protected String wechat;// (客户微信)
    /**
     * The three buy fields and the three sell fields below are separate strings. Setting a brand
     * does not clear or check the series values.
     */
    protected String buy_brand;// buy_brand(求购品牌ID)
    protected String buy_brand_series;// (求购品牌系列)
    protected String buy_series;// (求购车系)
    protected String sell_brand;// (寄卖品牌id)
    protected String sell_brand_series;// (寄卖品牌系列)
    protected String sell_series;// (寄卖车系)
    /**
     * Both bounds default to 0.0 and are never compared, so a caller may store min 20.0 with max
     * 10.0. For a range of 10 to 15 the fields hold 10.0 and 15.0.
     */
    protected double min_budget;// (预算下限，单位（万元）)
    protected double max_budget;// (预算上限，单位（万元）)
    /**
     * These summary strings are stored as given and are not rebuilt from the brand, series or
     * budget fields when those change.
     */
    protected String buyCarDemandAllInfo;
    protected String sellCarDemandAllInfo;
    /**
     * assessName and assess are set separately, so changing the code does not update the name.
     */
    protected String assessName; // 意向评估车型
    protected String assess; // 意向评估车型code

    /**
     * An int rather than a boolean, defaulting to 0. Nothing here ties it to arrive_times, so
     * is_arrive 0 can sit alongside arrive_times 2.
     */
    protected int is_arrive; // 是否到店
    protected int arrive_times;//到店次数
    /**
     * level, levelName and color are independent strings, and none is derived from another.
     */
    protected String levelName;// (等级名称)
    protected String level;// (客户等级)
    protected String color;// (颜色)等级对应颜色
    /**
     * sell_handle and sell_handle_name are kept apart in the same way, with no lookup between
     * them.
     */
    protected String sell_handle;// (寄卖)处理
    protected String sell_handle_name; // (寄卖)处理名称
    /**
     * Plain text; nothing here parses it or compares it with followTime.
     */
    protected String nextFollow;// (下次跟进时间)
    protected String followTime;// (跟进时间)
    /**
     * follow_time and followTime hold the follow-up time in two forms: a long defaulting to 0 and
     * a string defaulting to null. Setting one does not update the other.
     */
    protected long follow_time;// (跟进时间)
    /**
     * date_create and dateCreate follow the same pattern as the follow-time pair.
     */
    protected long date_create;// (创建时间)
    protected String dateCreate;// (创建时间)
    /**
     * operator and followMan each have a separate ...Name field, and ids and names are not
     * resolved against each other.
     */
    protected String operator;// (操作人)
    protected String operatorName;// (操作人)
    protected String followMan;// (最近跟进销售)
    protected String followManName;// (最近跟进销售)
    protected String followRemark;// (跟进说明)
    /**
     * An int defaulting to 0; this class does not interpret its values.
     */
    protected int sellerLable;// (寄卖标签)
    protected String main_pic;// (头像)
    /**
     * store/storeName and source/sourceName are further id-and-text pairs that are set
     * independently.
     */
    protected String store;// (所属门店)
    protected String storeName;
    protected String source;   // (客户来源)
    protected String sourceName;// (客户来源名称)
    protected String province_name; //省
    protected String city_name; // 市
    protected String remark;
    /**
     * These accessors keep the fields' underscore names, such as getBuy_brand, so bean
     * introspection reports properties like buy_brand. Renaming them changes those property names.
     */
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
     * Returns the long form of the creation time, which is 0 when never set. getDateCreate returns
     * the string form.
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
     * Unlike the other accessors, these drop the underscore, so bean introspection sees a property
     * arriveTimes while the field is named arrive_times. Anything that maps by field name sees
     * arrive_times.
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

    /**
     * Returns 0.0 when unset, which cannot be told apart from a bound explicitly set to zero.
     */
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
}
