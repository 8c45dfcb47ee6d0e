/*
 * Carries a shop's address, avatar, area and region codes, map URL, phone, code and name as ten
 * strings that can be sent through a Parcel. writeToParcel and the Parcel constructor handle the
 * fields in the same order. ShopSaler nests one of these and parcels it along with itself.
 */
package com.lanvitor.fengche.marketing.model.specialcar;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopData implements Parcelable {

    public String address;//地址
    public String addresscall;
    public String area;
    public String avata;//头像图片
    public String cityCode;
    public String mapUrl;
    public String phone;
    public String provinceCode;
    public String shopCode;//渠道商code
    public String shopName;//渠道商店铺名

    public ShopData() {
    }

    /**
     * Every field is a string, so only the order has to match writeToParcel; a swap would exchange
     * values without any error.
     */
    protected ShopData(Parcel in) {
        address = in.readString();
        addresscall = in.readString();
        area = in.readString();
        avata = in.readString();
        cityCode = in.readString();
        mapUrl = in.readString();
        phone = in.readString();
        provinceCode = in.readString();
        shopCode = in.readString();
        shopName = in.readString();
    }

    public static final Creator<ShopData> CREATOR = new Creator<ShopData>() {
        @Override
        public ShopData createFromParcel(Parcel in) {
            return new ShopData(in);
        }

        @Override
        public ShopData[] newArray(int size) {
            return new ShopData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null fields are written as null strings and come back as null, not as empty strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(addresscall);
        dest.writeString(area);
        dest.writeString(avata);
        dest.writeString(cityCode);
        dest.writeString(mapUrl);
        dest.writeString(phone);
        dest.writeString(provinceCode);
        dest.writeString(shopCode);
        dest.writeString(shopName);
    }
}
