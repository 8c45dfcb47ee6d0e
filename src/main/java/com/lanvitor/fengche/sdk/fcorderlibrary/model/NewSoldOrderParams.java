/*
 * Carries a shop code and a field string as a Parcelable so the pair can be passed between Android
 * components; both start null with the no-argument constructor.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NewSoldOrderParams implements Parcelable {
    private String shopCode ;
    private String field ;

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    /**
     * Writes shopCode before field; the Parcel constructor must read them in that order, or the
     * two values swap.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shopCode);
        dest.writeString(this.field);
    }

    public NewSoldOrderParams() {
    }

    /**
     * Restores the two strings in write order, with nulls kept as null.
     */
    protected NewSoldOrderParams(Parcel in) {
        this.shopCode = in.readString();
        this.field = in.readString();
    }

    public static final Creator<NewSoldOrderParams> CREATOR = new Creator<NewSoldOrderParams>() {
        @Override
        public NewSoldOrderParams createFromParcel(Parcel source) {
            return new NewSoldOrderParams(source);
        }

        @Override
        public NewSoldOrderParams[] newArray(int size) {
            return new NewSoldOrderParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
