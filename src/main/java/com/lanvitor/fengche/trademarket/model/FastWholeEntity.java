/*
 * Carries one car's wholesale record (seller contact, prices, condition text and codes, voice
 * note, dates, VIN) and can be passed between Android components as a Parcelable. writeToParcel
 * flattens the 27 fields in a fixed order: 25 Strings, one int and one byte for the boolean. The
 * protected Parcel constructor reads them back in that same order, and CREATOR calls that
 * constructor when the framework unmarshals. Getters and setters only read or replace single
 * fields.
 */
package com.lanvitor.fengche.trademarket.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

@Keep
public class FastWholeEntity implements Parcelable {
    /**
     * sellerName : 车源录入者
     * sellerPhone : 车源录入者手机
     * wholesaleGuohuPrice : 过户价格
     * carId : 车源id
     * wholesalePrice :
     * metalPlate : 铁牌
     * metalPlateCode :
     * paint : 漆面
     * paintCode :
     * interior : 内饰
     * interiorCode :
     * accident : 事故
     * accidentCode :
     * transferTime : 变更次数
     * transferStatus : 过户状态
     * keyNumber : 钥匙数量
     * voice : 语音
     * voiceLength :
     * namePlate : 铭牌
     * productDate : 生产日期
     * insuranceTime : 终止投保日期
     * inspectionTime : 年审到期日期
     * vinCode : 车架号
     * description : 详细信息
     * localVoicePath : 语音
     * price :
     */
    private String sellerName;
    private String sellerPhone;
    private String wholesaleGuohuPrice;
    private String carId;
    private String wholesalePrice;
    private String metalPlate;
    private String metalPlateCode;
    private String paint;
    private String paintCode;
    private String interior;
    private String interiorCode;
    private String accident;
    private String accidentCode;
    private String transferTime;
    /**
     * transferStatus is the only int field. Its slot in the parcel sits between transferTime and
     * keyNumber, and moving it on one side alone would shift every later read.
     */
    private int transferStatus;
    private String keyNumber;
    private String voice;
    /**
     * voiceLength is a String here, unlike the int of the same name in CarEntity.
     */
    private String voiceLength;
    private String namePlate;
    private String productDate;
    private String insuranceTime;
    private String inspectionTime;
    private String vinCode;
    private String description;
    private String localVoicePath;
    private String price;
    /**
     * Stored as a boolean but crosses the parcel as a single byte.
     */
    private boolean haveTGCFinPlan;

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getSellerPhone() {
        return sellerPhone;
    }

    public void setSellerPhone(String sellerPhone) {
        this.sellerPhone = sellerPhone;
    }

    public String getWholesaleGuohuPrice() {
        return wholesaleGuohuPrice;
    }

