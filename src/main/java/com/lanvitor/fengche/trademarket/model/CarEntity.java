/*
 * Plain data holder for one car listing, with 31 fields, each read and written through its own
 * getter and setter. The fields are mostly Strings, including mileage, prices and codes, so no
 * parsing or validation happens here and callers must convert values themselves. Until a setter
 * runs, a String field is null, an int field is 0 and the boolean field is false. No method reads
 * more than one field, so instances carry no rules between fields.
 */
package com.lanvitor.fengche.trademarket.model;

import android.support.annotation.Keep;

@Keep
public class CarEntity {

    /**
     * Each field keeps its snake_case name unchanged, and its accessor name is built from it as
     * written.
     */
    private String car_id;
    private String vin_code;
    private String crawl_source;
    /**
     * mileage is held as text with no unit or number format enforced, so callers get back exactly
     * the String that was set.
     */
    private String mileage;
    private String initial_license;
    private String location;
    private String city_code;
    private String province_code;
    private String attribution;
    private String car_brand;
    private String car_series;
    private String car_model;
    private String car_brand_code;
    private String car_series_code;
    private String car_model_code;
    /**
     * All pictures live in one String rather than a list, so any splitting into separate entries
     * happens outside this class.
     */
    private String pictures;
    private String car_description;
    private String color;
    private String vehicle_license;
    private String emission;
    private String service_type;
    private String domains_list;
    /**
     * Both prices are Strings, so they are never added or compared here. A caller doing arithmetic
     * must parse them and handle null for a price that was never set.
     */
    private String retail_price;
    private String wholesale_price;
    /**
     * This int and car_detail_condition below read 0 on an instance whose setters were never
     * called, so 0 cannot be told apart from "not set".
     */
    private int car_detail_condition_exist;
    private int car_detail_condition;
    private String voice;
    /**
     * voiceLength is an int here, while FastWholeEntity keeps its voiceLength as a String, so
     * copying between the two types needs a conversion.
     */
    private int voiceLength;
    private String transmission;
    /**
     * can_transfer defaults to false, which a reader cannot tell apart from an explicit false.
     */
    private boolean can_transfer;
    private int sale_way;

    /**
     * Getter names keep the underscore, so JavaBean introspection derives the property name by
     * lowercasing the first letter: getCar_id becomes property "car_id".
     */
    public String getCar_id() {
        return car_id;
    }

    /**
     * Setters assign the argument directly with no null or format checks, so an empty or null
     * car_id is stored as given.
     */
    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }

    public String getVin_code() {
        return vin_code;
    }

    public void setVin_code(String vin_code) {
        this.vin_code = vin_code;
    }

    public String getCrawl_source() {
        return crawl_source;
    }

    public void setCrawl_source(String crawl_source) {
        this.crawl_source = crawl_source;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getInitial_license() {
        return initial_license;
    }

    public void setInitial_license(String initial_license) {
        this.initial_license = initial_license;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public String getProvince_code() {
        return province_code;
    }

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }

    public String getAttribution() {
        return attribution;
    }

    public void setAttribution(String attribution) {
        this.attribution = attribution;
    }

    public String getCar_brand() {
        return car_brand;
    }

    public void setCar_brand(String car_brand) {
        this.car_brand = car_brand;
    }

    public String getCar_series() {
        return car_series;
    }

    public void setCar_series(String car_series) {
        this.car_series = car_series;
    }

    public String getCar_model() {
        return car_model;
    }

    public void setCar_model(String car_model) {
        this.car_model = car_model;
    }

    public String getCar_brand_code() {
        return car_brand_code;
    }

    public void setCar_brand_code(String car_brand_code) {
        this.car_brand_code = car_brand_code;
    }

    public String getCar_series_code() {
        return car_series_code;
    }

    public void setCar_series_code(String car_series_code) {
        this.car_series_code = car_series_code;
    }

    public String getCar_model_code() {
        return car_model_code;
    }

    public void setCar_model_code(String car_model_code) {
        this.car_model_code = car_model_code;
    }

    public String getPictures() {
        return pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public String getCar_description() {
        return car_description;
    }

    public void setCar_description(String car_description) {
        this.car_description = car_description;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getVehicle_license() {
        return vehicle_license;
    }

    public void setVehicle_license(String vehicle_license) {
        this.vehicle_license = vehicle_license;
    }

    public String getEmission() {
        return emission;
    }

    public void setEmission(String emission) {
        this.emission = emission;
    }

    public String getService_type() {
        return service_type;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public String getDomains_list() {
        return domains_list;
    }

    public void setDomains_list(String domains_list) {
        this.domains_list = domains_list;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public String getWholesale_price() {
        return wholesale_price;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }

    public int getCar_detail_condition_exist() {
        return car_detail_condition_exist;
    }

    public void setCar_detail_condition_exist(int car_detail_condition_exist) {
        this.car_detail_condition_exist = car_detail_condition_exist;
    }

    public int getCar_detail_condition() {
        return car_detail_condition;
    }

    public void setCar_detail_condition(int car_detail_condition) {
        this.car_detail_condition = car_detail_condition;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public int getVoiceLength() {
        return voiceLength;
    }

    public void setVoiceLength(int voiceLength) {
        this.voiceLength = voiceLength;
    }

    public String getTransmission() {
        return transmission;
    }

    public void setTransmission(String transmission) {
        this.transmission = transmission;
    }

    /**
     * As a boolean accessor it uses the "is" prefix, so bean introspection names the property
     * "can_transfer" just as getCar_id gives "car_id".
     */
    public boolean isCan_transfer() {
        return can_transfer;
    }

    public void setCan_transfer(boolean can_transfer) {
        this.can_transfer = can_transfer;
    }

    public int getSale_way() {
        return sale_way;
    }

    /**
     * Any int is accepted and stored, and no range is checked.
     */
    public void setSale_way(int sale_way) {
        this.sale_way = sale_way;
    }
}
