/*
 * Holds a set of car listing parameters: eight String values (type, color, age, emission, price,
 * mileage, order, gearbox), each paired with a matching _name String, plus a keyword and an int
 * count. The class has only plain getters and setters, so it enforces no rule of its own. Every
 * String reads null until its setter runs. Nothing here links a value to its _name partner, so a
 * caller that changes one must change the other too.
 */
package com.lanvitor.fengche.model.findcar;

public class FormatParamsVO {
    private String car_type;
    private String car_color;
    private String car_age;
    private String car_emission;
    private String car_price;
    private String car_mileage;
    /**
     * keyword is the one String without a _name partner.
     */
    private String keyword;
    private String car_order;
    /**
     * num is a primitive int, so an instance that never had setNum called reads 0, unlike the
     * String fields, which read null.
     */
    private int num;
    private String car_gearbox;
    /**
     * Each _name field is stored apart from its value field. For example, calling setCar_type
     * alone leaves car_type_name at its old value, or at null on a fresh instance. Code that shows
     * the name next to the value must set both.
     */
    private String car_type_name;
    private String car_order_name;
    private String car_emission_name;
    private String car_color_name;
    private String car_gearbox_name;
    private String car_price_name;
    private String car_age_name;
    private String car_mileage_name;

    /**
     * The accessors are not in field order, so look an accessor up by its name rather than by its
     * place in the class.
     */
    public String getCar_type_name() {
        return car_type_name;
    }

    public void setCar_type_name(String car_type_name) {
        this.car_type_name = car_type_name;
    }

    public String getCar_gearbox() {
        return car_gearbox;
    }

    public void setCar_gearbox(String car_gearbox) {
        this.car_gearbox = car_gearbox;
    }

    public String getCar_price_name() {
        return car_price_name;
    }

    public void setCar_price_name(String car_price_name) {
        this.car_price_name = car_price_name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getCar_color() {
        return car_color;
    }

    public void setCar_color(String car_color) {
        this.car_color = car_color;
    }

    public String getCar_type() {
        return car_type;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public String getCar_order_name() {
        return car_order_name;
    }

    public void setCar_order_name(String car_order_name) {
        this.car_order_name = car_order_name;
    }

    public String getCar_emission_name() {
        return car_emission_name;
    }

    public void setCar_emission_name(String car_emission_name) {
        this.car_emission_name = car_emission_name;
    }

    public String getCar_color_name() {
        return car_color_name;
    }

    public void setCar_color_name(String car_color_name) {
        this.car_color_name = car_color_name;
    }

    public String getCar_gearbox_name() {
        return car_gearbox_name;
    }

    public void setCar_gearbox_name(String car_gearbox_name) {
        this.car_gearbox_name = car_gearbox_name;
    }

    public String getCar_price() {
        return car_price;
    }

    public void setCar_price(String car_price) {
        this.car_price = car_price;
    }

    public String getCar_age() {
        return car_age;
    }

    public void setCar_age(String car_age) {
        this.car_age = car_age;
    }

    public String getCar_age_name() {
        return car_age_name;
    }

    public void setCar_age_name(String car_age_name) {
        this.car_age_name = car_age_name;
    }

    public String getCar_emission() {
        return car_emission;
    }

    public void setCar_emission(String car_emission) {
        this.car_emission = car_emission;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getCar_mileage() {
        return car_mileage;
    }

    public void setCar_mileage(String car_mileage) {
        this.car_mileage = car_mileage;
    }

    public String getCar_mileage_name() {
        return car_mileage_name;
    }

    public void setCar_mileage_name(String car_mileage_name) {
        this.car_mileage_name = car_mileage_name;
    }

    public String getCar_order() {
        return car_order;
    }

    public void setCar_order(String car_order) {
        this.car_order = car_order;
    }
}
