/*
 * Wraps a list of RNBrand so the whole brand list, each brand with its nested series, can be sent
 * as one Parcelable.
 */
package com.lanvitor.sass.themecart.model.carchoice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RNBrandSignalFormat implements Parcelable{
    public List<RNBrand> items;
    public RNBrandSignalFormat(List<RNBrand> items){
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a length of -1, and createTypedArrayList then returns null, so
        // an empty list and a missing list stay distinct.
        dest.writeTypedList(this.items);
    }

    protected RNBrandSignalFormat(Parcel in) {
        this.items = in.createTypedArrayList(RNBrand.CREATOR);
    }

    public static final Creator<RNBrandSignalFormat> CREATOR = new Creator<RNBrandSignalFormat>() {
        @Override
        public RNBrandSignalFormat createFromParcel(Parcel source) {
            return new RNBrandSignalFormat(source);
        }

        @Override
        public RNBrandSignalFormat[] newArray(int size) {
            return new RNBrandSignalFormat[size];
        }
    };
}
