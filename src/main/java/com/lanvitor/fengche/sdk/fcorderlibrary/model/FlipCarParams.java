/*
 * Holds five string query parameters behind getters and setters and parcels them for passing
 * between Android components. Setters store values as given, so the dates are whatever strings the
 * caller supplies, with no format or range check here. writeToParcel and the Parcel constructor
 * must keep the same field order.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FlipCarParams implements Parcelable {
    private String params;
    private String dimension;
    private String field;
    /**
     * Plain strings; nothing here checks that startDate comes before endDate or that either parses
     * as a date.
     */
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

    /**
     * A reorder here without the same reorder in the Parcel constructor would swap values
     * silently, because all five fields are strings.
     */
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

    /**
     * Reads back in write order; fields that were null when written stay null.
     */
    protected FlipCarParams(Parcel in) {
        this.params = in.readString();
        this.dimension = in.readString();
        this.field = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
    }

    public static final Creator<FlipCarParams> CREATOR = new Creator<FlipCarParams>() {
        @Override
        public FlipCarParams createFromParcel(Parcel source) {
            return new FlipCarParams(source);
        }

        @Override
        public FlipCarParams[] newArray(int size) {
            return new FlipCarParams[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
