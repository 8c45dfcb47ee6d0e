/*
 * Holds one car's listing data as plain fields, each with a getter and setter that store and
 * return the value as given. Prices, mileage, dates, day counts and flags are all kept as strings,
 * so callers must parse them and cope with null or empty values. Only isBelongOwnSite and
 * cupidArrow are ints.
 */
package com.lanvitor.fengche.crm.model;

public class CarInfo {
    private String id;
    private String lanvitor_number;
    private String vin_number;
    private String brand_name;
    private String model_name;
    /**
     * Kept as text; no numeric check or formatting is applied here, so a null or non-numeric value
     * reaches callers as is.
     */
    private String sale_price;
    private String date_create;
    /**
     * The raw date and its display text (first_license_plate_date_text) are stored separately;
     * nothing here derives one from the other, so both must be set.
     */
    private String first_license_plate_date;
    private String first_license_plate_date_text;
    private String mileage;
    private String main_pic;
    private String source;
    /**
     * Day count kept as a string; parse it before any arithmetic.
     */
    private String repertory_day;
    private String store;
    private String shop_name;
    private String shop_nick_name;
    private String user_defined_status;
    /**
     * A flag held as a string; this class neither converts nor checks its value.
     */
    private String is_upshelf;
    /**
     * status, user_defined_status and carStatus are three independent strings; the class does not
     * relate or sync them.
     */
    private String status;
    private String user_defined_number;
    private String buyout_price;
    private String eval_evaluator_id;
    private String eval_purchase_type;
    private String carStatus;
    private String detailUrl;
    /**
     * An int that defaults to 0 when never set.
     */
    private int isBelongOwnSite;
    /**
     * Defaults to 0 when never set, which equals MatchContract.Repo.DEFAULT.
     */
    private int cupidArrow;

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
     * Returns 0 if the value was never set.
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

    /**
     * Returns null until set; no length or format check is done.
     */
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

    /**
     * Returns the stored text, or null if unset; callers parsing it must handle both.
     */
    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    /**
     * Raw date string; see getFirst_license_plate_date_text for the separately stored display
     * form.
     */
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
     * Returns the stored int, 0 by default; the setter accepts any int without range checks.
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
