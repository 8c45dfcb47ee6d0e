/*
 * Car details for an order, with the price strings also readable as floats scaled down by 10000,
 * and Parcel support for the strings plus nested Certify and Qa. The five string fields are
 * package-private, so other classes in this package can set them directly without the setters.
 */
package com.lanvitor.sdk.transaction.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;

public class OrderListCarInfo implements Parcelable, Serializable {
    String car_name;
    String car_price;
    String car_picture;
    String car_vin_code;
    String car_wholesale_price;
    private Certify certify;
    private Qa qa;

    public Certify getCertify() {
        return certify;
    }

    public void setCertify(Certify certify) {
        this.certify = certify;
    }

    public Qa getQa() {
        return qa;
    }

    public void setQa(Qa qa) {
        this.qa = qa;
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

    public String getCar_vin_code() {
        // The empty string is stored back into the field, not only returned, so after this call a
        // parcel round trip carries "" instead of null.
        if (car_vin_code == null) {
            car_vin_code = "";
        }
        return car_vin_code;
    }

    public String getCar_wholesale_price() {
        return car_wholesale_price;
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

    public void setCar_vin_code(String car_vin_code) {
        this.car_vin_code = car_vin_code;
    }

    public void setCar_wholesale_price(String car_wholesale_price) {
        this.car_wholesale_price = car_wholesale_price;
    }

    /**
     * Returns car_wholesale_price divided by 10000; for example, "125000" gives 12.5. Null, empty
     * or non-numeric text gives 0, so a result of 0 does not tell a missing price from a zero one.
     */
    public float getWholePrice() {
        if (!TextUtils.isEmpty(car_wholesale_price)) {
            try {
                return Float.valueOf(car_wholesale_price) / 10000;
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * Same rule as getWholePrice but on car_price: "25000" gives 2.5, and text that fails to parse
     * is logged and yields 0.
     */
    public float getPrice() {
        if (!TextUtils.isEmpty(car_price)) {
            try {
                return Float.valueOf(car_price) / 10000;
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return 0;
            }
        } else {
            return 0;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the five strings, then certify, then qa; OrderListCarInfo(Parcel) must read them in
     * exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.car_name);
        dest.writeString(this.car_price);
        dest.writeString(this.car_picture);
        dest.writeString(this.car_vin_code);
        dest.writeString(this.car_wholesale_price);
        dest.writeParcelable(this.certify, flags);
        dest.writeParcelable(this.qa, flags);
    }

    public OrderListCarInfo() {
    }

    protected OrderListCarInfo(Parcel in) {
        this.car_name = in.readString();
        this.car_price = in.readString();
        this.car_picture = in.readString();
        this.car_vin_code = in.readString();
        this.car_wholesale_price = in.readString();
        this.certify = in.readParcelable(Certify.class.getClassLoader());
        this.qa = in.readParcelable(Qa.class.getClassLoader());
    }

    /**
     * Android finds this field by name when unparcelling; createFromParcel defers to the protected
     * constructor.
     */
    public static final Parcelable.Creator<OrderListCarInfo> CREATOR = new Parcelable.Creator<OrderListCarInfo>() {
        @Override
        public OrderListCarInfo createFromParcel(Parcel source) {
            return new OrderListCarInfo(source);
        }

        @Override
        public OrderListCarInfo[] newArray(int size) {
            return new OrderListCarInfo[size];
        }
    };
}
