/*
 * Holds one car order as a flat set of snake_case fields, each read and written through a plain
 * getter and setter that checks nothing. Several amounts come in pairs, an int or String raw field
 * beside a String *_format field, and the class never derives one from the other, so callers must
 * set both. Beyond the accessors, the static getOrderType turns a business type string into one of
 * three int codes. The isHave... checks report whether a name field holds any text.
 */
package com.lanvitor.fengche.model.customer.order;

import android.text.TextUtils;

public class CarOrderEntity {

    /**
     * Codes returned by getOrderType; NORMAL_ITEM, 0, is also what any unrecognised type string
     * yields, so a 0 result cannot tell an offline order from an unknown one.
     */
    public final static int NORMAL_ITEM = 0;
    public final static int ONLINE_ITEM= 1;
    public final static int LEASING_ITEM= 2;
    /**
     * The same three type literals are declared again in OrderSearchEntity, and getOrderType
     * matches by exact string, so a change to one class must be mirrored in the other.
     */
    public final static String TYPE_STRAIGHT = "straight_pay_order";
    /**
     * Private, so outside code reaches the leasing and offline literals only through getOrderType
     * or the copies in OrderSearchEntity.
     */
    private final static String TYPE_LEASING = "leasing_order";
    private final static String TYPE_OFFLINE= "fengche_offline_order";
    private String analysis_name;
    private String brand_code;
    private String brand_name;
    private String business_type;
    private String business_type_name;
    private String buyer_id;
    private String buyer_name;
    private String car_id;
    /**
     * Dates are plain ints, while their display text, where one exists, lives in a separate String
     * field; nothing in this class converts between the two.
     */
    private int date_create;
    private String date_create_format;
    /**
     * date_reserved and date_selled have no format field, so any display text for them has to be
     * built by the caller.
     */
    private int date_reserved;
    private int date_selled;
    /**
     * Amounts are ints with a matching *_format String; an int field never set reads as 0, while a
     * String field never set reads as null.
     */
    private int down_payment;
    private String down_payment_format;
    private int earnest;
    private String earnest_format;
    private String evaluator_id;
    private String evaluator_name;
    private int first_license_plate_date;
    /**
     * Both id and order_id are held; nothing here ties one to the other, so each must be set on
     * its own.
     */
    private String id;
    private String index_name;
    private String main_picture;
    /**
     * Mileage is kept as a String, unlike the int price fields, so no numeric parsing happens
     * here.
     */
    private String mileage;
    private String mileage_format;
    private String model_code;
    private String model_name;
    private String operator_id;
    private String operator_name;
    private String order_sale_type;
    private int sale_price;
    private String sale_price_format;
    private String sales_id;
    private String sales_name;
    private String seller_id;
    private String seller_name;
    private String series_code;
    private String series_name;
    private String site_id;
    private String source;
    private int strike_price;
    private String strike_price_format;
    private String trading_model;
    private String user_defined_number;
    private String vin_number;
    /**
     * Unlike the other int amounts, wholesale_price has no *_format companion.
     */
    private int wholesale_price;
    private String first_license_plate_date_format;
    private String detail_url;
    private String order_id;
    /**
     * The removed flags are Strings, not booleans; this class does no parsing, so callers compare
     * the raw text themselves.
     */
    private String seller_removed;
    private String buyer_removed;
    private String seller_biz_status_text;
    private String buyer_biz_status_text;

//-----------------set/get--------------------------

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }

    public String getSeller_removed() {
        return seller_removed;
    }

    public void setSeller_removed(String seller_removed) {
        this.seller_removed = seller_removed;
    }

    public String getBuyer_removed() {
        return buyer_removed;
    }

    public void setBuyer_removed(String buyer_removed) {
        this.buyer_removed = buyer_removed;
    }

    public String getSeller_biz_status_text() {
        return seller_biz_status_text;
    }

    public void setSeller_biz_status_text(String seller_biz_status_text) {
        this.seller_biz_status_text = seller_biz_status_text;
    }

    public String getBuyer_biz_status_text() {
        return buyer_biz_status_text;
    }

    public void setBuyer_biz_status_text(String buyer_biz_status_text) {
        this.buyer_biz_status_text = buyer_biz_status_text;
    }

    public String getFirst_license_plate_date_format() {
        return first_license_plate_date_format;
    }

    public void setFirst_license_plate_date_format(String first_license_plate_date_format) {
        this.first_license_plate_date_format = first_license_plate_date_format;
    }

    public String getAnalysis_name() {
        return analysis_name;
    }

    public void setAnalysis_name(String analysis_name) {
        this.analysis_name = analysis_name;
    }

    public String getBrand_code() {
        return brand_code;
    }

    public void setBrand_code(String brand_code) {
        this.brand_code = brand_code;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(String business_type) {
        this.business_type = business_type;
    }

    public String getBusiness_type_name() {
        return business_type_name;
    }

    public void setBusiness_type_name(String business_type_name) {
        this.business_type_name = business_type_name;
    }

    public String getBuyer_id() {
        return buyer_id;
    }

    public void setBuyer_id(String buyer_id) {
        this.buyer_id = buyer_id;
    }

    public String getBuyer_name() {
        return buyer_name;
    }

    public void setBuyer_name(String buyer_name) {
        this.buyer_name = buyer_name;
    }

    public String getCar_id() {
        return car_id;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }

    public int getDate_create() {
        return date_create;
    }

    public void setDate_create(int date_create) {
        this.date_create = date_create;
    }

    public String getDate_create_format() {
        return date_create_format;
    }

    public void setDate_create_format(String date_create_format) {
        this.date_create_format = date_create_format;
    }

    public int getDate_reserved() {
        return date_reserved;
    }

    public void setDate_reserved(int date_reserved) {
        this.date_reserved = date_reserved;
    }

    public int getDate_selled() {
        return date_selled;
    }

    public void setDate_selled(int date_selled) {
        this.date_selled = date_selled;
    }

    public int getDown_payment() {
        return down_payment;
    }

    public void setDown_payment(int down_payment) {
        this.down_payment = down_payment;
    }

    public String getDown_payment_format() {
        return down_payment_format;
    }

    public void setDown_payment_format(String down_payment_format) {
        this.down_payment_format = down_payment_format;
    }

    public int getEarnest() {
        return earnest;
    }

    public void setEarnest(int earnest) {
        this.earnest = earnest;
    }

    public String getEarnest_format() {
        return earnest_format;
    }

    public void setEarnest_format(String earnest_format) {
        this.earnest_format = earnest_format;
    }

    public String getEvaluator_id() {
        return evaluator_id;
    }

    public void setEvaluator_id(String evaluator_id) {
        this.evaluator_id = evaluator_id;
    }

    public String getEvaluator_name() {
        return evaluator_name;
    }

    public void setEvaluator_name(String evaluator_name) {
        this.evaluator_name = evaluator_name;
    }

    public int getFirst_license_plate_date() {
        return first_license_plate_date;
    }

    public void setFirst_license_plate_date(int first_license_plate_date) {
        this.first_license_plate_date = first_license_plate_date;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIndex_name() {
        return index_name;
    }

    public void setIndex_name(String index_name) {
        this.index_name = index_name;
    }

    public String getMain_picture() {
        return main_picture;
    }

    public void setMain_picture(String main_picture) {
        this.main_picture = main_picture;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getMileage_format() {
        return mileage_format;
    }

    public void setMileage_format(String mileage_format) {
        this.mileage_format = mileage_format;
    }

    public String getModel_code() {
        return model_code;
    }

    public void setModel_code(String model_code) {
        this.model_code = model_code;
    }

    public String getModel_name() {
        return model_name;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public String getOperator_id() {
        return operator_id;
    }

    public void setOperator_id(String operator_id) {
        this.operator_id = operator_id;
    }

    public String getOperator_name() {
        return operator_name;
    }

    /**
     * True whenever operator_name is non-null with at least one character; TextUtils.isEmpty does
     * not trim, so a single space counts as a name.
     */
    public boolean isHaveOperatorName() {
        return !TextUtils.isEmpty(operator_name);
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }

    public String getOrder_sale_type() {
        return order_sale_type;
    }

    public void setOrder_sale_type(String order_sale_type) {
        this.order_sale_type = order_sale_type;
    }

    public int getSale_price() {
        return sale_price;
    }

    public void setSale_price(int sale_price) {
        this.sale_price = sale_price;
    }

    public String getSale_price_format() {
        return sale_price_format;
    }

    public void setSale_price_format(String sale_price_format) {
        this.sale_price_format = sale_price_format;
    }

    public String getSales_id() {
        return sales_id;
    }

    public void setSales_id(String sales_id) {
        this.sales_id = sales_id;
    }

    public String getSales_name() {
        return sales_name;
    }

    /**
     * Same test as isHaveOperatorName, applied to sales_name: null or "" gives false, anything
     * else gives true.
     */
    public boolean isHavaSalesName(){
        return !TextUtils.isEmpty(sales_name);
    }

    public void setSales_name(String sales_name) {
        this.sales_name = sales_name;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public String getSeller_name() {
        return seller_name;
    }

    public void setSeller_name(String seller_name) {
        this.seller_name = seller_name;
    }

    public String getSeries_code() {
        return series_code;
    }

    public void setSeries_code(String series_code) {
        this.series_code = series_code;
    }

    public String getSeries_name() {
        return series_name;
    }

    public void setSeries_name(String series_name) {
        this.series_name = series_name;
    }

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getStrike_price() {
        return strike_price;
    }

    public void setStrike_price(int strike_price) {
        this.strike_price = strike_price;
    }

    public String getStrike_price_format() {
        return strike_price_format;
    }

    public void setStrike_price_format(String strike_price_format) {
        this.strike_price_format = strike_price_format;
    }

    public String getTrading_model() {
        return trading_model;
    }

    public void setTrading_model(String trading_model) {
        this.trading_model = trading_model;
    }

    public String getUser_defined_number() {
        return user_defined_number;
    }

    public void setUser_defined_number(String user_defined_number) {
        this.user_defined_number = user_defined_number;
    }

    public String getVin_number() {
        return vin_number;
    }

    public void setVin_number(String vin_number) {
        this.vin_number = vin_number;
    }

    public int getWholesale_price() {
        return wholesale_price;
    }

    public void setWholesale_price(int wholesale_price) {
        this.wholesale_price = wholesale_price;
    }

//-------------------other---------------------------------
    public static int getOrderType(String orderType){
        // Starts at 0, so an input that matches none of the three types, including null, returns
        // 0, the same value as NORMAL_ITEM.
        int type = 0;
        // TextUtils.equals is null-safe and exact: "leasing_order" gives LEASING_ITEM (2), while
        // "Leasing_order" with a capital letter falls through to 0.
        if(TextUtils.equals(orderType, TYPE_OFFLINE)){
            type = NORMAL_ITEM;
        }else if(TextUtils.equals(orderType, TYPE_LEASING)){
            type = LEASING_ITEM;
        }else if(TextUtils.equals(orderType, TYPE_STRAIGHT)){
            // The straight-pay string maps to ONLINE_ITEM, 1, so the mapping order differs from
            // the order in which the string constants are declared.
            type = ONLINE_ITEM;
        }
        return type;
    }

    /**
     * True only for a non-null, non-empty evaluator_name; it does not look at evaluator_id, so an
     * order with an evaluator id but no name reports false.
     */
    public boolean isHaveEvaluatorName() {
        return !TextUtils.isEmpty(evaluator_name);
    }
}
