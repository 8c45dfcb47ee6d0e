/*
 * Holds one share image for a topic detail page, with its id, topic number, brand code and a new
 * flag, in a form that can go into a Parcel.
 */
package com.lanvitor.sass.themecart.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 微商详情分享图
 */
public class SubjectImg implements Parcelable {
    public int id;
    public String img;
    public int subject;
    public String brandCode;
    public boolean newFlag;


    public SubjectImg() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two ints go first, then the strings, then the flag as one byte; the Parcel
        // constructor reads them in this exact order, which differs from the declaration order.
        dest.writeInt(this.id);
        dest.writeInt(this.subject);
        dest.writeString(this.brandCode);
        dest.writeString(this.img);
        dest.writeByte(this.newFlag ? (byte) 1 : (byte) 0);
    }

    protected SubjectImg(Parcel in) {
        this.id = in.readInt();
        this.subject = in.readInt();
        this.brandCode = in.readString();
        this.img = in.readString();
        this.newFlag = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SubjectImg> CREATOR = new Parcelable.Creator<SubjectImg>() {
        @Override
        public SubjectImg createFromParcel(Parcel source) {
            return new SubjectImg(source);
        }

        @Override
        public SubjectImg[] newArray(int size) {
            return new SubjectImg[size];
        }
    };
}
