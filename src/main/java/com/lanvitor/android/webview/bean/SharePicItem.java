package com.lanvitor.android.webview.bean;

/**
 * H5SingleShareBridge picture payload: the picture and its thumbnail.
 */
public class SharePicItem extends PayloadItem {

    private String fullImage;
    private String thumbnailImage;

    public String getFullImage() {
        return fullImage;
    }

    public void setFullImage(String fullImage) {
        this.fullImage = fullImage;
    }

    public void setThumbnailImage(String thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }
}
