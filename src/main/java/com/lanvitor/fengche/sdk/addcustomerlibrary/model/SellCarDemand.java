/*
 * Holds one customer car record and lets it cross Android component boundaries as a Parcelable.
 * Getters and setters read and assign fields directly, while writeToParcel and the protected
 * Parcel constructor move all 24 instance fields in one fixed order that differs from declaration
 * order (isSell goes first). The two must stay in step: any field added, removed or retyped has to
 * change both at the same position, or values after it land in the wrong fields. CREATOR is the
 * entry point Android uses to rebuild instances from a Parcel.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SellCarDemand implements Parcelable {

    /**
     * Intended values for isSell; setIsSell accepts any int, and nothing here restricts isSell to
     * these two.
     */
    public static final int IS_SELL = 1;
    public static final int NOT_SELL = 0;

    /**
     * 评估等级
     */
    private String assess;
    /**
     * assessName is stored independently of assess, and setting one does not fill in the other;
     * the same holds for brand and brandName, model and modelName, and series and seriesName.
     */
    private String assessName;
    /**
     * 品牌
     */
    private String brand;
    private String brandName;// 品牌
    /**
     * 客户id
     */
    private String customerId;
    /**
     * 数据创建时间
     */
    private long dateCreate;
    /**
     * 数据删除时间
     */
    private long dateDelete;
    /**
     * 数据更新时间
     */
    private long dateUpdate;
    /**
     * 实体ID
     */
    private String id;
    /**
     * 上牌时间
     */
    private long licenseDate;
    /**
     * 心理价位
     */
    private double mentalPrice;
    /**
     * 里程
     */
    private double mileage;
    /**
     * 车型
     */
    private String model;
    /**
     * 车型
     */
    private String modelName;
    /**
     * 车牌号
     */
    private String plateNumber;
    /**
     * 车系
     */
    private String series;
    /**
     * 车系
     */
    private String seriesName;
    /**
     * 车源来源
     */
    private String source;
    /**
     * 仓库
     */
    private String store;
    /**
     * 操作人
     */
    private String operator;
    /**
     * 心理价位
     */
    private int mentalPriceMysql;
    /**
     * 是否出售(0:未出售；1:出售)
     */
    private int isSell;
    /**
     * 备注信息
     */
    private String remark;
    /**
     * 上牌时间
     */
    private String licenseTime;

    public String getAssessName() {
        return assessName;
    }

    public void setAssessName(String assessName) {
        this.assessName = assessName;
    }

    public String getAssess() {
        return assess;
    }

    public void setAssess(String assess) {
        this.assess = assess;
    }

    public String getBrand() {
        return brand;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public long getDateCreate() {
        return dateCreate;
    }

    public void setDateCreate(long dateCreate) {
        this.dateCreate = dateCreate;
    }

    public long getDateDelete() {
        return dateDelete;
    }

    public void setDateDelete(long dateDelete) {
        this.dateDelete = dateDelete;
    }

    public long getDateUpdate() {
        return dateUpdate;
    }

    /**
     * Overloads setDateUpdate(long) below and writes the same field; an int argument binds here
     * and is widened to long, so a value above Integer.MAX_VALUE (2147483647) can only be set
     * through the long version.
     */
    public void setDateUpdate(int dateUpdate) {
        this.dateUpdate = dateUpdate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * licenseDate (a long) and licenseTime (a String) are independent; no accessor converts
     * between them, and both are parcelled.
     */
    public long getLicenseDate() {
        return licenseDate;
    }

    public void setLicenseDate(long licenseDate) {
        this.licenseDate = licenseDate;
    }

    /**
     * getMark and setMark read and write the same remark field as getRemark and setRemark, so
     * either pair sees the other's changes.
     */
    public String getMark() {
        return remark;
    }

    public void setMark(String remark) {
        this.remark = remark;
    }

    public double getMentalPrice() {
        return mentalPrice;
    }

    public void setMentalPrice(double mentalPrice) {
        this.mentalPrice = mentalPrice;
    }

    public double getMileage() {
        return mileage;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public int getIsSell() {
        return isSell;
    }

    public void setIsSell(int isSell) {
        this.isSell = isSell;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setDateUpdate(long dateUpdate) {
        this.dateUpdate = dateUpdate;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    /**
     * mentalPriceMysql is an int kept apart from the double mentalPrice; neither setter updates
     * the other, so a caller changing one must set the other if both are read.
     */
    public int getMentalPriceMysql() {
        return mentalPriceMysql;
    }

    public void setMentalPriceMysql(int mentalPriceMysql) {
        this.mentalPriceMysql = mentalPriceMysql;
    }

    public String getLicenseTime() {
        return licenseTime;
    }

    public void setLicenseTime(String licenseTime) {
        this.licenseTime = licenseTime;
    }

    /**
     * Returns 0 because the parcel holds only primitives and Strings, no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field with a typed call, and flags is ignored; null Strings survive the trip
     * because writeString and readString carry null through.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.isSell);
        dest.writeString(this.assess);
        dest.writeString(this.assessName);
        dest.writeString(this.brand);
        dest.writeString(this.brandName);
        dest.writeString(this.customerId);
        dest.writeLong(this.dateCreate);
        dest.writeLong(this.dateDelete);
        dest.writeLong(this.dateUpdate);
        dest.writeString(this.id);
        dest.writeLong(this.licenseDate);
        dest.writeDouble(this.mentalPrice);
        dest.writeDouble(this.mileage);
        dest.writeString(this.model);
        dest.writeString(this.modelName);
        dest.writeString(this.plateNumber);
        dest.writeString(this.remark);
        dest.writeString(this.series);
        dest.writeString(this.seriesName);
        dest.writeString(this.source);
        dest.writeString(this.store);
        dest.writeString(this.operator);
        dest.writeInt(this.mentalPriceMysql);
        dest.writeString(this.licenseTime);
    }

    /**
     * Leaves every field at its Java default, so isSell starts at 0 (NOT_SELL), the doubles at 0.0
     * and all Strings at null.
     */
    public SellCarDemand() {
    }

    /**
     * Reads fields back with the same types in the same order as writeToParcel; swapping, for
     * example, the reads of id and licenseDate would misread both values and misalign the fields
     * that follow.
     */
    protected SellCarDemand(Parcel in) {
        this.isSell = in.readInt();
        this.assess = in.readString();
        this.assessName = in.readString();
        this.brand = in.readString();
        this.brandName = in.readString();
        this.customerId = in.readString();
        this.dateCreate = in.readLong();
        this.dateDelete = in.readLong();
        this.dateUpdate = in.readLong();
        this.id = in.readString();
        this.licenseDate = in.readLong();
        this.mentalPrice = in.readDouble();
        this.mileage = in.readDouble();
        this.model = in.readString();
        this.modelName = in.readString();
        this.plateNumber = in.readString();
        this.remark = in.readString();
        this.series = in.readString();
        this.seriesName = in.readString();
        this.source = in.readString();
        this.store = in.readString();
        this.operator = in.readString();
        this.mentalPriceMysql = in.readInt();
        this.licenseTime = in.readString();
    }

    /**
     * Android looks up this public static final field named CREATOR to rebuild instances;
     * createFromParcel delegates to the protected constructor, and newArray returns an array of
     * nulls of the given size.
     */
    public static final Creator<SellCarDemand> CREATOR = new Creator<SellCarDemand>() {
        @Override
        public SellCarDemand createFromParcel(Parcel source) {
            return new SellCarDemand(source);
        }

        @Override
        public SellCarDemand[] newArray(int size) {
            return new SellCarDemand[size];
        }
    };
}
