/*
 * Wraps a list of RNBrand so that the whole brand tree can pass through one Parcel. Each brand in
 * turn writes its own RNSeries list, so one writeToParcel call here writes everything.
 */
package com.lanvitor.fengche.marketing.model.specialcar.carchoice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RNBrandSignalFormat implements Parcelable{
    public List<RNBrand> items;

    public RNBrandSignalFormat(List<RNBrand> items) {
        this.items = items;
    }

    protected RNBrandSignalFormat(Parcel in) {
        // Reads the list that writeTypedList produced. The elements are rebuilt through
        // RNBrand.CREATOR, and a null list stays null.
        items = in.createTypedArrayList(RNBrand.CREATOR);
    }

    public static final Creator<RNBrandSignalFormat> CREATOR = new Creator<RNBrandSignalFormat>() {
        @Override
        public RNBrandSignalFormat createFromParcel(Parcel in) {
            return new RNBrandSignalFormat(in);
        }

        @Override
        public RNBrandSignalFormat[] newArray(int size) {
            return new RNBrandSignalFormat[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(items);
    }
}
