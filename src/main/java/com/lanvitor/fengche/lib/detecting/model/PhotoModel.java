/*
 * Tracks one inspection photo through upload: local path, server picture path, thumbnail path,
 * progress and one of four upload states, plus car id, name, index and detection type. The picture
 * and thumbnail getters turn relative server paths into full URLs on each call, while the stored
 * fields keep the raw values. It is Parcelable so it can pass between Android components, and
 * picEqual compares photos by picture URL only.
 */
package com.lanvitor.fengche.lib.detecting.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lanvitor.fengche.lib.detecting.common.DetectingConstant;

public class PhotoModel implements Parcelable {
    /**
     * 没有上传、上传中、上传失败、上传成功
     */
    public static final int STATE_NOT_UPLOAD = 0;
    public static final int STATE_UPLOAD_PROGRESS = 1;
    public static final int STATE_UPLOAD_FAIL = 2;
    public static final int STATE_UPLOAD_SUCCESS = 3;

    private String localPath;
    private String carId;
    private String pictureBig;
    private int progress;
    private String name;
    private int dindex;
    private int mCur;
    private String type;//检测类型：wg外观， ns内饰， gj骨架 ,jd电器
    /**
     * New photos start in STATE_NOT_UPLOAD (0). The states are plain ints, so nothing here stops a
     * value outside 0 to 3.
     */
    private int uploadState = STATE_NOT_UPLOAD;

    /**
     * 缩略图的路径地址
     */
    private String thumbTailPath;

    public PhotoModel() {

    }

    public int getCur() {
        return mCur;
    }

    public void setCur(int cur) {
        mCur = cur;
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    /**
     * 获取缩略图路径，如果没有就返回大图路径加缩放参数
     */
    public String getThumbTailPath() {
        // There are four cases. With no thumbnail and no picture, the empty or null picture value
        // is returned. With no thumbnail but a picture, the full picture URL plus
        // ALIYUN_RESOLUTION is returned; for example "/upload/p.jpg" becomes IMAGE_REPLY_URL +
        // "/upload/p.jpg" + the suffix. A thumbnail starting with "http" (which also covers
        // "https") is returned unchanged. Any other thumbnail gets IMAGE_REPLY_URL in front.
        if (TextUtils.isEmpty(thumbTailPath)) {
            if (TextUtils.isEmpty(getPictureBig())) {
                return getPictureBig();
            } else {
                return getPictureBig() + DetectingConstant.ALIYUN_RESOLUTION;
            }
        } else {
            //如果缩略图地址 是完整地址就是用
            if (thumbTailPath.startsWith("http")) {
                return thumbTailPath;
            } else {
                return DetectingConstant.IMAGE_REPLY_URL + thumbTailPath;
            }

        }
    }

    /**
     * 设置缩略图路径
     */
    public void setThumbTailPath(String thumbTailPath) {
        this.thumbTailPath = thumbTailPath;
    }

    /**
     * 网络地址需要在前面拼接图片域名
     */
    public String getPictureBig() {
        // Null, empty and "http"-prefixed values pass through unchanged, and only relative paths
        // get the prefix. The field is never rewritten, so repeated calls don't stack the prefix.
        if (!TextUtils.isEmpty(pictureBig) && !pictureBig.startsWith("http")) {
            return DetectingConstant.IMAGE_REPLY_URL + pictureBig;
        }
        return pictureBig;
    }

    public void setPictureBig(String pictureBig) {
        this.pictureBig = pictureBig;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getDindex() {
        return dindex;
    }

    public void setDindex(int dindex) {
        this.dindex = dindex;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "PhotoModel{" +
                "localPath='" + localPath + '\'' +
                ", carId='" + carId + '\'' +
                ", pictureBig='" + pictureBig + '\'' +
                ", name='" + name + '\'' +
                ", dindex=" + dindex +
                ", type='" + type + '\'' +
                ", thumbTailPath='" + thumbTailPath + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the raw fields, not the getter results. The Parcel constructor reads this exact
        // order, so any new field must sit at the same position in both methods.
        dest.writeInt(this.mCur);
        dest.writeString(this.carId);
        dest.writeString(this.pictureBig);
        dest.writeString(this.name);
        dest.writeInt(this.dindex);
        dest.writeString(this.type);
        dest.writeString(this.thumbTailPath);
        dest.writeString(this.localPath);
        dest.writeInt(this.progress);
        dest.writeInt(this.uploadState);
    }

    private PhotoModel(Parcel in) {
        this.mCur = in.readInt();
        this.carId = in.readString();
        this.pictureBig = in.readString();
        this.name = in.readString();
        this.dindex = in.readInt();
        this.type = in.readString();
        this.thumbTailPath = in.readString();
        this.localPath = in.readString();
        this.progress = in.readInt();
        this.uploadState = in.readInt();
    }

    public static final Parcelable.Creator<PhotoModel> CREATOR = new Parcelable.Creator<PhotoModel>() {
        @Override
        public PhotoModel createFromParcel(Parcel source) {
            return new PhotoModel(source);
        }

        @Override
        public PhotoModel[] newArray(int size) {
            return new PhotoModel[size];
        }
    };

    public boolean picEqual(PhotoModel obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Compares the prefixed URLs, so a relative path and the same path already prefixed with
        // IMAGE_REPLY_URL count as equal. Two null pictures are equal, and every other field,
        // including local path and upload state, is ignored.
        if (getPictureBig() == null) {
            if (obj.getPictureBig() != null) {
                return false;
            }
        } else if (!getPictureBig().equals(obj.getPictureBig())) {
            return false;
        }
        return true;
    }
}
