package com.lanvitor.sdk.transaction.model;

import android.os.Parcel;
import android.os.Parcelable;

/** The buyer of an order: id, name, phone, shop. */
public class OrderListBuyInfo implements Parcelable {
    private int id;
    private String name;
    private String phone;
    private String shop_name;

    public OrderListBuyInfo() {
    }

    protected OrderListBuyInfo(Parcel in) {
        id = in.readInt();
        name = in.readString();
        phone = in.readString();
        shop_name = in.readString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(shop_name);
    }

    public static final Creator<OrderListBuyInfo> CREATOR = new Creator<OrderListBuyInfo>() {
        @Override
        public OrderListBuyInfo createFromParcel(Parcel in) {
            return new OrderListBuyInfo(in);
        }

        @Override
        public OrderListBuyInfo[] newArray(int size) {
            return new OrderListBuyInfo[size];
        }
    };
}
