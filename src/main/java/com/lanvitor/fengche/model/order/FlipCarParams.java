/*
 * Carries five text values (params, dimension, field, start date and end date) between Android
 * components as a Parcelable. writeToParcel writes them in a fixed order, and the Parcel
 * constructor reads them back in that same order; CREATOR uses that constructor to rebuild
 * instances. Adding or reordering a field means changing both methods together, or values land in
 * the wrong fields. Any field may be null, because Parcel strings carry null, and the dates stay
 * plain strings with no format check.
 */
package com.lanvitor.fengche.model.order;

import android.os.Parcel;
import android.os.Parcelable;

public class FlipCarParams implements Parcelable {
    private String params;
    private String dimension;
    private String field;
    private String startDate;
    private String endDate;

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getDimension() {
        return dimension;
    }

    public void setDimension(String dimension) {
        this.dimension = dimension;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.params);
        dest.writeString(this.dimension);
        dest.writeString(this.field);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
    }

    public FlipCarParams() {
    }

    protected FlipCarParams(Parcel in) {
        this.params = in.readString();
        this.dimension = in.readString();
        this.field = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
    }

    public static final Parcelable.Creator<FlipCarParams> CREATOR = new Parcelable.Creator<FlipCarParams>() {
        @Override
        public FlipCarParams createFromParcel(Parcel source) {
            return new FlipCarParams(source);
        }

        @Override
        public FlipCarParams[] newArray(int size) {
            // Only allocates the array, and every slot starts as null.
            return new FlipCarParams[size];
        }
    };
}
