/*
 * Holds a brand, a series and a model, each as a Brand, and implements Parcelable so the three can
 * be written to a Parcel and rebuilt from it.
 */
package com.lanvitor.fengche.event.findcar;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvitor.fengche.model.findcar.Brand;

public class SelectEvent implements Parcelable {
    private Brand brand;
    private Brand series;
    private Brand model;

    public Brand getBrand() {
        return brand;
    }

    public void setBrand(Brand brand) {
        this.brand = brand;
    }

    public Brand getSeries() {
        return series;
    }

    public void setSeries(Brand series) {
        this.series = series;
    }

    public Brand getModel() {
        return model;
    }

    public void setModel(Brand model) {
        this.model = model;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in the order brand, series, model, and the Parcel constructor must
        // read them in that same order because a Parcel is read sequentially.
        dest.writeParcelable(this.brand, flags);
        dest.writeParcelable(this.series, flags);
        dest.writeParcelable(this.model, flags);
    }

    public SelectEvent() {
    }

    protected SelectEvent(Parcel in) {
        // Passes Brand's class loader so readParcelable can locate Brand's creator, and a field
        // written as null reads back as null.
        this.brand = in.readParcelable(Brand.class.getClassLoader());
        this.series = in.readParcelable(Brand.class.getClassLoader());
        this.model = in.readParcelable(Brand.class.getClassLoader());
    }

    /**
     * CREATOR is the static field Android's Parcelable mechanism looks up to rebuild a SelectEvent
     * or to allocate an array of them.
     */
    public static final Creator<SelectEvent> CREATOR = new Creator<SelectEvent>() {
        @Override
        public SelectEvent createFromParcel(Parcel source) {
            return new SelectEvent(source);
        }

        @Override
        public SelectEvent[] newArray(int size) {
            return new SelectEvent[size];
        }
    };
}
