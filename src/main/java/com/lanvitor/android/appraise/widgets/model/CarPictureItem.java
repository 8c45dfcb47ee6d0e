/*
 * Holds the data for one car photo: thumbnail and original file paths, the remote URL, upload
 * progress, the shooting order and an upload state that is meant to be one of the four STATE_
 * constants. It can cross Android component boundaries as a Parcelable through CREATOR, the
 * private Parcel constructor and writeToParcel, and it can also go through Java serialization.
 */
package com.lanvitor.android.appraise.widgets.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 车辆图片对象
 * <p>
 * 目的，封装车辆添加的图片信息，
 * 包括图片的远程URL、本地文件路径、拍摄顺序、上传状态等
 * </p>
 *
 */
public class CarPictureItem implements Parcelable,Serializable {
    /**
     *还没有上传到服务器
     */
    public static final int STATE_NOT_UPLOAD = 0;
    /**
     *正在上传图片
     */
    public static final int STATE_UPLOAD_ING = 1;
    /**
     *上传失败了
     */
    public static final int STATE_UPLOAD_FAIL = 2;
    /**
     *上传成功已经
     */
    public static final int STATE_UPLOAD_SUCCESS = 3;
    private static final long serialVersionUID = -3027606639528395192L;
    private String thumbTailPath;//缩略图文件路径
    private String originalPath;//原始图片文件路径
    private String remoteUrl; //远程服务器地址
    private int progress; //上传进度
    private int index;//图片拍摄的顺序
    /**
     * A new item starts as not uploaded; setUploadState does not check the value, so callers must
     * keep it to the STATE_ constants.
     */
    private int uploadState = STATE_NOT_UPLOAD; //上传状态 默认未上传

    /**
     * Index can only be given here and has no setter, so an item's shooting order stays fixed once
     * it is created.
     */
    public CarPictureItem(int index) {
        this.index = index;
    }


    /**
     * 获取上传的状态
     * @return 状态码
     */
    public int getUploadState() {
        return uploadState;
    }

    /**
     * 设置上传的状态
     * @param uploadState 状态码
     */
    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }

    public void setThumbTailPath(String thumbTailPath) {
        this.thumbTailPath = thumbTailPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getThumbTailPath() {
        return thumbTailPath;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getIndex() {
        return index;
    }


    /**
     * Both callbacks delegate to the helper methods; createFromParcel builds the item through the
     * private Parcel constructor.
     */
    public static final Creator<CarPictureItem> CREATOR = new Creator<CarPictureItem>() {
        @Override
        public CarPictureItem createFromParcel(Parcel source) {
            return createItem(source);
        }

        @Override
        public CarPictureItem[] newArray(int size) {
            return createArray(size);
        }

        public CarPictureItem createItem(Parcel parcel) {
            return new CarPictureItem(parcel);
        }

        public CarPictureItem[] createArray(int size) {
            return new CarPictureItem[size];
        }
    };

    /**
     * Fields are read in exactly the order writeToParcel writes them (three strings, then three
     * ints); changing one side without the other would shift every later value.
     */
    private CarPictureItem(Parcel source) {
        this.thumbTailPath = source.readString();
        this.originalPath = source.readString();
        this.remoteUrl = source.readString();
        this.progress = source.readInt();
        this.index = source.readInt();
        this.uploadState = source.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the Parcel constructor: thumbnail, original, remote URL, progress,
     * index, upload state.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.thumbTailPath);
        dest.writeString(this.originalPath);
        dest.writeString(this.remoteUrl);
        dest.writeInt(this.progress);
        dest.writeInt(this.index);
        dest.writeInt(this.uploadState);
    }
}
