/*
 * Carries a customer's contact details and assigned salesperson as six public strings, and can be
 * written to and rebuilt from an Android Parcel through CREATOR.
 */
package com.lanvitor.fengche.model.customer.order;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomerInfo implements Parcelable {
    public String phone;
    public String name;
    public String salerName;
    public String saler;
    public String address;
    public String identity;

    public CustomerInfo() {
    }

    /**
     * Reads the strings in the same order writeToParcel writes them; adding, removing or
     * reordering a field must change both methods together, or values land in the wrong fields.
     */
    protected CustomerInfo(Parcel in) {
        phone = in.readString();
        name = in.readString();
        salerName = in.readString();
        saler = in.readString();
        address = in.readString();
        identity = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phone);
        dest.writeString(name);
        dest.writeString(salerName);
        dest.writeString(saler);
        dest.writeString(address);
        dest.writeString(identity);
    }

    public static final Creator<CustomerInfo> CREATOR = new Creator<CustomerInfo>() {
        @Override
        public CustomerInfo createFromParcel(Parcel in) {
            return new CustomerInfo(in);
        }

        @Override
        public CustomerInfo[] newArray(int size) {
            return new CustomerInfo[size];
        }
    };
}
