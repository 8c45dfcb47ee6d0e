/*
 * Holds six boolean flags, named for price types such as sale floor, manager, wholesale and order
 * price, each with a plain getter and setter. It passes them between Android components as a
 * Parcelable. With the no-argument constructor every flag is false. writeToParcel stores each flag
 * as one byte and PricePower(Parcel) reads them back in the same order, so the two lists must
 * change together.
 */
package com.lanvitor.sass.themecart.model.ext;

import android.os.Parcel;
import android.os.Parcelable;

public class PricePower implements Parcelable {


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

    /**
     * 是否有销售楼面价权限
     */
    private boolean inSaleFloorPrice;

    /**
     * 是否有管理层面价权限
     */
    private boolean inManagerPrice;

    /**
     * 是否有批发价权限
     */
    private boolean inWholesalePrice;

    /**
     * 是否有采购价权限
     */
    private boolean inPurchasePrice;

    /**
     * 是否有综合成本价权限
     */
    private boolean inOverallPrice;

    /**
     * 是否有订单价权限
     */
    private boolean inOrderPrice;

    /**
     * Only plain bytes are written and no file descriptors, so 0 is returned.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag becomes one byte, 1 for true and 0 for false, and this order is the order
        // PricePower(Parcel) reads them back in.
        dest.writeByte(this.inSaleFloorPrice ? (byte) 1 : (byte) 0);
        dest.writeByte(this.inManagerPrice ? (byte) 1 : (byte) 0);
        dest.writeByte(this.inWholesalePrice ? (byte) 1 : (byte) 0);
        dest.writeByte(this.inPurchasePrice ? (byte) 1 : (byte) 0);
        dest.writeByte(this.inOverallPrice ? (byte) 1 : (byte) 0);
        dest.writeByte(this.inOrderPrice ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves every flag false until a setter is called.
     */
    public PricePower() {
    }

    protected PricePower(Parcel in) {
        // A non-zero byte reads back as true, which matches the 1 or 0 written for each flag.
        this.inSaleFloorPrice = in.readByte() != 0;
        this.inManagerPrice = in.readByte() != 0;
        this.inWholesalePrice = in.readByte() != 0;
        this.inPurchasePrice = in.readByte() != 0;
        this.inOverallPrice = in.readByte() != 0;
        this.inOrderPrice = in.readByte() != 0;
    }

    /**
     * Android finds this field by the name CREATOR to rebuild a PricePower from a Parcel.
     */
    public static final Creator<PricePower> CREATOR = new Creator<PricePower>() {
        @Override
        public PricePower createFromParcel(Parcel source) {
            return new PricePower(source);
        }

        @Override
        public PricePower[] newArray(int size) {
            return new PricePower[size];
        }
    };
}
