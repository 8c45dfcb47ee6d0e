/*
 * Holds province, city and district codes and names, and moves them across an Android Parcel.
 * writeToParcel writes the six strings in a fixed order, and the Parcel constructor reads them
 * back in that same order, so the two must change together. CREATOR is the hook Android uses to
 * rebuild instances and arrays.
 */
package com.lanvitor.fengche.carunion.entitys;

import android.os.Parcel;
import android.os.Parcelable;

public class LocationEntity implements Parcelable {

    /**
     * 省编码
     */
    public String provinceCode;

    /**
     * 省名称
     */
    public String provinceName;

    /**
     * 城市编码
     */
    public String cityCode;

    /**
     * 城市名称
     */
    public String cityName;

    /**
     * 区/县编码
     */
    public String districtCode;

    /**
     * 区域名称
     */
    public String districtName;

    /**
     * Leaves all six fields null until the caller assigns them.
     */
    public LocationEntity() {
    }

    protected LocationEntity(Parcel in) {
        provinceCode = in.readString();
        provinceName = in.readString();
        cityCode = in.readString();
        cityName = in.readString();
        districtCode = in.readString();
        districtName = in.readString();
    }

    public static final Creator<LocationEntity> CREATOR = new Creator<LocationEntity>() {
        @Override
        public LocationEntity createFromParcel(Parcel in) {
            return new LocationEntity(in);
        }

        @Override
        public LocationEntity[] newArray(int size) {
            return new LocationEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(provinceCode);
        dest.writeString(provinceName);
        dest.writeString(cityCode);
        dest.writeString(cityName);
        dest.writeString(districtCode);
        dest.writeString(districtName);
    }
}
