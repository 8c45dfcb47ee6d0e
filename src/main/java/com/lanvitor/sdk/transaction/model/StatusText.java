package com.lanvitor.sdk.transaction.model;

import android.os.Parcel;
import android.os.Parcelable;

/** An order state's text: its title and a description. */
public class StatusText implements Parcelable {
    private String title;
    private String desc;

    public StatusText() {
    }

    protected StatusText(Parcel in) {
        title = in.readString();
        desc = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(desc);
    }

    public static final Creator<StatusText> CREATOR = new Creator<StatusText>() {
        @Override
        public StatusText createFromParcel(Parcel in) {
            return new StatusText(in);
        }

        @Override
        public StatusText[] newArray(int size) {
            return new StatusText[size];
        }
    };
}
