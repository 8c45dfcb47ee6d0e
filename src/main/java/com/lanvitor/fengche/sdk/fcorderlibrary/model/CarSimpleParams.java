/*
 * Bundles a car's codes and names, its location, a price string, a long plateTime and a mile
 * string so they can cross Android component boundaries through Parcel. writeToParcel and the
 * Parcel constructor walk the same twelve fields in the same order, and CREATOR is how the
 * framework reaches that constructor.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CarSimpleParams implements Parcelable {

    /**
     * String flag values "1" and "0"; nothing in this class checks that isNewCar holds either one.
     */
    public static final String NEW_CAR = "1";
    public static final String USED_CAR = "0";

    public String brandCode;
    public String seiresCode;
    public String modelCode;
    public String modelName;
    public String isNewCar;
    public String cityCode;
    public String cityName;
    public String provinceCode;
    public String provinceName;
    public String suggestPriceStr;
    /**
     * The only long field; it is written with writeLong and read with readLong in the eleventh
     * slot, between suggestPriceStr and mile.
     */
    public long plateTime;
    public String mile;

    public CarSimpleParams() {
    }

    public static final Creator<CarSimpleParams> CREATOR = new Creator<CarSimpleParams>() {
        @Override
        public CarSimpleParams createFromParcel(Parcel source) {
            return new CarSimpleParams(source);
        }

        @Override
        public CarSimpleParams[] newArray(int size) {
            return new CarSimpleParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the parcel layout, since a parcel carries no field names: the Parcel
     * constructor reads the same fields in the same order, and any mismatch shifts the value of
     * every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.brandCode);
        dest.writeString(this.seiresCode);
        dest.writeString(this.modelCode);
        dest.writeString(this.modelName);
        dest.writeString(this.isNewCar);
        dest.writeString(this.cityCode);
        dest.writeString(this.cityName);
        dest.writeString(this.provinceCode);
        dest.writeString(this.provinceName);
        dest.writeString(this.suggestPriceStr);
        dest.writeLong(this.plateTime);
        dest.writeString(this.mile);
    }

    /**
     * Reads back in write order; a null string is written and read as null, so unset fields stay
     * null after the round trip.
     */
    protected CarSimpleParams(Parcel in) {
        this.brandCode = in.readString();
        this.seiresCode = in.readString();
        this.modelCode = in.readString();
        this.modelName = in.readString();
        this.isNewCar = in.readString();
        this.cityCode = in.readString();
        this.cityName = in.readString();
        this.provinceCode = in.readString();
        this.provinceName = in.readString();
        this.suggestPriceStr = in.readString();
        this.plateTime = in.readLong();
        this.mile = in.readString();
    }
}
