/*
 * Holds one purchase-order row for the audit list and turns its raw values into display text. The
 * mileage and price getters append a unit after a space, and the seller and appraiser getters
 * return the value unchanged. Each of these falls back to the placeholder "暂无" (none yet) when
 * TextUtils.isEmpty finds the value null or "". The date getters and setters work on the
 * pre-formatted format_* string fields rather than dateCreate or the long
 * first_license_plate_date. getDateAndMile joins the formatted license date with the mileage text.
 */
package com.lanvitor.fengche.model.audit;

import android.text.TextUtils;

public class AuditPurchaseOrder {

    private long id;
    /**
     * 车辆
     */
    private String car_id;
    /**
     * 车辆
     */
    private String car_name;

    /**
     * picture
     */
    private String picture;

    /**
     * dateCreate
     */
    private String dateCreate;

    private String dateUpdate;

    private String dateDelete;

    /**
     * first_license_plate_date
     */
    private long first_license_plate_date;

    private String format_create_date;

    private String format_first_license_plate_date;
    /**
     * mileage
     */
    private String mileage;

    private String purchase_price;

    private String saller_name;


    private String saller_id;

    /**
     * shop_code
     */
    private String shop_code;
    /**
     * shop_name
     */
    private String shop_name;


    /**
     * audit_status
     */
    private String audit_status;

    private String appraiser;


    private String plate_number;

    public String getAuditStatus() {
        return audit_status;
    }

    public void setAuditStatus(String audit_status) {
        this.audit_status = audit_status;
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

    /**
     * Despite its name, this reads format_create_date, not dateCreate. The setter writes the same
     * formatted field, so the pair stays consistent.
     */
    public String getDateCreate() {
        return format_create_date;
    }

    public void setDateCreate(String format_create_date) {
        this.format_create_date = format_create_date;
    }

    public String getDateDelete() {
        return dateDelete;
    }

    public void setDateDelete(String dateDelete) {
        this.dateDelete = dateDelete;
    }

    public String getDateUpdate() {
        return dateUpdate;
    }

    public void setDateUpdate(String dateUpdate) {
        this.dateUpdate = dateUpdate;
    }

    /**
     * Like getDateCreate, this uses the formatted string field rather than the numeric
     * first_license_plate_date.
     */
    public String getFirstLicensePlateDate() {
        return format_first_license_plate_date;
    }

    public void setFirstLicensePlateDate(String format_first_license_plate_date) {
        this.format_first_license_plate_date = format_first_license_plate_date;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * For example, a mileage of "3.5" gives "3.5 公里" (kilometres). A null or "" mileage gives "暂无"
     * with no unit.
     */
    public String getMileage() {
        return replaceEmptyStrToTemporaryNoAndMillege(this.mileage);
    }

    /**
     * The parts are joined with " | ". A date text D and a mileage of "3.5" give "D | 3.5 公里", and
     * a missing mileage gives "D | 暂无".
     */
    public String getDateAndMile() {
        return format_first_license_plate_date + " | " + getMileage();
    }

    /**
     * The price is shown in units of 万 (ten thousand), so "12.8" becomes "12.8 万". A null or empty
     * price becomes "暂无".
     */
    public String getPurchasePrice() {
        return replaceEmptyStrToTemporaryNoAndMillion(this.purchase_price);
    }

    /**
     * Null and "" both come back as "", so callers always get a non-null string they can test for
     * emptiness.
     */
    public String getPicture() {
        if (!TextUtils.isEmpty(picture)) {
            return picture;
        }
        return "";
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    /**
     * A null or empty seller name is shown as "暂无". The appraiser getter below uses the same rule.
     */
    public String getSallerName() {
        return replaceEmptyStrToTemporaryNo(saller_name);
    }

    public void setSallerName(String saller_name) {
        this.saller_name = saller_name;
    }

    public String getAppraiser() {
        return replaceEmptyStrToTemporaryNo(appraiser);
    }

    public void setAppraiser(String appraiser) {
        this.appraiser = appraiser;
    }

    public String getSallerId() {
        return saller_id;
    }

    public void setSallerId(String saller_id) {
        this.saller_id = saller_id;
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

    public void setPlateNumber(String plate_number) {
        this.plate_number = plate_number;
    }

    private static String replaceEmptyStrToTemporaryNoAndMillion(String s) {
        return replaceEmptyStrToOtherStrAndUnit(s, "暂无", "万");
    }

    private static String replaceEmptyStrToTemporaryNoAndMillege(String s) {
        return replaceEmptyStrToOtherStrAndUnit(s, "暂无", "公里");
    }

    /**
     * This is the shared formatter for values with units. TextUtils.isEmpty treats both null and
     * "" as empty, and only then is otherStr returned. Otherwise one space and the unit are
     * appended, for example "80" with "公里" gives "80 公里".
     */
    private static String replaceEmptyStrToOtherStrAndUnit(String orign, String otherStr, String unit) {
        if (!TextUtils.isEmpty(orign)) {
            return orign.concat(" " + unit);
        } else {
            return otherStr;
        }
    }

    /**
     * This wrapper supplies "—" as the fallback for values that carry no unit.
     */
    private static String replaceEmptyStrToCenterLine(String s) {
        return replaceEmptyStrToOther(s, "—");
    }

    private static String replaceEmptyStrToTemporaryNo(String s) {
        return replaceEmptyStrToOther(s, "暂无");
    }

    /**
     * Returns a non-empty original unchanged. It does not trim, so a string of spaces counts as
     * present.
     */
    private static String replaceEmptyStrToOther(String orign, String other) {
        if (!TextUtils.isEmpty(orign)) {
            return orign;
        } else {
            return other;
        }
    }

    /**
     * This wrapper, and the ones below it, pass a fixed fallback ("—" or "暂無"-style "暂无") and a
     * fixed unit (万元, 元, 公里 or 期) into replaceEmptyStrToOtherStrAndUnit.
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
