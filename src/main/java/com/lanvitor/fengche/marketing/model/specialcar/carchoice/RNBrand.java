/*
 * Describes a brand by image, code and name, holds its list of RNSeries, and carries selected and
 * first_row flags. Parcelling writes the three strings, the series list and then the two flags.
 * Each series goes through RNSeries' own writeToParcel, and reading reverses this in the same
 * order.
 */
package com.lanvitor.fengche.marketing.model.specialcar.carchoice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RNBrand implements Parcelable{
    public String img;//品牌图片
    public String code;//品牌Code
    public String name;//品牌名称
    public List<RNSeries> items;
    public boolean selected;
    public boolean first_row;

    /**
     * Sets only code; img, name and items stay null, and both flags stay false.
     */
    public RNBrand(String code) {
        this.code = code;
    }

    protected RNBrand(Parcel in) {
        img = in.readString();
        code = in.readString();
        name = in.readString();
        // Rebuilds the list through RNSeries.CREATOR. A null list written by writeTypedList reads
        // back as null, not as an empty list.
        items = in.createTypedArrayList(RNSeries.CREATOR);
        selected = in.readByte() != 0;
        first_row = in.readByte() != 0;
    }

    public static final Creator<RNBrand> CREATOR = new Creator<RNBrand>() {
        @Override
        public RNBrand createFromParcel(Parcel in) {
            return new RNBrand(in);
        }

        @Override
        public RNBrand[] newArray(int size) {
            return new RNBrand[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(img);
        dest.writeString(code);
        dest.writeString(name);
        dest.writeTypedList(items);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (first_row ? 1 : 0));
    }
}
