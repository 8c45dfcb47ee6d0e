package com.lanvitor.fengche.lib.base.model;

import io.realm.RealmObject;

/**
 * The shop's required-field settings (api/shoprequirecontroller/get.json), kept in the local
 * database: for each form field, whether the shop makes it required.
 */
public class RequireControllerModel extends RealmObject {
    private boolean customer_budget;
    private boolean customer_brandSeries;
    private boolean car_vin;
    private boolean assess_vin;
    private boolean follow_visit;
    private boolean assess_buy_price;
    private boolean assess_color;
    private boolean assess_estimate_fix_price;
    private boolean assess_interior_color;
    private boolean assess_keys;
    private boolean assess_plate_number;
    private boolean assess_production_date;
    private boolean assess_remark;
    private boolean assess_seller_name;
    private boolean assess_phone;
    private boolean pay;
    private boolean payee;
    private boolean bank_card_number;

    public boolean isCustomer_budget() {
        return customer_budget;
    }

    public void setCustomer_budget(boolean customer_budget) {
        this.customer_budget = customer_budget;
    }

    public boolean isCustomer_brandSeries() {
        return customer_brandSeries;
    }

    public void setCustomer_brandSeries(boolean customer_brandSeries) {
        this.customer_brandSeries = customer_brandSeries;
    }

    public boolean isCar_vin() {
        return car_vin;
    }

    public void setCar_vin(boolean car_vin) {
        this.car_vin = car_vin;
    }

    public boolean isAssess_vin() {
        return assess_vin;
    }

    public void setAssess_vin(boolean assess_vin) {
        this.assess_vin = assess_vin;
    }

    public boolean isFollow_visit() {
        return follow_visit;
    }

    public void setFollow_visit(boolean follow_visit) {
        this.follow_visit = follow_visit;
    }

    public boolean isAssess_buy_price() {
        return assess_buy_price;
    }

    public void setAssess_buy_price(boolean assess_buy_price) {
        this.assess_buy_price = assess_buy_price;
    }

    public boolean isAssess_color() {
        return assess_color;
    }

    public void setAssess_color(boolean assess_color) {
        this.assess_color = assess_color;
    }

    public boolean isAssess_estimate_fix_price() {
        return assess_estimate_fix_price;
    }

    public void setAssess_estimate_fix_price(boolean assess_estimate_fix_price) {
        this.assess_estimate_fix_price = assess_estimate_fix_price;
    }

    public boolean isAssess_interior_color() {
        return assess_interior_color;
    }

    public void setAssess_interior_color(boolean assess_interior_color) {
        this.assess_interior_color = assess_interior_color;
    }

    public boolean isAssess_keys() {
        return assess_keys;
    }

    public void setAssess_keys(boolean assess_keys) {
        this.assess_keys = assess_keys;
    }

    public boolean isAssess_plate_number() {
        return assess_plate_number;
    }

    public void setAssess_plate_number(boolean assess_plate_number) {
        this.assess_plate_number = assess_plate_number;
    }

    public boolean isAssess_production_date() {
        return assess_production_date;
    }

    public void setAssess_production_date(boolean assess_production_date) {
        this.assess_production_date = assess_production_date;
    }

    public boolean isAssess_remark() {
        return assess_remark;
    }

    public void setAssess_remark(boolean assess_remark) {
        this.assess_remark = assess_remark;
    }

    public boolean isAssess_seller_name() {
        return assess_seller_name;
    }

    public void setAssess_seller_name(boolean assess_seller_name) {
        this.assess_seller_name = assess_seller_name;
    }

    public boolean isAssess_phone() {
        return assess_phone;
    }

    public void setAssess_phone(boolean assess_phone) {
        this.assess_phone = assess_phone;
    }

    public boolean isPay() {
        return pay;
    }

    public void setPay(boolean pay) {
        this.pay = pay;
    }

    public boolean isPayee() {
        return payee;
    }

    public void setPayee(boolean payee) {
        this.payee = payee;
    }

    public boolean isBank_card_number() {
        return bank_card_number;
    }

    public void setBank_card_number(boolean bank_card_number) {
        this.bank_card_number = bank_card_number;
    }
}
