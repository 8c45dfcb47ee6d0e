/*
 * Describes one series by logo, code and name, with last_section, first_row and selected flags.
 * writeToParcel writes the three strings and then the three flags as bytes. The Parcel constructor
 * reads them in that order. RNBrand holds lists of these and parcels them element by element.
 */
package com.lanvitor.fengche.marketing.model.specialcar.carchoice;

import android.os.Parcel;
import android.os.Parcelable;

public class RNSeries implements Parcelable{
    public String img;//副品牌logo
    public String code;//副品牌Code
    public String name;//副品牌名称
    public boolean last_section;
    public boolean first_row;
    public boolean selected;

    /**
     * Sets only code; img and name stay null, and every flag starts false.
     */
    public RNSeries(String code) {
        this.code = code;
    }

    protected RNSeries(Parcel in) {
        img = in.readString();
        code = in.readString();
        name = in.readString();
        // The three flags must be read in the same order they are written, or their values would
        // be exchanged silently.
        last_section = in.readByte() != 0;
        first_row = in.readByte() != 0;
        selected = in.readByte() != 0;
    }

    public static final Creator<RNSeries> CREATOR = new Creator<RNSeries>() {
        @Override
        public RNSeries createFromParcel(Parcel in) {
            return new RNSeries(in);
        }

        @Override
        public RNSeries[] newArray(int size) {
            return new RNSeries[size];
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
        dest.writeByte((byte) (last_section ? 1 : 0));
        dest.writeByte((byte) (first_row ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
