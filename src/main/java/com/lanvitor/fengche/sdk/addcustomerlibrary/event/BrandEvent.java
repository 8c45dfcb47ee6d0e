/*
 * Carries a brand, a series, a name and an int between Android components by implementing
 * Parcelable. writeToParcel and the Parcel constructor must handle the four fields in the same
 * order, and CREATOR rebuilds instances from a Parcel.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.event;

import android.os.Parcel;
import android.os.Parcelable;

public class BrandEvent implements Parcelable {

    String brand;
    String series;
    String name;
    int what;

    /**
     * Leaves every string field null and what at 0 until the setters run.
     */
    public BrandEvent() {

    }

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

    protected BrandEvent(Parcel in) {
        brand = in.readString();
        series = in.readString();
        name = in.readString();
        what = in.readInt();
    }

    public static final Creator<BrandEvent> CREATOR = new Creator<BrandEvent>() {
        @Override
        public BrandEvent createFromParcel(Parcel in) {
            return new BrandEvent(in);
        }

        @Override
        public BrandEvent[] newArray(int size) {
            return new BrandEvent[size];
        }
    };
}
