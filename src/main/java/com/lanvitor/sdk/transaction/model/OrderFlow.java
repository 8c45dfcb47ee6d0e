/*
 * One step of an order's history, a StatusText plus its time string, parcelled in that order and
 * rebuilt through CREATOR by the Parcel constructor.
 */
package com.lanvitor.sdk.transaction.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderFlow implements Parcelable {
    private StatusText status_text;
    private String time;

    public StatusText getStatus_text() {
        return status_text;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setStatus_text(StatusText status_text) {
        this.status_text = status_text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * status_text goes first and time second, matching the constructor's reads. DfcNewOrderInfo
     * writes lists of these with writeTypedList, which calls this method once per item.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.status_text, flags);
        dest.writeString(this.time);
    }

    public OrderFlow() {
    }

    protected OrderFlow(Parcel in) {
        this.status_text = in.readParcelable(StatusText.class.getClassLoader());
        this.time = in.readString();
    }

    public static final Parcelable.Creator<OrderFlow> CREATOR = new Parcelable.Creator<OrderFlow>() {
        @Override
        public OrderFlow createFromParcel(Parcel source) {
            return new OrderFlow(source);
        }

        @Override
        public OrderFlow[] newArray(int size) {
            return new OrderFlow[size];
        }
    };
}
