/*
 * Three text fields, badge, desc and left_days, written as strings in that order and read back in
 * the same order by the Parcel constructor reached through CREATOR. left_days is kept as text and
 * nothing here parses it. Null fields survive the round trip as null.
 */
package com.lanvitor.sdk.transaction.model;

import android.os.Parcel;
import android.os.Parcelable;

public class QaDesc implements Parcelable {

    private String badge;
    private String desc;
    private String left_days;

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLeft_days() {
        return left_days;
    }

    public void setLeft_days(String left_days) {
        this.left_days = left_days;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must match QaDesc(Parcel). Qa nests this object through writeParcelable, which
     * also records its class name.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.badge);
        dest.writeString(this.desc);
        dest.writeString(this.left_days);
    }

    public QaDesc() {
    }

    protected QaDesc(Parcel in) {
        this.badge = in.readString();
        this.desc = in.readString();
        this.left_days = in.readString();
    }

    public static final Parcelable.Creator<QaDesc> CREATOR = new Parcelable.Creator<QaDesc>() {
        @Override
        public QaDesc createFromParcel(Parcel source) {
            return new QaDesc(source);
        }

        @Override
        public QaDesc[] newArray(int size) {
            return new QaDesc[size];
        }
    };
}
