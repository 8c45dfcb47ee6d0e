/*
 * Holds a store's code, display name, a parent flag and a one-character group id, and lets the
 * record travel between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the four fields in the same order and with the same types, because a
 * Parcel carries no field names.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopVO implements Parcelable{
    private String store;
    private String storeName;
    private boolean parent;
    private char groupId;

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public boolean isParent() {
        return parent;
    }

    public void setParent(boolean parent) {
        this.parent = parent;
    }

    public char getGroupId() {
        return groupId;
    }

    public void setGroupId(char groupId) {
        this.groupId = groupId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.store);
        dest.writeString(this.storeName);
        // The boolean travels as a single byte, and the reader treats any nonzero byte as true.
        dest.writeByte(this.parent ? (byte) 1 : (byte) 0);
        // The char is widened to an int on write and cast back to char on read, so every char
        // value round-trips unchanged.
        dest.writeInt(this.groupId);
    }

    public ShopVO() {
    }

    protected ShopVO(Parcel in) {
        this.store = in.readString();
        this.storeName = in.readString();
        this.parent = in.readByte() != 0;
        this.groupId = (char) in.readInt();
    }

    /**
     * Android finds this static field by name to rebuild instances; createFromParcel hands the
     * Parcel to the protected constructor, which reads the fields in write order.
     */
    public static final Parcelable.Creator<ShopVO> CREATOR = new Parcelable.Creator<ShopVO>() {
        @Override
        public ShopVO createFromParcel(Parcel source) {
            return new ShopVO(source);
        }

        @Override
        public ShopVO[] newArray(int size) {
            return new ShopVO[size];
        }
    };
}
