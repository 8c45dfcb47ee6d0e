package com.lanvitor.android.webview.bean;

/**
 * CutImageBridge payload: the picture and the size to cut it to.
 */
public class CutImageItem extends PayloadItem {

    private String imageUrl;
    private int width;
    private int height;

    public CutImageItem(String imageUrl, int width, int height) {
        this.imageUrl = imageUrl;
        this.width = width;
        this.height = height;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
