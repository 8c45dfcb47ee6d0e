/*
 * A parcelable value holding one nullable orientation string, so it can travel in a Bundle or
 * Intent; writeToParcel and the Parcel constructor must stay symmetric.
 */
package com.lanvitor.fengche.fcwebviewlibrary.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

@Keep
public class OrientationVO implements Parcelable {
    private String orientation;

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orientation);
    }

    public OrientationVO() {
    }

    /**
     * Reads the single string written by writeToParcel; any field added later must be read here in
     * the same order it is written.
     */
    protected OrientationVO(Parcel in) {
        this.orientation = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by the Android framework to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<OrientationVO> CREATOR = new Parcelable.Creator<OrientationVO>() {
        @Override
        public OrientationVO createFromParcel(Parcel source) {
            return new OrientationVO(source);
        }

        @Override
        public OrientationVO[] newArray(int size) {
            return new OrientationVO[size];
        }
    };
}
