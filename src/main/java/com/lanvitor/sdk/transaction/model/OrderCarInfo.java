/*
 * Carries the car part of an order: six string fields plus a nested Certify. It can travel as a
 * Parcel and is also marked Serializable. writeToParcel and the Parcel constructor handle the
 * seven fields in the same fixed order, which must be kept in step when fields are added. Prices
 * stay raw strings here; nothing is parsed or defaulted.
 */
package com.lanvitor.sdk.transaction.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class OrderCarInfo implements Parcelable, Serializable {
    // 车俩信息
    private String car_name;
    private String car_price;
    private String car_picture;
    private String car_vin_code;
    private String car_wholesale_price;
    private String car_series;
    private Certify certify;

    public String getCar_series() {
        return car_series;
    }

    public void setCar_series(String car_series) {
        this.car_series = car_series;
    }

    public Certify getCertify() {
        return certify;
    }

    public void setCertify(Certify certify) {
        this.certify = certify;
    }

    public String getCar_wholesale_price() {
        return car_wholesale_price;
    }

    public void setCar_wholesale_price(String car_wholesale_price) {
        this.car_wholesale_price = car_wholesale_price;
    }

    public String getCar_name() {
        return car_name;
    }

    public String getCar_price() {
        return car_price;
    }

    public String getCar_picture() {
        return car_picture;
    }

    public void setCar_name(String car_name) {
        this.car_name = car_name;
    }

    public void setCar_price(String car_price) {
        this.car_price = car_price;
    }

    public void setCar_picture(String car_picture) {
        this.car_picture = car_picture;
    }

    public String getCar_vin_code() {
        return car_vin_code;
    }

    public void setCar_vin_code(String car_vin_code) {
        this.car_vin_code = car_vin_code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the wire format that OrderCarInfo(Parcel) reads back. car_series and certify
     * come last, so a write inserted anywhere else shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.car_name);
        dest.writeString(this.car_price);
        dest.writeString(this.car_picture);
        dest.writeString(this.car_vin_code);
        dest.writeString(this.car_wholesale_price);
        dest.writeString(this.car_series);
        dest.writeParcelable(this.certify, flags);
    }

    public OrderCarInfo() {
    }

    /**
     * Strings read back as null wherever null was written; certify is resolved through Certify's
     * class loader and is null when none was written.
     */
    protected OrderCarInfo(Parcel in) {
        this.car_name = in.readString();
        this.car_price = in.readString();
        this.car_picture = in.readString();
        this.car_vin_code = in.readString();
        this.car_wholesale_price = in.readString();
        this.car_series = in.readString();
        this.certify = in.readParcelable(Certify.class.getClassLoader());
    }

    /**
     * Android looks this up by name when unparcelling an OrderCarInfo, including when one is
     * nested in DfcNewOrderInfo through readParcelable.
     */
    public static final Parcelable.Creator<OrderCarInfo> CREATOR = new Parcelable.Creator<OrderCarInfo>() {
        @Override
        public OrderCarInfo createFromParcel(Parcel source) {
            return new OrderCarInfo(source);
        }

        @Override
        public OrderCarInfo[] newArray(int size) {
            return new OrderCarInfo[size];
        }
    };
}
