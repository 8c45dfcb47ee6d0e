/*
 * Header image content for a fast series, holding an image link, series name and series code,
 * which can be passed between Android components as a Parcelable. writeToParcel writes the three
 * strings in a fixed order and the Parcel constructor reads them back in that same order. Adding
 * or reordering a field therefore means changing both together, or the values land in the wrong
 * fields.
 */
package com.lanvitor.fengche.model.workbench;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * fast 的头图内容
 */

public class FastModlePriceModelHeader implements Parcelable {

    private String headerImageUrl;       //	图片链接
    private String headerSeriesName;    //	fast车型名
    private String headerSeriesCode;    //	车型code

    protected FastModlePriceModelHeader(Parcel in) {
        headerImageUrl = in.readString();
        headerSeriesName = in.readString();
        headerSeriesCode = in.readString();
    }

    /**
     * Public no-argument constructor for building it directly and filling it by setters; every
     * field starts null.
     */
    public FastModlePriceModelHeader() {
    }

    /**
     * Required by Parcelable; createFromParcel hands the parcel to the protected constructor
     * above.
     */
    public static final Creator<FastModlePriceModelHeader> CREATOR = new Creator<FastModlePriceModelHeader>() {
        @Override
        public FastModlePriceModelHeader createFromParcel(Parcel in) {
            return new FastModlePriceModelHeader(in);
        }

        @Override
        public FastModlePriceModelHeader[] newArray(int size) {
            return new FastModlePriceModelHeader[size];
        }
    };

    public String getHeaderImageUrl() {
        return headerImageUrl;
    }

    public void setHeaderImageUrl(String headerImageUrl) {
        this.headerImageUrl = headerImageUrl;
    }

    public String getHeaderSeriesName() {
        return headerSeriesName;
    }

    public void setHeaderSeriesName(String headerSeriesName) {
        this.headerSeriesName = headerSeriesName;
    }

    public String getHeaderSeriesCode() {
        return headerSeriesCode;
    }

    public void setHeaderSeriesCode(String headerSeriesCode) {
        this.headerSeriesCode = headerSeriesCode;
    }

    @Override
    public int describeContents() {
        // Zero means the content holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(headerImageUrl);
        dest.writeString(headerSeriesName);
        dest.writeString(headerSeriesCode);
    }
}
