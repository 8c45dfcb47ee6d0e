/*
 * Describes one image shown after upload, located by a local file path or an online URL, with a
 * description, an upload status and a progress value. getImageUri chooses the source: a non-empty
 * localPath wins, otherwise onlinePath is parsed. Parceling carries only the three strings, so
 * uploadStatus and progress arrive as 0 on the receiving side.
 */
package com.lanvitor.fengche.lib.car.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 用于上传图片后的图片显示, onlinePath和localPath二者任选其一
 */

public class PhotoItemModel implements Parcelable {
    private String onlinePath;
    private String localPath;
    private String desc;
    private int uploadStatus = 0;

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    private int progress;


    public PhotoItemModel() {
    }

    /**
     * Reads in the order writeToParcel writes: onlinePath, localPath, desc. The two methods must
     * change together.
     */
    protected PhotoItemModel(Parcel in) {
        onlinePath = in.readString();
        localPath = in.readString();
        desc = in.readString();
    }

    public static final Creator<PhotoItemModel> CREATOR = new Creator<PhotoItemModel>() {
        @Override
        public PhotoItemModel createFromParcel(Parcel in) {
            return new PhotoItemModel(in);
        }

        @Override
        public PhotoItemModel[] newArray(int size) {
            return new PhotoItemModel[size];
        }
    };

    public String getOnlinePath() {
        return onlinePath;
    }

    public void setOnlinePath(String onlinePath) {
        this.onlinePath = onlinePath;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(onlinePath);
        dest.writeString(localPath);
        dest.writeString(desc);
    }

    /**
     * Returns a file-scheme URI built from localPath when it is non-empty. Otherwise it parses
     * onlinePath, and Uri.parse throws NullPointerException if onlinePath is also null.
     */
    public Uri getImageUri(){
        if (!TextUtils.isEmpty(localPath)){
            return  new Uri.Builder()
                    .scheme("file")
                    .path(localPath)
                    .build();
        }else{
            return Uri.parse(onlinePath);
        }
    }
}
