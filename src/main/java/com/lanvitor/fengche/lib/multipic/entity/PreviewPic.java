/*
 * Models one picture in the preview picker. It is identified by a car id and a URL that may be a
 * web address or a local path, and carries flags for selection, owner upload, QR code and shop
 * logo, an optional bitmap and a description. It can pass between Android components as a
 * Parcelable, where writeToParcel and the Parcel constructor must handle the fields in the same
 * order. clone builds a fresh object field by field instead of calling Object.clone.
 */
package com.lanvitor.fengche.lib.multipic.entity;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 类注释：车图片对象
 **/
public class PreviewPic implements Parcelable, Cloneable {

    /**
     * The Parcel framework uses this to rebuild instances through the protected Parcel constructor
     * and to allocate typed arrays.
     */
    public static final Creator<PreviewPic> CREATOR = new Creator<PreviewPic>() {
        @Override
        public PreviewPic createFromParcel(Parcel in) {
            return new PreviewPic(in);
        }

        @Override
        public PreviewPic[] newArray(int size) {
            return new PreviewPic[size];
        }
    };

    private String mCarId = "";
    private String mUrl = ""; //可为网络地址，也可能是本地文件路径
    private boolean mIsSelected = false;
    private boolean mIsAdditive = false;  //true: 车主额外上传的，false: 店铺后台自带
    private boolean mIsQrCode = false;    //true: 选择预览界面二维码，false:非二维码
    private boolean mIsLogo = false;      //true: 店铺LOGO图标，false: 非LOGO
    private Bitmap mPicBitmap;
    private String mDescribe = "";

    public PreviewPic() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: car id, url, four flag bytes, then the
     * bitmap. A new field must be added at the same position in both methods. mDescribe is not
     * read here, so it keeps its initial empty string.
     */
    protected PreviewPic(Parcel in) {
        mCarId = in.readString();
        mUrl = in.readString();
        // Each boolean travels as one byte, 1 for true and 0 for false; any non-zero byte reads
        // back as true.
        mIsSelected = in.readByte() != 0;
        mIsAdditive = in.readByte() != 0;
        mIsQrCode = in.readByte() != 0;
        mIsLogo = in.readByte() != 0;
        mPicBitmap = in.readParcelable(Bitmap.class.getClassLoader());
    }

    public String getCarId() {
        return mCarId;
    }

    public void setCarId(String carId) {
        this.mCarId = carId;
    }

    public boolean isAdditive() {
        return mIsAdditive;
    }

    public void setAdditive(boolean isAdditive) {
        this.mIsAdditive = isAdditive;
    }

    public boolean isLogo() {
        return mIsLogo;
    }

    public void setLogo(boolean isLogo) {
        this.mIsLogo = isLogo;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean isSelected) {
        this.mIsSelected = isSelected;
    }

    public boolean isQrCode() {
        return mIsQrCode;
    }

    public void setQrCode(boolean isQrCode) {
        this.mIsQrCode = isQrCode;
    }

    public Bitmap getPicBitmap() {
        return mPicBitmap;
    }

    public void setPicBitmap(Bitmap picBitmap) {
        this.mPicBitmap = picBitmap;
    }

    public String getDescribe() {
        return mDescribe;
    }

    public void setDescribe(String describe) {
        this.mDescribe = describe;
    }

    /**
     * Compares every field except mDescribe, including the selection flag, so toggling selection
     * changes both equality and hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PreviewPic that = (PreviewPic) o;

        if (mIsSelected != that.mIsSelected) return false;
        if (mIsAdditive != that.mIsAdditive) return false;
        if (mIsQrCode != that.mIsQrCode) return false;
        if (mIsLogo != that.mIsLogo) return false;
        if (mCarId != null ? !mCarId.equals(that.mCarId) : that.mCarId != null) return false;
        if (mUrl != null ? !mUrl.equals(that.mUrl) : that.mUrl != null) return false;
        return mPicBitmap != null ? mPicBitmap.equals(that.mPicBitmap) : that.mPicBitmap == null;
    }

    @Override
    public int hashCode() {
        // Combines the same seven fields as equals with the 31-multiplier pattern, each null
        // counting as 0.
        int result = mCarId != null ? mCarId.hashCode() : 0;
        result = 31 * result + (mUrl != null ? mUrl.hashCode() : 0);
        result = 31 * result + (mIsSelected ? 1 : 0);
        result = 31 * result + (mIsAdditive ? 1 : 0);
        result = 31 * result + (mIsQrCode ? 1 : 0);
        result = 31 * result + (mIsLogo ? 1 : 0);
        result = 31 * result + (mPicBitmap != null ? mPicBitmap.hashCode() : 0);
        return result;
    }

    /**
     * Strings are copied by reference, which is enough because String is immutable. mPicBitmap is
     * not copied, so the clone starts with a null bitmap.
     */
    @Override
    public PreviewPic clone() {
        PreviewPic pic = new PreviewPic();
        pic.mCarId = this.mCarId;
        pic.mUrl = this.mUrl;
        pic.mIsAdditive = this.mIsAdditive;
        pic.mIsSelected = this.mIsSelected;
        pic.mIsQrCode = this.mIsQrCode;
        pic.mIsLogo = this.mIsLogo;
        pic.mDescribe = this.mDescribe;
        return pic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mCarId);
        dest.writeString(mUrl);
        dest.writeByte(mIsSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(mIsAdditive ? (byte) 1 : (byte) 0);
        dest.writeByte(mIsQrCode ? (byte) 1 : (byte) 0);
        dest.writeByte(mIsLogo ? (byte) 1 : (byte) 0);
        // Passes flags through to the bitmap's own writing. A null bitmap is written as null and
        // reads back as null.
        dest.writeParcelable(mPicBitmap, flags);
    }
}