    public void setWholesaleGuohuPrice(String wholesaleGuohuPrice) {
        this.wholesaleGuohuPrice = wholesaleGuohuPrice;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getWholesalePrice() {
        return wholesalePrice;
    }

    public void setWholesalePrice(String wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
    }

    public String getMetalPlate() {
        return metalPlate;
    }

    public void setMetalPlate(String metalPlate) {
        this.metalPlate = metalPlate;
    }

    public String getMetalPlateCode() {
        return metalPlateCode;
    }

    public void setMetalPlateCode(String metalPlateCode) {
        this.metalPlateCode = metalPlateCode;
    }

    public String getPaint() {
        return paint;
    }

    public void setPaint(String paint) {
        this.paint = paint;
    }

    public String getPaintCode() {
        return paintCode;
    }

    public void setPaintCode(String paintCode) {
        this.paintCode = paintCode;
    }

    public String getInterior() {
        return interior;
    }

    public void setInterior(String interior) {
        this.interior = interior;
    }

    public String getInteriorCode() {
        return interiorCode;
    }

    public void setInteriorCode(String interiorCode) {
        this.interiorCode = interiorCode;
    }

    public String getAccident() {
        return accident;
    }

    public void setAccident(String accident) {
        this.accident = accident;
    }

    public String getAccidentCode() {
        return accidentCode;
    }

    public void setAccidentCode(String accidentCode) {
        this.accidentCode = accidentCode;
    }

    public String getTransferTime() {
        return transferTime;
    }

    public void setTransferTime(String transferTime) {
        this.transferTime = transferTime;
    }

    public int getTransferStatus() {
        return transferStatus;
    }

    public void setTransferStatus(int transferStatus) {
        this.transferStatus = transferStatus;
    }

    public String getKeyNumber() {
        return keyNumber;
    }

    public void setKeyNumber(String keyNumber) {
        this.keyNumber = keyNumber;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getVoiceLength() {
        return voiceLength;
    }

    public void setVoiceLength(String voiceLength) {
        this.voiceLength = voiceLength;
    }

    public String getNamePlate() {
        return namePlate;
    }

    public void setNamePlate(String namePlate) {
        this.namePlate = namePlate;
    }

    public String getProductDate() {
        return productDate;
    }

    public void setProductDate(String productDate) {
        this.productDate = productDate;
    }

    public String getInsuranceTime() {
        return insuranceTime;
    }

    public void setInsuranceTime(String insuranceTime) {
        this.insuranceTime = insuranceTime;
    }

    public String getInspectionTime() {
        return inspectionTime;
    }

    public void setInspectionTime(String inspectionTime) {
        this.inspectionTime = inspectionTime;
    }

    public String getVinCode() {
        return vinCode;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLocalVoicePath() {
        return localVoicePath;
    }

    public void setLocalVoicePath(String localVoicePath) {
        this.localVoicePath = localVoicePath;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isHaveTGCFinPlan() {
        return haveTGCFinPlan;
    }

    public void setHaveTGCFinPlan(boolean haveTGCFinPlan) {
        this.haveTGCFinPlan = haveTGCFinPlan;
    }

    /**
     * An explicit no-argument constructor is needed because declaring the Parcel constructor
     * removes the default one. It gives an empty instance with null Strings, transferStatus 0 and
     * haveTGCFinPlan false, ready for setters.
     */
    public FastWholeEntity() {
    }

    /**
     * Write order is the wire format. The Parcel constructor must read the same types in the same
     * sequence. Adding a field means writing it and reading it at the same relative position, or
     * every value after it lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so unset Strings round-trip as null rather than as empty text.
        dest.writeString(this.sellerName);
        dest.writeString(this.sellerPhone);
        dest.writeString(this.wholesaleGuohuPrice);
        dest.writeString(this.carId);
        dest.writeString(this.wholesalePrice);
        dest.writeString(this.metalPlate);
        dest.writeString(this.metalPlateCode);
        dest.writeString(this.paint);
        dest.writeString(this.paintCode);
        dest.writeString(this.interior);
        dest.writeString(this.interiorCode);
        dest.writeString(this.accident);
        dest.writeString(this.accidentCode);
        dest.writeString(this.transferTime);
        // Written with writeInt, so the reader must use readInt at this exact step. For example, a
        // readString here would take transferStatus's bytes as a String and misalign keyNumber and
        // everything after it.
        dest.writeInt(this.transferStatus);
        dest.writeString(this.keyNumber);
        dest.writeString(this.voice);
        dest.writeString(this.voiceLength);
        dest.writeString(this.namePlate);
        dest.writeString(this.productDate);
        dest.writeString(this.insuranceTime);
        dest.writeString(this.inspectionTime);
        dest.writeString(this.vinCode);
        dest.writeString(this.description);
        dest.writeString(this.localVoicePath);
        dest.writeString(this.price);
        // true is written as 1 and false as 0. The reader treats any non-zero byte as true, so the
        // round trip keeps the value.
        dest.writeByte(this.haveTGCFinPlan ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds an instance purely from sequential reads. It has no field markers, so it only works
     * on data written by writeToParcel of this class.
     */
    protected FastWholeEntity(Parcel in) {
        this.sellerName = in.readString();
        this.sellerPhone = in.readString();
        this.wholesaleGuohuPrice = in.readString();
        this.carId = in.readString();
        this.wholesalePrice = in.readString();
        this.metalPlate = in.readString();
        this.metalPlateCode = in.readString();
        this.paint = in.readString();
        this.paintCode = in.readString();
        this.interior = in.readString();
        this.interiorCode = in.readString();
        this.accident = in.readString();
        this.accidentCode = in.readString();
        this.transferTime = in.readString();
        // The int read matches the single writeInt above. It is the fifteenth value read, just as
        // it is the fifteenth written.
        this.transferStatus = in.readInt();
        this.keyNumber = in.readString();
        this.voice = in.readString();
        this.voiceLength = in.readString();
        this.namePlate = in.readString();
        this.productDate = in.readString();
        this.insuranceTime = in.readString();
        this.inspectionTime = in.readString();
        this.vinCode = in.readString();
        this.description = in.readString();
        this.localVoicePath = in.readString();
        this.price = in.readString();
        // This is the final read, matching the final writeByte. The comparison turns the byte back
        // into a boolean.
        this.haveTGCFinPlan = in.readByte() != 0;
    }

    /**
     * Returns 0 because every field is a String, int or boolean, and none is a file descriptor
     * that would need the CONTENTS_FILE_DESCRIPTOR bit.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's Parcelable contract requires a public static final field named exactly CREATOR.
     * Unmarshalling finds it by that name and uses it to rebuild objects of this class.
     */
    public static final Parcelable.Creator<FastWholeEntity> CREATOR = new Parcelable.Creator<FastWholeEntity>() {
        @Override
        public FastWholeEntity createFromParcel(Parcel source) {
            return new FastWholeEntity(source);
        }

        @Override
        public FastWholeEntity[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null, to be filled by
            // the caller.
            return new FastWholeEntity[size];
        }
    };
}
