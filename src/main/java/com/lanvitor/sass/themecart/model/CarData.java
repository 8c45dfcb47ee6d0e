/*
 * Holds one car listing's display data, such as prices in yuan and in wan, loan figures, city and
 * licensing details, as plain public strings and flags, plus a list item type for a multi-type
 * adapter. It can be passed between Android components in a Parcel. writeToParcel flattens every
 * field in a fixed sequence, and the Parcel constructor, reached through CREATOR, reads them back
 * in that same sequence. Any field added here must be written and read at the same position in
 * both methods, or every later value shifts.
 */
package com.lanvitor.sass.themecart.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvitor.android.sdk.fcadapter.item.MultiItem;

/**
 * 微商车辆信息
 */
public class CarData implements Parcelable ,MultiItem {
    public String id;
    //汽车图片地址
    public String img;
    //售价 万元（数量）
    public String priceWan;
    //售价 元（数量）
    public String price;
    //指导价 万元
    public String guidePriceWan;
    //指导价 元
    public String guidePrice;
    //车辆所属品牌
    public String modelCode;
    //车辆所属车系
    public String modelName;
    //是否为新车
    public boolean newCar;
    //是否为唐车车源
    public boolean tangeche;
    //城市名
    public String cityName;
    //城市编码
    public String cityCode;
    //排量
    public String engineSize;
    //首付金额 （数量）
    public String downPayment;
    //首付金额 万元
    public String downPaymentWan;
    //月供
    public String installment;
    //里程（万）
    public String mileageWan;
    //上牌时间
    public String firstLicensePlateDate;
    //是否支持贷款
    public boolean supportLoan;

    /**
     * View type reported to the multi-type list adapter through getItemType; it changes only
     * through setItemType and also travels in the Parcel.
     */
    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }
    public void setItemType(int itemType){
        this.itemType = itemType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.img);
        dest.writeString(this.priceWan);
        dest.writeString(this.price);
        // guidePrice is written before guidePriceWan, the reverse of the field order; the Parcel
        // constructor reads them in this same order, so keep the two in step.
        dest.writeString(this.guidePrice);
        dest.writeString(this.guidePriceWan);
        dest.writeString(this.modelCode);
        dest.writeString(this.modelName);
        // Booleans travel as one byte each, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.newCar ? (byte) 1 : (byte) 0);
        dest.writeByte(this.tangeche ? (byte) 1 : (byte) 0);
        dest.writeString(this.cityName);
        dest.writeString(this.cityCode);
        dest.writeString(this.engineSize);
        dest.writeString(this.downPayment);
        dest.writeString(this.downPaymentWan);
        dest.writeString(this.installment);
        dest.writeString(this.mileageWan);
        dest.writeString(this.firstLicensePlateDate);
        dest.writeByte(this.supportLoan ? (byte) 1 : (byte) 0);
        dest.writeInt(this.itemType);
    }

    public CarData() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them and is reached only through
     * CREATOR.
     */
    protected CarData(Parcel in) {
        this.id = in.readString();
        this.img = in.readString();
        this.priceWan = in.readString();
        this.price = in.readString();
        this.guidePrice = in.readString();
        this.guidePriceWan = in.readString();
        this.modelCode = in.readString();
        this.modelName = in.readString();
        this.newCar = in.readByte() != 0;
        this.tangeche = in.readByte() != 0;
        this.cityName = in.readString();
        this.cityCode = in.readString();
        this.engineSize = in.readString();
        this.downPayment = in.readString();
        this.downPaymentWan = in.readString();
        this.installment = in.readString();
        this.mileageWan = in.readString();
        this.firstLicensePlateDate = in.readString();
        this.supportLoan = in.readByte() != 0;
        this.itemType = in.readInt();
    }

    public static final Parcelable.Creator<CarData> CREATOR = new Parcelable.Creator<CarData>() {
        @Override
        public CarData createFromParcel(Parcel source) {
            return new CarData(source);
        }

        @Override
        public CarData[] newArray(int size) {
            return new CarData[size];
        }
    };
}
