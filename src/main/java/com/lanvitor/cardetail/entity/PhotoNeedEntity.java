/*
 * Carries one car listing's contact, price, sharing and display data, and moves it between Android
 * components as a Parcelable. Callers fill it through setters. writeToParcel flattens the fields
 * in a fixed order, and the protected Parcel constructor, reached through CREATOR, reads them back
 * in that same order. @Keep stops code shrinking from removing or renaming the class and its
 * members.
 */
package com.lanvitor.cardetail.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

@Keep
public class PhotoNeedEntity implements Parcelable {
    private String carId;
    private String phone;
    private String contactName;
    private String salerId;
    /**
     * Primitive int, so an unset value reads as 0 rather than null.
     */
    private int crawl_source;
    /**
     * Both prices are boxed Double, so null can mean a price was never set; this is why they go
     * through writeValue and readValue instead of writeDouble.
     */
    private Double retailPrice;
    private Double wholePrice;
    /**
     * Parceled as a single byte: 1 for true and 0 for false.
     */
    private boolean hasCollection;
    public boolean isHasCollection() {
        return hasCollection;
    }
    private String firstImg;

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    private String emissions;//排放标准
    private String loaction;//车辆所在地
    private String modelName;
    public void setHasCollection(boolean hasCollection) {
        this.hasCollection = hasCollection;
    }
    public String getFirstImg() {
        return firstImg;
    }

    public void setFirstImg(String firstImg) {
        this.firstImg = firstImg;
    }

    public String getEmissions() {
        return emissions;
    }

    public void setEmissions(String emissions) {
        this.emissions = emissions;
    }

    public String getLoaction() {
        return loaction;
    }

    public void setLoaction(String loaction) {
        this.loaction = loaction;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * These fields are declared after their accessors, which Java allows; the parcel order comes
     * from writeToParcel, not from where the fields sit here.
     */
    private String shareUrl;
    private String shareContent;
    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getSalerId() {
        return salerId;
    }

    public void setSalerId(String salerId) {
        this.salerId = salerId;
    }

    public int getCrawl_source() {
        return crawl_source;
    }

    public void setCrawl_source(int crawl_source) {
        this.crawl_source = crawl_source;
    }

    public Double getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(Double retailPrice) {
        this.retailPrice = retailPrice;
    }

    public Double getWholePrice() {
        return wholePrice;
    }

    public void setWholePrice(Double wholePrice) {
        this.wholePrice = wholePrice;
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 14 values: four strings, the int, the two prices, the collection flag byte, then six
     * strings. The Parcel constructor must read in exactly this order. Swapping any two string
     * writes, for example firstImg and emissions, would hand each field the other's text with no
     * error raised.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.carId);
        dest.writeString(this.phone);
        dest.writeString(this.contactName);
        dest.writeString(this.salerId);
        dest.writeInt(this.crawl_source);
        dest.writeValue(this.retailPrice);
        dest.writeValue(this.wholePrice);
        dest.writeByte(this.hasCollection ? (byte) 1 : (byte) 0);
        dest.writeString(this.firstImg);
        dest.writeString(this.emissions);
        dest.writeString(this.loaction);
        dest.writeString(this.modelName);
        dest.writeString(this.shareUrl);
        dest.writeString(this.shareContent);

    }

    /**
     * Declaring the Parcel constructor removes Java's implicit no-arg constructor, so this one is
     * needed for callers that build the object with setters.
     */
    public PhotoNeedEntity() {
    }

    protected PhotoNeedEntity(Parcel in) {
        this.carId = in.readString();
        this.phone = in.readString();
        this.contactName = in.readString();
        this.salerId = in.readString();
        this.crawl_source = in.readInt();
        // readValue returns null if null was written and the boxed Double otherwise, so the cast
        // holds in both cases.
        this.retailPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.wholePrice = (Double) in.readValue(Double.class.getClassLoader());
        this.hasCollection = in.readByte() != 0;
        this.firstImg = in.readString();
        this.emissions = in.readString();
        this.loaction = in.readString();
        this.modelName = in.readString();
        this.shareUrl = in.readString();
        this.shareContent = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel; newArray only allocates an empty array.
     */
    public static final Creator<PhotoNeedEntity> CREATOR = new Creator<PhotoNeedEntity>() {
        @Override
        public PhotoNeedEntity createFromParcel(Parcel source) {
            return new PhotoNeedEntity(source);
        }

        @Override
        public PhotoNeedEntity[] newArray(int size) {
            return new PhotoNeedEntity[size];
        }
    };
}
