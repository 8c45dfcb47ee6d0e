/*
 * Represents one car series inside an RNBrand in the picker, with its logo, code, name and three
 * display flags. It is written into the parent brand's Parcel by writeTypedList and read back
 * through CREATOR. For that reason its two Parcel methods must keep the same field order.
 */
package com.lanvitor.sass.themecart.model.carchoice;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 车系对象
 * 
 */
public class RNSeries implements Parcelable {

    //车系Logo
    public String img;
    //车系Code
    public String code;
    //车系名
    public String name;
    //名称前面是是否要间隔一行
    public boolean last_section;
    //首列
    public boolean first_row;
    //是否选择
    public boolean selected;


    public RNSeries(String code) {
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.img);
        dest.writeString(this.code);
        dest.writeString(this.name);
        // Each flag becomes one byte, 1 or 0, and the three are read back in this same order.
        dest.writeByte(this.last_section ? (byte) 1 : (byte) 0);
        dest.writeByte(this.first_row ? (byte) 1 : (byte) 0);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    protected RNSeries(Parcel in) {
        this.img = in.readString();
        this.code = in.readString();
        this.name = in.readString();
        this.last_section = in.readByte() != 0;
        this.first_row = in.readByte() != 0;
        this.selected = in.readByte() != 0;
    }

    public static final Creator<RNSeries> CREATOR = new Creator<RNSeries>() {
        @Override
        public RNSeries createFromParcel(Parcel source) {
            return new RNSeries(source);
        }

        @Override
        public RNSeries[] newArray(int size) {
            return new RNSeries[size];
        }
    };
}
