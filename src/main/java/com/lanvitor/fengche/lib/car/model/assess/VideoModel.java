package com.lanvitor.fengche.lib.car.model.assess;

import android.os.Parcelable;
import java.io.Serializable;

public class VideoModel implements Serializable, Parcelable {
    private String cover;
    private String mediaUrl;
    public String getCover() {
        return cover;
    }
    public String getMediaUrl() {
        return mediaUrl;
    }
    public void setCover(String p0) {
        this.cover = p0;
    }
    public void setMediaUrl(String p0) {
        this.mediaUrl = p0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Parcelled as its JSON form. */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(new com.google.gson.Gson().toJson(this));
    }

    public static final Creator<VideoModel> CREATOR = new Creator<VideoModel>() {
        @Override
        public VideoModel createFromParcel(android.os.Parcel source) {
            return new com.google.gson.Gson().fromJson(source.readString(), VideoModel.class);
        }

        @Override
        public VideoModel[] newArray(int size) {
            return new VideoModel[size];
        }
    };
}
