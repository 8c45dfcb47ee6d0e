/*
 * Holds one rebate policy entry tied to an order: ids, a policy code, an integer rebate amount and
 * three date strings. Setters and getters store and return values unchanged. writeToParcel and the
 * Parcel constructor move all seven fields in one fixed order, and this lets instances be passed
 * through a Parcel.
 */
package com.lanvitor.fengche.model.customer.order;

import android.os.Parcel;
import android.os.Parcelable;

public class RebatePolicySubmit implements Parcelable {

    private int rebateId;
    private int orderId;
    private String policyCode;
    /**
     * The rebate amount is a whole int, so any fractional value would have to be dropped before it
     * is set.
     */
    private int rebatePrice;
    /**
     * The three dates are kept as plain strings and are never parsed, so any format passes through
     * unchanged and an unset date stays null.
     */
    private String dateCreate;
    private String dateUpdate;
    private String dateDelete;

    public int getRebateId() {
        return rebateId;
    }

    public void setRebateId(int rebateId) {
        this.rebateId = rebateId;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getPolicyCode() {
        return policyCode;
    }

    public void setPolicyCode(String policyCode) {
        this.policyCode = policyCode;
    }

    public int getRebatePrice() {
        return rebatePrice;
    }

    public void setRebatePrice(int rebatePrice) {
        this.rebatePrice = rebatePrice;
    }

    public String getDateCreate() {
        return dateCreate;
    }

    public void setDateCreate(String dateCreate) {
        this.dateCreate = dateCreate;
    }

    public String getDateUpdate() {
        return dateUpdate;
    }

    public void setDateUpdate(String dateUpdate) {
        this.dateUpdate = dateUpdate;
    }

    public String getDateDelete() {
        return dateDelete;
    }

    public void setDateDelete(String dateDelete) {
        this.dateDelete = dateDelete;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int and String writes alternate in this exact order, and the constructor below must
        // read them in the same order, or values would land in the wrong fields.
        dest.writeInt(this.rebateId);
        dest.writeInt(this.orderId);
        dest.writeString(this.policyCode);
        dest.writeInt(this.rebatePrice);
        dest.writeString(this.dateCreate);
        dest.writeString(this.dateUpdate);
        dest.writeString(this.dateDelete);
    }

    /**
     * The no-argument constructor leaves the ints at 0 and the strings null until the setters are
     * called.
     */
    public RebatePolicySubmit() {
    }

    protected RebatePolicySubmit(Parcel in) {
        this.rebateId = in.readInt();
        this.orderId = in.readInt();
        this.policyCode = in.readString();
        this.rebatePrice = in.readInt();
        this.dateCreate = in.readString();
        this.dateUpdate = in.readString();
        this.dateDelete = in.readString();
    }

    /**
     * CREATOR lets the Parcelable framework rebuild instances and create typed arrays of them.
     */
    public static final Parcelable.Creator<RebatePolicySubmit> CREATOR = new Parcelable.Creator<RebatePolicySubmit>() {
        @Override
        public RebatePolicySubmit createFromParcel(Parcel source) {
            return new RebatePolicySubmit(source);
        }

        @Override
        public RebatePolicySubmit[] newArray(int size) {
            return new RebatePolicySubmit[size];
        }
    };
}
