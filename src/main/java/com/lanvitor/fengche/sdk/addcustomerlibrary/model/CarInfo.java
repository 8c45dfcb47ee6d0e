/*
 * Holds one car's details as plain fields, mostly strings. The accessors only pass values through:
 * nothing is converted, trimmed, defaulted or checked. Every String field is null until set, and
 * the two int fields start at 0. Prices, mileage, dates and counts stay as raw text, so any unit
 * or placeholder handling is left to the caller. This differs from Car, whose display getters fill
 * in placeholders.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.model;

public class CarInfo {
    /**
     * The age in days is kept as text, so callers must parse it before comparing or sorting.
     */
    private String repertory_day;	 //库龄天数
    private String detailUrl; // 车详情的链接
    private String eval_evaluator_id; //车评估师id
    private String eval_purchase_type;	//收车类型:主检`筹集`回转`调剂`强制`
    private String id;	//车辆id
    private String vin_number;	//车辆vin
    private String lanvitor_number;	//数车编号
    private String brand_name;	//品牌
    private String model_name;	//车型
    /**
     * Both prices are raw text. Unlike Car.getPrice, no 万 is appended and empty values are not
     * replaced.
     */
    private String sale_price;	//售价 , 车辆促销价格
    private String buyout_price;	//筹集客户收购价或加一客户收购价
    /**
     * The date and its text companion are separate fields. Nothing here keeps them in agreement.
     */
    private String first_license_plate_date;	// 2007-06	上牌日期
    private String first_license_plate_date_text;	//  无缺失	上牌日期字段缺失文本
    /**
     * Raw text with no "0" fallback for empty values, unlike Car.getMile.
     */
    private String mileage;	//里程
    private String source;	//来源
    private String main_pic; //图片
    private String date_create;	//收车时间(2017-05-04 16:51
    private String store;	// 门店名
    private String shop_name; //显示用的客户名称
    private String shop_nick_name;	//客户简称
    private String status;	//车状态
    private String user_defined_status;	//用户更定义状态
    /**
     * Kept as a string and never interpreted by this class.
     */
    private String is_upshelf;	//是否已上架(0是)
    private String user_defined_number;	//用户自定义编号
    /**
     * An unset int reads as 0.
     */
    private int cupidArrow; // 0 是否是被丘比特寄存的车
    private String carStatus; //车辆标签
    /**
     * The int defaults to 0, which the comment gives as "是". An object whose field was never set
     * therefore reads as the first case, not as "否".
     */
    private int isBelongOwnSite;// 是不是教育平台 0是，1否

    /**
     * carStatus is a separate label field from status and user_defined_status. The getter returns
     * it unchanged.
     */
    public String getCarStatus() {
        return carStatus;
    }

    public void setCarStatus(String carStatus) {
        this.carStatus = carStatus;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    /**
     * Returns the raw int. Callers compare it against 0 or 1 themselves.
     */
    public int getIsBelongOwnSite() {
        return isBelongOwnSite;
    }

    public void setIsBelongOwnSite(int isBelongOwnSite) {
        this.isBelongOwnSite = isBelongOwnSite;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVin_number() {
        return vin_number;
    }

    public void setVin_number(String vin_number) {
        this.vin_number = vin_number;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getModel_name() {
        return model_name;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getFirst_license_plate_date() {
        return first_license_plate_date;
    }

    public void setFirst_license_plate_date(String first_license_plate_date) {
        this.first_license_plate_date = first_license_plate_date;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getMain_pic() {
        return main_pic;
    }

    public void setMain_pic(String main_pic) {
        this.main_pic = main_pic;
    }

    public String getDate_create() {
        return date_create;
    }

    public void setDate_create(String date_create) {
        this.date_create = date_create;
    }

    public String getRepertory_day() {
        return repertory_day;
    }

    public void setRepertory_day(String repertory_day) {
        this.repertory_day = repertory_day;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getLanvitor_number() {
        return lanvitor_number;
    }

    public void setLanvitor_number(String lanvitor_number) {
        this.lanvitor_number = lanvitor_number;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_nick_name() {
        return shop_nick_name;
    }

    public void setShop_nick_name(String shop_nick_name) {
        this.shop_nick_name = shop_nick_name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUser_defined_status() {
        return user_defined_status;
    }

    public void setUser_defined_status(String user_defined_status) {
        this.user_defined_status = user_defined_status;
    }

    public String getIs_upshelf() {
        return is_upshelf;
    }

    public void setIs_upshelf(String is_upshelf) {
        this.is_upshelf = is_upshelf;
    }

    public String getUser_defined_number() {
        return user_defined_number;
    }

    public void setUser_defined_number(String user_defined_number) {
        this.user_defined_number = user_defined_number;
    }

    public String getEval_purchase_type() {
        return eval_purchase_type;
    }

    public void setEval_purchase_type(String eval_purchase_type) {
        this.eval_purchase_type = eval_purchase_type;
    }

    public String getEval_evaluator_id() {
        return eval_evaluator_id;
    }

    public void setEval_evaluator_id(String eval_evaluator_id) {
        this.eval_evaluator_id = eval_evaluator_id;
    }

    public String getBuyout_price() {
        return buyout_price;
    }

    public void setBuyout_price(String buyout_price) {
        this.buyout_price = buyout_price;
    }

    /**
     * Returns the stored int, which is 0 unless setCupidArrow was called.
     */
    public int getCupidArrow() {
        return cupidArrow;
    }

    public void setCupidArrow(int cupidArrow) {
        this.cupidArrow = cupidArrow;
    }

    public String getFirst_license_plate_date_text() {
        return first_license_plate_date_text;
    }

    public void setFirst_license_plate_date_text(String first_license_plate_date_text) {
        this.first_license_plate_date_text = first_license_plate_date_text;
    }
}
