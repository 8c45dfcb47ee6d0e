package com.lanvitor.fengche.model.stock;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 价位: one price band of the stock settings, from startPrice to endPrice (in 万); focus marks the
 * band whose end field takes the input focus.
 */
public class Price implements Parcelable {

    private String startPrice;
    private String endPrice;
    private boolean focus;

    public Price() {
    }

    protected Price(Parcel in) {
        startPrice = in.readString();
        endPrice = in.readString();
        focus = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(startPrice);
        dest.writeString(endPrice);
        dest.writeByte((byte) (focus ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Price> CREATOR = new Creator<Price>() {
        @Override
        public Price createFromParcel(Parcel in) {
            return new Price(in);
        }

        @Override
        public Price[] newArray(int size) {
            return new Price[size];
        }
    };

    public String getStartPrice() {
        return startPrice;
    }

    public void setStartPrice(String startPrice) {
        this.startPrice = startPrice;
    }

    public String getEndPrice() {
        return endPrice;
    }

    public void setEndPrice(String endPrice) {
        this.endPrice = endPrice;
    }

    public boolean isFocus() {
        return focus;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }
}
