/*
 * Pairs a salesperson's domain, head image, name and phone with a nested ShopData, and moves both
 * through a Parcel together. writeToParcel writes the four strings and then the ShopData. The
 * Parcel constructor reads them in the same order.
 */
package com.lanvitor.fengche.marketing.model.specialcar;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopSaler implements Parcelable {
    public String domain;//二級域名
    public String salerHeadImg;
    public String salerName;
    public String salerphone;
    public ShopData shopDTO;


    public ShopSaler() {
    }

    protected ShopSaler(Parcel in) {
        domain = in.readString();
        salerHeadImg = in.readString();
        salerName = in.readString();
        salerphone = in.readString();
        // Passes ShopData's class loader so the nested object can be rebuilt. A null shopDTO
        // written by writeParcelable reads back as null.
        shopDTO = in.readParcelable(ShopData.class.getClassLoader());
    }

    public static final Creator<ShopSaler> CREATOR = new Creator<ShopSaler>() {
        @Override
        public ShopSaler createFromParcel(Parcel in) {
            return new ShopSaler(in);
        }

        @Override
        public ShopSaler[] newArray(int size) {
            return new ShopSaler[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(domain);
        dest.writeString(salerHeadImg);
        dest.writeString(salerName);
        dest.writeString(salerphone);
        dest.writeParcelable(shopDTO, flags);
    }
}
