/*
 * Lighter car summary holding only display strings: id, main picture, model name, registration
 * text, mileage, price, stock age and shop name. Besides getters and setters, getDateAndMileage
 * builds the single derived value, a combined date and mileage line for display.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.model;

import android.text.TextUtils;

public class IntentionCarV2 {
    /**
     * id : 1
     * model_name : 奥迪 A6L 2014款 35 TFSI 标准型
     * first_license_plate_date_text : 2014年12月
     * mileage : 3.5万公里
     * sale_price : 620000
     * repertory_day : 368
     */

    private String id;
    private String main_pic;
    private String model_name;
    private String first_license_plate_date_text;
    private String mileage;
    /**
     * Kept as the raw string. Unlike IntentionCar, there is no "-1" check or unit conversion here,
     * so callers do any formatting.
     */
    private String sale_price;
    private String repertory_day;
    private String shop_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMain_pic() {
        return main_pic;
    }

    public void setMain_pic(String main_pic) {
        this.main_pic = main_pic;
    }

    public String getModel_name() {
        return model_name;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public String getFirst_license_plate_date_text() {
        return first_license_plate_date_text;
    }

    public void setFirst_license_plate_date_text(String first_license_plate_date_text) {
        this.first_license_plate_date_text = first_license_plate_date_text;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    /**
     * Date comes first, opposite to IntentionCar.getMileageAndDate, and mileage is appended as is
     * without conversion. The separator goes out with the date, so "2014年12月" and "3.5万公里" give
     * "2014年12月 | 3.5万公里". An empty mileage leaves "2014年12月 | ", and an empty date gives just the
     * mileage.
     */
    public String getDateAndMileage() {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(first_license_plate_date_text)) {
            sb.append(first_license_plate_date_text);
            sb.append(" | ");
        }
        if (!TextUtils.isEmpty(mileage)) {
            sb.append(mileage);
        }
        return sb.toString();
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getRepertory_day() {
        return repertory_day;
    }

    public void setRepertory_day(String repertory_day) {
        this.repertory_day = repertory_day;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }


}
