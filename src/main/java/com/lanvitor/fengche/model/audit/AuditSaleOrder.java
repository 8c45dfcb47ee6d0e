/*
 * Holds one sale-order row for the audit list and turns its values into display text. The earnest,
 * net price and amount-due getters append "万" after a space, mileage appends "公里", and each falls
 * back to "暂无" when the value is null or empty. The buyer, sales and appraiser name getters fall
 * back to "暂无", and the picture getter falls back to "—". Audit status, buyer name, appraiser
 * name, sales name, plate number and several amount fields have getters but no setters in this
 * class.
 */
package com.lanvitor.fengche.model.audit;

import android.text.TextUtils;

public class AuditSaleOrder {

    private String car_name;

    /**
     * order_sn
     */
    private Integer order_sn;

    /**
     * picture
     */
    private String picture;

    /**
     * dateCreate
     */
    private String dateCreate;

    private String dateUpdate;

    private Long first_license_plate_date;

    private String format_create_date;

    private String format_first_license_plate_date;
    /**
     * mileage
     */
    private String mileage;
    /**
     * net_price
     */
    private String net_price;

    private String need_pay_amount;

    private String buyer_name;

    private String buyer_id;

    private String earnest;

    private String sales_id;
    /**
     * shop_code
     */
    private String shop_code;
    /**
     * plate_number
     */
    private String plate_number;
    /**
     * sales_name
     */
    private String sales_name;


    /**
     * shop_name
     */
    private String shop_name;

    private String appraiser_name;

    private String appraiser_id;

    private String car_id;

    private String audit_status;
    private String dateDelete;

    private String reserve_time;


    public Integer getOrderId() {
        return order_sn;
    }

    /**
     * The earnest is shown in 万, so "0.5" becomes "0.5 万". A null or empty earnest becomes "暂无".
     */
    public String getEarnest() {
        return replaceEmptyStrToTemporaryNoAndMillion(earnest);
    }

    public void setOrderId(Integer order_sn) {
        this.order_sn = order_sn;
    }

    public String getFirstLicensePlateDate() {
        return format_first_license_plate_date;
    }

    public void setFirstLicensePlateDate(String format_first_license_plate_date) {
        this.format_first_license_plate_date = format_first_license_plate_date;
    }

    /**
     * Reads the pre-formatted format_create_date, not dateCreate. The matching setter writes that
     * same field.
     */
    public String getDateCreate() {
        return format_create_date;
    }

    public void setDateCreate(String format_create_date) {
        this.format_create_date = format_create_date;
    }

    public String getAppraiserName() {
        return replaceEmptyStrToTemporaryNo(appraiser_name);
    }


    /**
     * Returned raw with no placeholder, so the result can be null.
     */
    public String getAuditStatus() {
        return audit_status;
    }

    public String getBuyerName() {
        return replaceEmptyStrToTemporaryNo(buyer_name);
    }

    public String getCarId() {
        return car_id;
    }

    public void setCarId(String car_id) {
        this.car_id = car_id;
    }

    public String getCarName() {
        return car_name;
    }

    public void setCarName(String car_name) {
        this.car_name = car_name;
    }

    public String getDateUpdate() {
        return dateUpdate;
    }

    public void setDateUpdate(String dateUpdate) {
        this.dateUpdate = dateUpdate;
    }

    public String getDateDelete() {
        return dateDelete;
    }

    public void setDateDelete(String dateDelete) {
        this.dateDelete = dateDelete;
    }

    public String getMileage() {
        return replaceEmptyStrToTemporaryNoAndMillege(this.mileage);
    }

    /**
     * The amount due and the net price below are formatted the same way as the earnest: a value
     * plus " 万", or "暂无" when empty.
     */
    public String getNeedPayAmount() {
        return replaceEmptyStrToTemporaryNoAndMillion(this.need_pay_amount);
    }

    public String getNetPrice() {
        return replaceEmptyStrToTemporaryNoAndMillion(this.net_price);
    }

    /**
     * A missing picture gives "—" here, whereas AuditPurchaseOrder gives "". An emptiness check on
     * this result therefore will not detect a missing picture.
     */
    public String getPicture() {
        return replaceEmptyStrToCenterLine(picture);
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getSalesName() {
        return replaceEmptyStrToTemporaryNo(sales_name);
    }

    public String getShopCode() {
        return shop_code;
    }

    public void setShopCode(String shop_code) {
        this.shop_code = shop_code;
    }

    public String getShopName() {
        return shop_name;
    }

    public void setShopName(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getPlateNumber() {
        return plate_number;
    }

    /**
     * A date text D and a mileage of "12" give "D | 12 公里". If the mileage is empty, the right
     * side is "暂无".
     */
    public String getDateAndMile() {
        return format_first_license_plate_date + " | " + getMileage();
    }

    private static String replaceEmptyStrToTemporaryNoAndMillion(String s) {
        return replaceEmptyStrToOtherStrAndUnit(s, "暂无", "万");
    }

    private static String replaceEmptyStrToTemporaryNoAndMillege(String s) {
        return replaceEmptyStrToOtherStrAndUnit(s, "暂无", "公里");
    }

    /**
     * TextUtils.isEmpty treats null and "" alike and returns otherStr for both. Any other value
     * gets one space and the unit appended.
     */
    private static String replaceEmptyStrToOtherStrAndUnit(String orign, String otherStr, String unit) {
        if (!TextUtils.isEmpty(orign)) {
            return orign.concat(" " + unit);
        } else {
            return otherStr;
        }
    }

    private static String replaceEmptyStrToCenterLine(String s) {
        return replaceEmptyStrToOther(s, "—");
    }

    private static String replaceEmptyStrToTemporaryNo(String s) {
        return replaceEmptyStrToOther(s, "暂无");
    }

    /**
     * Returns a non-empty original as is, with no trimming. Only null or "" switch to the
     * fallback.
     */
    private static String replaceEmptyStrToOther(String orign, String other) {
        if (!TextUtils.isEmpty(orign)) {
            return orign;
        } else {
            return other;
        }
    }

    /**
     * This wrapper, and the ones below it, fix a fallback ("—" or "暂无") and a unit (万元, 元, 公里 or
     * 期), then delegate to replaceEmptyStrToOtherStrAndUnit.
     */
    private static String replaceEmptyStrToCenterLineAndMillion(String s) {
        return replaceEmptyStrToOtherStrAndUnit(s, "—", " 万元");
    }

    private static String replaceEmptyStrToCenterLineAndElement(String s) {
        return replaceEmptyStrToOtherStrAndUnit(s, "—", " 元");
    }

    private static String replaceEmptyStrToCenterLineAndMillege(String s) {
        return replaceEmptyStrToOtherStrAndUnit(s, "—", " 公里");
    }

    private static String replaceEmptyStrToTemporaryNoAndElement(String s) {
        return replaceEmptyStrToOtherStrAndUnit(s, "暂无", " 元");
    }

    private static String replaceEmptyStrToPeriod(String s) {
        return replaceEmptyStrToOtherStrAndUnit(s, "—", " 期");
    }
}
