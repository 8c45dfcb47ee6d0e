/*
 * Represents one car brand in a brand and series picker, with its logo, code, name, its series and
 * two list display flags. It travels through a Parcel together with its whole series list.
 * writeTypedList writes each RNSeries through that class's own writeToParcel, and the Parcel
 * constructor rebuilds them with RNSeries.CREATOR.
 */
package com.lanvitor.sass.themecart.model.carchoice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 车品牌对象
 * 
 */
public class RNBrand implements Parcelable {

    //品牌Logo
    public String img;
    //品牌Code
    public String code;
    //品牌名
    public String name;
    //车系列表
    public List<RNSeries> items;
    //列表选择状态
    public boolean selected;
    //首列
    public boolean first_row;

    /**
     * Sets only the code; the other strings and the list stay null and both flags start false
     * until filled in.
     */
    public RNBrand(String code) {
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
        dest.writeTypedList(this.items);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.first_row ? (byte) 1 : (byte) 0);
    }

    protected RNBrand(Parcel in) {
        this.img = in.readString();
        this.code = in.readString();
        this.name = in.readString();
        this.items = in.createTypedArrayList(RNSeries.CREATOR);
        this.selected = in.readByte() != 0;
        this.first_row = in.readByte() != 0;
    }

    public static final Creator<RNBrand> CREATOR = new Creator<RNBrand>() {
        @Override
        public RNBrand createFromParcel(Parcel source) {
            return new RNBrand(source);
        }

        @Override
        public RNBrand[] newArray(int size) {
            return new RNBrand[size];
        }
    };
}
