/*
 * Carries brand, series and name strings plus an int code, and can be written to and rebuilt from
 * an Android Parcel. writeToParcel writes the four fields in a fixed order, and the Parcel
 * constructor reads them back in that same order. The two must change together, or later values
 * land in the wrong fields. CREATOR calls that constructor, which lets the platform rebuild
 * instances.
 */
package com.lanvitor.fengche.event;

import android.os.Parcel;
import android.os.Parcelable;

public class BrandEvent implements Parcelable {
    String brand;
    String series;
    String name;
    int what;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public int getWhat() {
        return what;
    }

    public void setWhat(int what) {
        this.what = what;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(brand);
        dest.writeString(series);
        dest.writeString(name);
        dest.writeInt(what);
    }


    /**
     * Declared with a raw Creator, so createFromParcel and newArray return Object. They hand off
     * to typed helpers that build a BrandEvent or a BrandEvent array of the requested size.
     */
    public static final Parcelable.Creator<BrandEvent> CREATOR = new Parcelable.Creator() {
        public BrandEvent readBrand(Parcel in) {
            return new BrandEvent(in);
        }

        public BrandEvent[] newBrandArray(int arg) {
            return new BrandEvent[arg];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return readBrand(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return newBrandArray(i);
        }
    };

    public BrandEvent() {
    }

    protected BrandEvent(Parcel in) {
        this.brand = in.readString();
        this.series = in.readString();
        this.name = in.readString();
        this.what = in.readInt();
    }
}
