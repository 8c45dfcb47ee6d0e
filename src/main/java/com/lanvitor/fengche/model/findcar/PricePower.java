/*
 * Holds seven boolean price-permission flags and carries them across Android Parcels.
 * writeToParcel stores each flag as one byte, and the Parcel constructor, reached through CREATOR,
 * reads the bytes back in the same sequence. The write list and the read list must therefore stay
 * in lock-step. An instance built with the no-arg constructor starts with every flag false.
 */
package com.lanvitor.fengche.model.findcar;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Desc: 价格权限
 */

public class PricePower implements Parcelable {
    /**
     * The order of these field declarations does not affect the parcel. Only the order of the
     * writes and reads below does.
     */
    private boolean inSaleFloorPrice;                                   //  待售楼层价
    private boolean inManagerPrice;                                     //  经理价
    private boolean inWholesalePrice;                                   //  批发价
    private boolean inPurchasePrice;                                    //  收购价
    private boolean inOverallPrice;                                     //  综合价格
    private boolean inOrderPrice;                                       //  订车价
    private boolean inAssessPrice;                                      //  评估价

    public boolean isInSaleFloorPrice() {
        return inSaleFloorPrice;
    }

    public void setInSaleFloorPrice(boolean inSaleFloorPrice) {
        this.inSaleFloorPrice = inSaleFloorPrice;
    }

    public boolean isInManagerPrice() {
        return inManagerPrice;
    }

    public void setInManagerPrice(boolean inManagerPrice) {
        this.inManagerPrice = inManagerPrice;
    }

    public boolean isInWholesalePrice() {
        return inWholesalePrice;
    }

    public void setInWholesalePrice(boolean inWholesalePrice) {
        this.inWholesalePrice = inWholesalePrice;
    }

    public boolean isInPurchasePrice() {
        return inPurchasePrice;
    }

    public void setInPurchasePrice(boolean inPurchasePrice) {
        this.inPurchasePrice = inPurchasePrice;
    }

    public boolean isInOverallPrice() {
        return inOverallPrice;
    }

    public void setInOverallPrice(boolean inOverallPrice) {
        this.inOverallPrice = inOverallPrice;
    }

    public boolean isInOrderPrice() {
        return inOrderPrice;
    }

    public void setInOrderPrice(boolean inOrderPrice) {
        this.inOrderPrice = inOrderPrice;
    }

    public boolean isInAssessPrice() {
        return inAssessPrice;
    }

    public void setInAssessPrice(boolean inAssessPrice) {
        this.inAssessPrice = inAssessPrice;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written, so there are no special content flags
        // to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag becomes one byte, giving seven bytes in all. A new flag needs a write here and
        // a read at the same position in the Parcel constructor. Otherwise every later flag would
        // read its neighbour's byte.
        dest.writeByte(this.inSaleFloorPrice ? (byte) 1 : (byte) 0);
        dest.writeByte(this.inManagerPrice ? (byte) 1 : (byte) 0);
        dest.writeByte(this.inWholesalePrice ? (byte) 1 : (byte) 0);
        dest.writeByte(this.inPurchasePrice ? (byte) 1 : (byte) 0);
        dest.writeByte(this.inOverallPrice ? (byte) 1 : (byte) 0);
        dest.writeByte(this.inOrderPrice ? (byte) 1 : (byte) 0);
        dest.writeByte(this.inAssessPrice ? (byte) 1 : (byte) 0);
    }

    public PricePower() {
    }

    /**
     * Protected, so subclasses and this package can call it. Android rebuilds instances by calling
     * it through CREATOR.
     */
    protected PricePower(Parcel in) {
        // Reads the bytes in the same order writeToParcel wrote them. Any nonzero byte counts as
        // true, so the 1 written for a true inSaleFloorPrice comes back true, and 0 comes back
        // false.
        this.inSaleFloorPrice = in.readByte() != 0;
        this.inManagerPrice = in.readByte() != 0;
        this.inWholesalePrice = in.readByte() != 0;
        this.inPurchasePrice = in.readByte() != 0;
        this.inOverallPrice = in.readByte() != 0;
        this.inOrderPrice = in.readByte() != 0;
        this.inAssessPrice = in.readByte() != 0;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild a PricePower from a Parcel. A
     * Parcelable class without it cannot be unparcelled.
     */
    public static final Creator<PricePower> CREATOR = new Creator<PricePower>() {
        @Override
        public PricePower createFromParcel(Parcel source) {
            return new PricePower(source);
        }

        @Override
        public PricePower[] newArray(int size) {
            // Returns an array of the requested size filled with nulls. The Parcel machinery fills
            // in the elements afterwards.
            return new PricePower[size];
        }
    };
}
