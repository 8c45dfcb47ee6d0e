package com.lanvitor.fengche.lib.car.model.assess;

import java.io.Serializable;

public class VideoModel implements Serializable {
    public static int CREATOR;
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
}
