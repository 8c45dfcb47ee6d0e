/*
 * Holds eight customer strings, covering contact, sales person and source, and parcels them all so
 * the object can be handed between Android components.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomerInfo implements Parcelable {

    public String phone;
    public String name;
    public String salerName;
    public String saler;
    public String address;
    public String identity;
    public String source;
    public String sourceName;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here defines the parcel layout and must match the Parcel constructor exactly,
     * since all eight values are strings and a swap would go unnoticed.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.phone);
        dest.writeString(this.name);
        dest.writeString(this.salerName);
        dest.writeString(this.saler);
        dest.writeString(this.address);
        dest.writeString(this.identity);
        dest.writeString(this.source);
        dest.writeString(this.sourceName);
    }

    public CustomerInfo() {
    }

    /**
     * Reads the eight strings in write order; nulls come back as null, and the no-argument
     * constructor leaves every field null.
     */
    protected CustomerInfo(Parcel in) {
        this.phone = in.readString();
        this.name = in.readString();
        this.salerName = in.readString();
        this.saler = in.readString();
        this.address = in.readString();
        this.identity = in.readString();
        this.source = in.readString();
        this.sourceName = in.readString();
    }

    public static final Creator<CustomerInfo> CREATOR = new Creator<CustomerInfo>() {
        @Override
        public CustomerInfo createFromParcel(Parcel source) {
            return new CustomerInfo(source);
        }

        @Override
        public CustomerInfo[] newArray(int size) {
            return new CustomerInfo[size];
        }
    };
}
