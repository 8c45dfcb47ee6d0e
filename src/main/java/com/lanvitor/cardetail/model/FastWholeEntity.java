/*
 * Holds a car's quick wholesale details and moves them between Android components as a Parcelable.
 * These include condition text with matching codes, plus transfer, key, voice, date and price
 * values. Callers fill it through setters. writeToParcel flattens every field in a fixed order,
 * and the protected Parcel constructor, reached through CREATOR, reads them back in that identical
 * order. All but two values are Strings, so any parsing of numbers or dates happens outside this
 * class, and @Keep stops code shrinking from removing or renaming its members.
 */
package com.lanvitor.cardetail.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

/**
 * 快速批发网信息实体 以及实体parcelable
 */
@Keep
public class FastWholeEntity implements Parcelable {
    private String carId;
    private String wholesalePrice;
    /**
     * From here down to accident, each descriptive field has a companion Code field; the two are
     * set independently and nothing here keeps them in step.
     */
    private String metalPlate;//表盘信息
    private String metalPlateCode;//表盘信息code
    private String paint;//油漆信息
    private String paintCode;//油漆信息code
    private String interior;//内饰信息
    private String interiorCode;//内饰信息code
    private String accident;//事故信息
    private String accidentCode;//事故信息code
    /**
     * Counts and lengths such as transferTime, keyNumber and voiceLength are Strings as well, so
     * they read null when unset rather than 0.
     */
    private String transferTime;//过户次数
    private String transferStatus;//过户状态
    private String keyNumber;//钥匙数
    private String voice ;//语音url
    private String voiceLength;//语音长度
    private String namePlate;//铭牌
    private String productDate;//出厂日期
    private String insuranceTime;//交强险到期时间
    private String inspectionTime;//上次年检
    /**
     * Unlike the other fields, VinCode starts with a capital letter, so its setter takes vinCode
     * and assigns VinCode without this.
     */
    private String VinCode;//车架号
    private String description;//描述
    /**
     * This field is parceled like every other field, so it travels with the object to whatever
     * component receives it.
     */
    private String localVoicePath;//点击上传时临时存储的语音文件id

    /**
     * getPrice and setPrice sit above the price field they use. price is separate from
     * wholesalePrice and wholesaleGuohuPrice, and none of them is computed from the others.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    private String price;
    private String wholesaleGuohuPrice;//批发过户费
    /**
     * The two flags are plain booleans that default to false and are the only non-String values;
     * each is parceled as one byte.
     */
    private boolean has_data;
    private boolean pifa_access;
    private String productDateWord;//出场日期(文本)
    public String getProductDateWord() {
        return productDateWord;
    }

    public void setProductDateWord(String productDateWord) {
        this.productDateWord = productDateWord;
    }

    public boolean isHas_data() {
        return has_data;
    }

    public void setHas_data(boolean has_data) {
        this.has_data = has_data;
    }


    public boolean isPifa_access() {
        return pifa_access;
    }

    public void setPifa_access(boolean pifa_access) {
        this.pifa_access = pifa_access;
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

    public String getTransferStatus() {
        return transferStatus;
    }

    public void setTransferStatus(String transferStatus) {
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
        return VinCode;
    }

    public void setVinCode(String vinCode) {
        VinCode = vinCode;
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


    public String getWholesaleGuohuPrice() {
        return wholesaleGuohuPrice;
    }

    public void setWholesaleGuohuPrice(String wholesaleGuohuPrice) {
        this.wholesaleGuohuPrice = wholesaleGuohuPrice;
    }


    /**
     * Android looks up this public static field by the name CREATOR to rebuild an instance from a
     * Parcel; newArray only allocates an empty array of the given size.
     */
    public static final Creator<FastWholeEntity> CREATOR = new Creator<FastWholeEntity>() {
        public FastWholeEntity createFromParcel(Parcel source) {
            return new FastWholeEntity(source);
        }

        public FastWholeEntity[] newArray(int size) {
            return new FastWholeEntity[size];
        }
    };

    /**
     * Declaring the Parcel constructor removes Java's implicit no-arg constructor, so this one is
     * kept for callers that build instances with setters.
     */
    public FastWholeEntity() {
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 27 values: 24 strings from carId through wholesaleGuohuPrice, the has_data and
     * pifa_access bytes, then productDateWord. A field added here must be read at the same
     * position in the Parcel constructor, or every later field shifts by one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        dest.writeString(this.transferStatus);
        dest.writeString(this.keyNumber);
        dest.writeString(this.voice);
        dest.writeString(this.voiceLength);
        dest.writeString(this.namePlate);
        dest.writeString(this.productDate);
        dest.writeString(this.insuranceTime);
        dest.writeString(this.inspectionTime);
        dest.writeString(this.VinCode);
        dest.writeString(this.description);
        dest.writeString(this.localVoicePath);
        dest.writeString(this.price);
        dest.writeString(this.wholesaleGuohuPrice);
        dest.writeByte(this.has_data ? (byte) 1 : (byte) 0);
        dest.writeByte(this.pifa_access ? (byte) 1 : (byte) 0);
        dest.writeString(this.productDateWord);
    }

    /**
     * Reads in the exact order that writeToParcel wrote. For example, if the two flag reads were
     * swapped, an object sent with has_data true and pifa_access false would arrive with has_data
     * false and pifa_access true.
     */
    protected FastWholeEntity(Parcel in) {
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
        this.transferStatus = in.readString();
        this.keyNumber = in.readString();
        this.voice = in.readString();
        this.voiceLength = in.readString();
        this.namePlate = in.readString();
        this.productDate = in.readString();
        this.insuranceTime = in.readString();
        this.inspectionTime = in.readString();
        this.VinCode = in.readString();
        this.description = in.readString();
        this.localVoicePath = in.readString();
        this.price = in.readString();
        this.wholesaleGuohuPrice = in.readString();
        // A nonzero byte becomes true, matching the 1 or 0 written for each flag.
        this.has_data = in.readByte() != 0;
        this.pifa_access = in.readByte() != 0;
        // productDateWord is read after the flags because it was written after them; reading it
        // earlier would misread the stream.
        this.productDateWord = in.readString();
    }
}
