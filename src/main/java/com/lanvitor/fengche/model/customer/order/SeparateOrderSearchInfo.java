/*
 * Bundles the search filters for separated orders, a creation-date range and a shop code, all as
 * strings, and makes them Parcelable so they can be passed between Android components;
 * writeToParcel and the Parcel constructor must handle the three fields in the same order.
 */
package com.lanvitor.fengche.model.customer.order;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 将搜索关键的几个参数放在此处
 *
 */
public class SeparateOrderSearchInfo implements Parcelable{
    private String dateCreateBegin;
    private String dateCreateEnd;
    private String shopCode;

    /**
     * Reads in exactly the order writeToParcel writes (begin, end, shop code); reordering either
     * side alone would swap values on unmarshalling.
     */
    protected SeparateOrderSearchInfo(Parcel in) {
        dateCreateBegin = in.readString();
        dateCreateEnd = in.readString();
        shopCode = in.readString();
    }

    /**
     * Static CREATOR is what the Android framework looks up to rebuild instances from a Parcel.
     */
    public static final Creator<SeparateOrderSearchInfo> CREATOR = new Creator<SeparateOrderSearchInfo>() {
        @Override
        public SeparateOrderSearchInfo createFromParcel(Parcel in) {
            return new SeparateOrderSearchInfo(in);
        }

        @Override
        public SeparateOrderSearchInfo[] newArray(int size) {
            return new SeparateOrderSearchInfo[size];
        }
    };

    public SeparateOrderSearchInfo(){}

    /**
     * Fills a new instance through the setters; null arguments are stored as null.
     */
    public static SeparateOrderSearchInfo newInstance(String dateCreateBegin, String dateCreateEnd, String shopCode){
        SeparateOrderSearchInfo info = new SeparateOrderSearchInfo();
        info.setDateCreateBegin(dateCreateBegin);
        info.setDateCreateEnd(dateCreateEnd);
        info.setShopCode(shopCode);
        return info;
    }

    public String getDateCreateBegin() {
        return dateCreateBegin;
    }

    public void setDateCreateBegin(String dateCreateBegin) {
        this.dateCreateBegin = dateCreateBegin;
    }

    public String getDateCreateEnd() {
        return dateCreateEnd;
    }

    public void setDateCreateEnd(String dateCreateEnd) {
        this.dateCreateEnd = dateCreateEnd;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written to the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dateCreateBegin);
        dest.writeString(dateCreateEnd);
        dest.writeString(shopCode);
    }
}
