/*
 * Carries the basic identity of one car, meaning brand, series and model codes, its location,
 * price text, plate time, mileage and store, between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel must handle the fields in the same order.
 */
package com.lanvitor.fengche.model.findcar;

import android.os.Parcel;
import android.os.Parcelable;

public class CarSimpleParams implements Parcelable{

    /**
     * These are the two values isNewCar is documented to hold; isNewCar itself defaults to null,
     * not to either constant.
     */
    public static final String NEW_CAR = "1";
    public static final String USED_CAR = "0";


    public String brandCode = "";
    public String seiresCode = "";
    public String modelCode = ""; //对于新车，查询id不需要assessCode
    public String modelName = "";
    /**
     * Like plateTime, this field has no initializer, so it is null until set, while the other
     * string fields start as "".
     */
    public String isNewCar;//1是;0否
    public String cityCode = "";
    public String cityName = "";
    public String provinceCode = "";
    public String provinceName = "";
    public String suggestPriceStr = "";
    public String plateTime;
    public String mile = "";
    public String store = "";
    public String storeName = "";

    public CarSimpleParams() {
    }

    /**
     * Reads in the exact order writeToParcel writes; a mismatch shifts every later field.
     */
    protected CarSimpleParams(Parcel in) {
        brandCode = in.readString();
        seiresCode = in.readString();
        modelCode = in.readString();
        modelName = in.readString();
        isNewCar = in.readString();
        cityCode = in.readString();
        cityName = in.readString();
        provinceCode = in.readString();
        provinceName = in.readString();
        suggestPriceStr = in.readString();
        plateTime = in.readString();
        mile = in.readString();
        store = in.readString();
        storeName = in.readString();
    }

    /**
     * Null strings such as isNewCar are written as null and come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(brandCode);
        dest.writeString(seiresCode);
        dest.writeString(modelCode);
        dest.writeString(modelName);
        dest.writeString(isNewCar);
        dest.writeString(cityCode);
        dest.writeString(cityName);
        dest.writeString(provinceCode);
        dest.writeString(provinceName);
        dest.writeString(suggestPriceStr);
        dest.writeString(plateTime);
        dest.writeString(mile);
        dest.writeString(store);
        dest.writeString(storeName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Android under this name; it rebuilds instances through the protected Parcel
     * constructor.
     */
    public static final Creator<CarSimpleParams> CREATOR = new Creator<CarSimpleParams>() {
        @Override
        public CarSimpleParams createFromParcel(Parcel in) {
            return new CarSimpleParams(in);
        }

        @Override
        public CarSimpleParams[] newArray(int size) {
            return new CarSimpleParams[size];
        }
    };
}
