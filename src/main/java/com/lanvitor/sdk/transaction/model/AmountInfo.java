/*
 * Holds a total amount and an already amount as strings, and lets them travel between Android
 * components as a Parcelable.
 */
package com.lanvitor.sdk.transaction.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AmountInfo implements Parcelable {
    private String total;
    private String already;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getAlready() {
        return already;
    }

    public void setAlready(String already) {
        this.already = already;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel constructor below reads the fields in this same order, total then already.
        // Any added field must be written and read at the same position in both places.
        dest.writeString(this.total);
        dest.writeString(this.already);
    }

    public AmountInfo() {
    }

    protected AmountInfo(Parcel in) {
        this.total = in.readString();
        this.already = in.readString();
    }

    /**
     * Required by Parcelable to rebuild instances from a parcel and to create typed arrays.
     */
    public static final Parcelable.Creator<AmountInfo> CREATOR = new Parcelable.Creator<AmountInfo>() {
        @Override
        public AmountInfo createFromParcel(Parcel source) {
            return new AmountInfo(source);
        }

        @Override
        public AmountInfo[] newArray(int size) {
            return new AmountInfo[size];
        }
    };
}
