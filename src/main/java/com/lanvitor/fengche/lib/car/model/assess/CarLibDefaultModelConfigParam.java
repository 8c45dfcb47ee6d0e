/*
 * Holds a tip text, a string map, a model year, a cache id, a new-car price and two count strings,
 * and carries most of them across components as a Parcelable. Instances come only from
 * getInstance, which builds a new object on each call, or from CREATOR when unparcelling. Two
 * getters derive values on read: getModelYearFormat appends a month to the year, and
 * getCarNewPrice passes the raw price through UnitUtil. The parcel always carries the raw fields,
 * and its order differs from declaration order, so writeToParcel and the Parcel constructor must
 * be kept in step as a pair.
 */
package com.lanvitor.fengche.lib.car.model.assess;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lanvitor.fengche.lib.car.util.UnitUtil;

import java.util.HashMap;

public class CarLibDefaultModelConfigParam implements Parcelable {

    private String tip;

    // not written to the parcel
    private HashMap<String, String> defaultValue;
    private String modelYear;
    private String cacheUuid;
    private String carNewPrice;
    private String matchNumber;
    private String totalNumber;

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    /**
     * On an unparcelled copy this returns null, because the map is not restored. Callers must set
     * it again after the object crosses a Parcel.
     */
    public HashMap<String, String> getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(HashMap<String, String> defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getModelYear() {
        return modelYear;
    }

    /**
     * Empty or null yields "" rather than a bare "-01". Otherwise "-01" is appended, so "2018"
     * becomes "2018-01". The value is not checked to be a year.
     */
    public String getModelYearFormat() {
        if (TextUtils.isEmpty(modelYear)) {
            return "";
        }
        return modelYear + "-01";
    }

    public void setModelYear(String modelYear) {
        this.modelYear = modelYear;
    }

    public String getCacheUuid() {
        return cacheUuid;
    }

    public void setCacheUuid(String cacheUuid) {
        this.cacheUuid = cacheUuid;
    }

    /**
     * Returns UnitUtil's conversion of the raw value on every call. The field and the parcel keep
     * the unconverted text, so parcelling and reading again does not convert twice.
     */
    public String getCarNewPrice() {
        return UnitUtil.getPriceFromServer(carNewPrice);
    }

    public void setCarNewPrice(String carNewPrice) {
        this.carNewPrice = carNewPrice;
    }

    public String getMatchNumber() {
        return matchNumber;
    }

    public void setMatchNumber(String matchNumber) {
        this.matchNumber = matchNumber;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }

    /**
     * Writes cacheUuid, carNewPrice, matchNumber, totalNumber, modelYear and then tip. This
     * follows the Parcel constructor's order, not the declaration order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cacheUuid);
        dest.writeString(this.carNewPrice);
        dest.writeString(this.matchNumber);
        dest.writeString(this.totalNumber);
        dest.writeString(this.modelYear);
        dest.writeString(this.tip);
    }

    /**
     * Private, so outside code goes through getInstance, while unparcelling uses the Parcel
     * constructor.
     */
    private CarLibDefaultModelConfigParam() {
    }

    /**
     * Returns a fresh object on each call, not a shared one. All of its fields start null.
     */
    public static CarLibDefaultModelConfigParam getInstance() {
        return new CarLibDefaultModelConfigParam();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the six strings in writeToParcel's order. defaultValue stays null.
     */
    protected CarLibDefaultModelConfigParam(Parcel in) {
        this.cacheUuid = in.readString();
        this.carNewPrice = in.readString();
        this.matchNumber = in.readString();
        this.totalNumber = in.readString();
        this.modelYear = in.readString();
        this.tip = in.readString();
    }

    /**
     * Android finds this static field by name. createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of nulls.
     */
    public static final Creator<CarLibDefaultModelConfigParam> CREATOR = new Creator<CarLibDefaultModelConfigParam>() {
        @Override
        public CarLibDefaultModelConfigParam createFromParcel(Parcel source) {
            return new CarLibDefaultModelConfigParam(source);
        }

        @Override
        public CarLibDefaultModelConfigParam[] newArray(int size) {
            return new CarLibDefaultModelConfigParam[size];
        }
    };
}
