/*
 * Carries a dealer shop's contact and location details as public strings so they can be passed in
 * a Parcel, for example nested inside ShopSaler. writeToParcel and the Parcel constructor handle
 * the ten fields in one shared sequence that differs from the declaration order.
 */
package com.lanvitor.sass.themecart.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 微商销售时的经销商信息
 */

public class ShopData implements Parcelable {
    /**
     * shopCode is declared first but written and read ninth, after provinceCode; keep it at that
     * position in both methods when editing.
     */
    public String shopCode;
    public String address;
    public String addresscall;
    public String area;
    public String avata;
    public String cityCode;
    public String mapUrl;
    public String phone;
    public String provinceCode;
    public String shopName;

    public ShopData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeString(this.addresscall);
        dest.writeString(this.area);
        dest.writeString(this.avata);
        dest.writeString(this.cityCode);
        dest.writeString(this.mapUrl);
        dest.writeString(this.phone);
        dest.writeString(this.provinceCode);
        dest.writeString(this.shopCode);
        dest.writeString(this.shopName);
    }

    /**
     * Mirrors writeToParcel field by field; a null string written there comes back as null here.
     */
    protected ShopData(Parcel in) {
        this.address = in.readString();
        this.addresscall = in.readString();
        this.area = in.readString();
        this.avata = in.readString();
        this.cityCode = in.readString();
        this.mapUrl = in.readString();
        this.phone = in.readString();
        this.provinceCode = in.readString();
        this.shopCode = in.readString();
        this.shopName = in.readString();
    }

    public static final Parcelable.Creator<ShopData> CREATOR = new Parcelable.Creator<ShopData>() {
        @Override
        public ShopData createFromParcel(Parcel source) {
            return new ShopData(source);
        }

        @Override
        public ShopData[] newArray(int size) {
            return new ShopData[size];
        }
    };
}
