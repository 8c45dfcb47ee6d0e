/*
 * Holds a car's contact and pricing summary, plus flags for whether extra info and a financing
 * plan exist, and can be sent between Android components as a Parcelable. writeToParcel flattens
 * the 11 fields as 7 Strings, 2 ints and 2 bytes, and the protected Parcel constructor reads them
 * back in the same order.
 */
package com.lanvitor.fengche.trademarket.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

@Keep
public class WholeInfoModel implements Parcelable {

    /**
     * contactName : 车源录入者
     * contactId : 车源录入者ID
     * contactPhone : 车源录入者手机
     * onlinePrice : 价格
     * retailPrice : 零售价
     * containFee : 过户费
     * carId : 车源id
     * exitWholeInfo : 是否存在整备信息
     */
    private String contactName;
    private String contactId;
    private String contactPhone;
    private String onlinePrice;
    private String retailPrice;
    /**
     * containFee is an int and defaults to 0 on a fresh instance.
     */
    private int containFee;
    private String carId;
    /**
     * exitWholeInfo and haveTGCFinPlan both cross the parcel as single bytes.
     */
    private boolean exitWholeInfo;
    /**
     * modelYear reads 0 until it is set.
     */
    private int modelYear;
    private boolean haveTGCFinPlan;
    private String vin;

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getOnlinePrice() {
        return onlinePrice;
    }

    public void setOnlinePrice(String onlinePrice) {
        this.onlinePrice = onlinePrice;
    }

    public int getContainFee() {
        return containFee;
    }

    public void setContainFee(int containFee) {
        this.containFee = containFee;
    }


    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public boolean isExitWholeInfo() {
        return exitWholeInfo;
    }

    public void setExitWholeInfo(boolean exitWholeInfo) {
        this.exitWholeInfo = exitWholeInfo;
    }

    public int getModelYear() {
        return modelYear;
    }

    public void setModelYear(int modelYear) {
        this.modelYear = modelYear;
    }

    /**
     * An explicit no-argument constructor is required once the Parcel constructor exists; it gives
     * null Strings, zero ints and false flags.
     */
    public WholeInfoModel() {
    }

    public boolean isHaveTGCFinPlan() {
        return haveTGCFinPlan;
    }

    public void setHaveTGCFinPlan(boolean haveTGCFinPlan) {
        this.haveTGCFinPlan = haveTGCFinPlan;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Order matters and differs from declaration order in one respect: retailPrice is written
     * fifth, right after onlinePrice, and vin goes last. The Parcel constructor mirrors this exact
     * sequence, so any change must touch both methods at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contactName);
        dest.writeString(this.contactId);
        dest.writeString(this.contactPhone);
        dest.writeString(this.onlinePrice);
        dest.writeString(this.retailPrice);
        dest.writeInt(this.containFee);
        dest.writeString(this.carId);
        // Booleans are written as 1 or 0. The reader maps any non-zero byte back to true.
        dest.writeByte(this.exitWholeInfo ? (byte) 1 : (byte) 0);
        dest.writeInt(this.modelYear);
        dest.writeByte(this.haveTGCFinPlan ? (byte) 1 : (byte) 0);
        dest.writeString(this.vin);
    }

    /**
     * Reads the 11 values with the same types in the same order they were written. For example,
     * after the five leading Strings comes readInt for containFee, then readString for carId.
     */
    protected WholeInfoModel(Parcel in) {
        this.contactName = in.readString();
        this.contactId = in.readString();
        this.contactPhone = in.readString();
        this.onlinePrice = in.readString();
        this.retailPrice = in.readString();
        this.containFee = in.readInt();
        this.carId = in.readString();
        this.exitWholeInfo = in.readByte() != 0;
        this.modelYear = in.readInt();
        this.haveTGCFinPlan = in.readByte() != 0;
        this.vin = in.readString();
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework locates this CREATOR by name to unmarshal instances, so it must stay public,
     * static and final with this exact name.
     */
    public static final Parcelable.Creator<WholeInfoModel> CREATOR = new Parcelable.Creator<WholeInfoModel>() {
        @Override
        public WholeInfoModel createFromParcel(Parcel source) {
            return new WholeInfoModel(source);
        }

        @Override
        public WholeInfoModel[] newArray(int size) {
            return new WholeInfoModel[size];
        }
    };
}
