/*
 * Holds the texts and links for a shareable QR code: a title, the promoter's name, a tip, the full
 * and thumbnail image URLs, the content that is scanned or copied, and a tracking ID for saving
 * the image. Builder collects values through chained calls, and build() copies them into a new
 * model through its setters. The model implements Parcelable so it can be passed between Android
 * components. writeToParcel and the Parcel constructor handle the seven strings in one fixed
 * order.
 */
package com.lanvitor.fengche.model.marketing;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 微店二维码model
 */
public class WeiDianQRCodeModel implements Parcelable {
    public static final String WEIDIAN_QR_CODE_MODEL = "PROTOCAL_WeiDianQRCodeModel";

    private String title;//推广标题
    private String name;//推广人
    private String tip;//推广提示
    private String QRCodeImgURL;//二维码单图url
    private String QRCodeThumbImgURL;//二维码单图缩略图url;
    private String QRCodeURL;//二维码信息，扫描内容或剪贴板文本
    private String savePhotoTrackID;//保存二维码图片埋点id

    public WeiDianQRCodeModel() {
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them: title, name, tip,
     * QRCodeURL, QRCodeImgURL, QRCodeThumbImgURL, savePhotoTrackID. QRCodeURL comes before the
     * image URLs, unlike the field declarations. Reordering either side alone would put values
     * into the wrong fields.
     */
    protected WeiDianQRCodeModel(Parcel in) {
        title = in.readString();
        name = in.readString();
        tip = in.readString();
        QRCodeURL = in.readString();
        QRCodeImgURL = in.readString();
        QRCodeThumbImgURL = in.readString();
        savePhotoTrackID = in.readString();
    }

    /**
     * Parcelable needs this to rebuild instances. createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<WeiDianQRCodeModel> CREATOR = new Creator<WeiDianQRCodeModel>() {
        @Override
        public WeiDianQRCodeModel createFromParcel(Parcel in) {
            return new WeiDianQRCodeModel(in);
        }

        @Override
        public WeiDianQRCodeModel[] newArray(int size) {
            return new WeiDianQRCodeModel[size];
        }
    };

    public String getSavePhotoTrackID() {
        return savePhotoTrackID;
    }

    public void setSavePhotoTrackID(String savePhotoTrackID) {
        this.savePhotoTrackID = savePhotoTrackID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getQRCodeURL() {
        return QRCodeURL;
    }

    public void setQRCodeURL(String QRCodeURL) {
        this.QRCodeURL = QRCodeURL;
    }

    public String getQRCodeImgURL() {
        return QRCodeImgURL;
    }

    public void setQRCodeImgURL(String QRCodeImgURL) {
        this.QRCodeImgURL = QRCodeImgURL;
    }

    public String getQRCodeThumbImgURL() {
        return QRCodeThumbImgURL;
    }

    public void setQRCodeThumbImgURL(String QRCodeThumbImgURL) {
        this.QRCodeThumbImgURL = QRCodeThumbImgURL;
    }

    @Override
    public int describeContents() {
        // Zero reports that the parcel holds no special objects such as file descriptors, only
        // plain strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(name);
        parcel.writeString(tip);
        parcel.writeString(QRCodeURL);
        parcel.writeString(QRCodeImgURL);
        parcel.writeString(QRCodeThumbImgURL);
        parcel.writeString(savePhotoTrackID);
    }

    /**
     * Fields start null and stay null unless their setter is called, so build() may produce a
     * model with any of the seven values missing. Each setter returns this for chaining.
     */
    public static class Builder {
        private String name;
        private String title;
        private String tip;
        private String QRCodeImgURL;//二维码单图url
        private String QRCodeThumbImgURL;//二维码单图缩略图url;
        private String QRCodeURL;//二维码信息，扫描内容或剪贴板文本
        private String savePhotoTrackID;

        public WeiDianQRCodeModel build() {
            WeiDianQRCodeModel weiDianQRCodeModel = new WeiDianQRCodeModel();
            weiDianQRCodeModel.setName(name);
            weiDianQRCodeModel.setTitle(title);
            weiDianQRCodeModel.setTip(tip);
            weiDianQRCodeModel.setQRCodeImgURL(QRCodeImgURL);
            weiDianQRCodeModel.setQRCodeThumbImgURL(QRCodeThumbImgURL);
            weiDianQRCodeModel.setQRCodeURL(QRCodeURL);
            weiDianQRCodeModel.setSavePhotoTrackID(savePhotoTrackID);
            return weiDianQRCodeModel;
        }

        public Builder setSavePhotoTrackID(String savePhotoTrackID){
            this.savePhotoTrackID = savePhotoTrackID;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTip(String tip) {
            this.tip = tip;
            return this;
        }

        public Builder setQRCodeImgUrl(String url) {
            this.QRCodeImgURL = url;
            return this;
        }

        public Builder setQRCodeThumbImgUrl(String url) {
            this.QRCodeThumbImgURL = url;
            return this;
        }

        /**
         * Fills QRCodeURL, the content that is scanned or copied to the clipboard.
         */
        public Builder setQRCopyUrl(String url) {
            this.QRCodeURL = url;
            return this;
        }
    }
}
