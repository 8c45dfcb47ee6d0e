/*
 * Describes a salesperson and, through shopDTO, the shop they belong to, and can be sent in a
 * Parcel inside larger objects. The nested ShopData is written as a whole Parcelable in the middle
 * of the string fields, so both methods must keep it between salerphone and salerContactPhone.
 */
package com.lanvitor.sass.themecart.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 微商销售信息
 */
public class ShopSaler implements Parcelable {
    public String salerphone;
    public String domain;
    public String salerHeadImg;
    public ShopData shopDTO;
    public String salerName;
    //销售客服手机号码
    public String salerContactPhone;

    public ShopSaler() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.domain);
        dest.writeString(this.salerHeadImg);
        dest.writeString(this.salerName);
        dest.writeString(this.salerphone);
        dest.writeParcelable(this.shopDTO, flags);
        dest.writeString(this.salerContactPhone);
    }

    protected ShopSaler(Parcel in) {
        this.domain = in.readString();
        this.salerHeadImg = in.readString();
        this.salerName = in.readString();
        this.salerphone = in.readString();
        // The ShopData class loader lets readParcelable find ShopData's CREATOR from the class
        // name stored by writeParcelable; a null shopDTO comes back as null.
        this.shopDTO = in.readParcelable(ShopData.class.getClassLoader());
        this.salerContactPhone = in.readString();
    }

    public static final Parcelable.Creator<ShopSaler> CREATOR = new Parcelable.Creator<ShopSaler>() {
        @Override
        public ShopSaler createFromParcel(Parcel source) {
            return new ShopSaler(source);
        }

        @Override
        public ShopSaler[] newArray(int size) {
            return new ShopSaler[size];
        }
    };
}
