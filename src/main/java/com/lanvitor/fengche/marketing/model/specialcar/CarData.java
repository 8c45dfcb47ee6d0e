/*
 * Carries one car's strings and flags between Android components by flattening it into a Parcel
 * and rebuilding it from one. writeToParcel writes nineteen public fields and then itemType in a
 * fixed order. The Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so the two lists must be edited together. itemType is the only private field and is
 * exposed through MultiItem's getItemType and its setter.
 */
package com.lanvitor.fengche.marketing.model.specialcar;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvitor.android.sdk.fcadapter.item.MultiItem;

public class CarData implements Parcelable, MultiItem {

    public String id;
    public String img;//圖片
    public String priceWan;//顯示價格
    public String price;
    public String guidePrice;//指導价
    public String guidePriceWan;
    public String modelCode;
    public String modelName;//车型名称
    public boolean newCar;//新車標籤
    public boolean tangeche;//唐格車
    public String cityName;
    public String cityCode;
    public String engineSize;
    public String downPayment;
    public String downPaymentWan;
    public String installment;
    public String mileageWan;
    public String firstLicensePlateDate;
    public boolean supportLoan;
    /**
     * Not a public field like the rest, so it changes only through setItemType or by being read
     * back from a Parcel.
     */
    private int itemType;

    public CarData() {
    }

    /**
     * Reads by position, not by name: each read must match the type of the write at the same
     * position in writeToParcel, or every later field shifts and gets the wrong value.
     */
    protected CarData(Parcel in) {
        id = in.readString();
        img = in.readString();
        priceWan = in.readString();
        price = in.readString();
        guidePrice = in.readString();
        guidePriceWan = in.readString();
        modelCode = in.readString();
        modelName = in.readString();
        // Booleans travel as one byte, and any non-zero byte reads as true; writeToParcel writes
        // only 1 or 0.
        newCar = in.readByte() != 0;
        tangeche = in.readByte() != 0;
        cityName = in.readString();
        cityCode = in.readString();
        engineSize = in.readString();
        downPayment = in.readString();
        downPaymentWan = in.readString();
        installment = in.readString();
        mileageWan = in.readString();
        firstLicensePlateDate = in.readString();
        supportLoan = in.readByte() != 0;
        itemType = in.readInt();
    }

    /**
     * Android uses this to rebuild CarData from a Parcel and to size arrays of it; newArray
     * returns slots that are all null.
     */
    public static final Creator<CarData> CREATOR = new Creator<CarData>() {
        @Override
        public CarData createFromParcel(Parcel in) {
            return new CarData(in);
        }

        @Override
        public CarData[] newArray(int size) {
            return new CarData[size];
        }
    };

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This field order is the format that CarData(Parcel) reads, so a new field must be added at
     * the same spot in both methods. Null strings come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(img);
        dest.writeString(priceWan);
        dest.writeString(price);
        dest.writeString(guidePrice);
        dest.writeString(guidePriceWan);
        dest.writeString(modelCode);
        dest.writeString(modelName);
        dest.writeByte((byte) (newCar ? 1 : 0));
        dest.writeByte((byte) (tangeche ? 1 : 0));
        dest.writeString(cityName);
        dest.writeString(cityCode);
        dest.writeString(engineSize);
        dest.writeString(downPayment);
        dest.writeString(downPaymentWan);
        dest.writeString(installment);
        dest.writeString(mileageWan);
        dest.writeString(firstLicensePlateDate);
        dest.writeByte((byte) (supportLoan ? 1 : 0));
        dest.writeInt(itemType);
    }
}
