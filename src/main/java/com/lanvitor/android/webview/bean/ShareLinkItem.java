package com.lanvitor.android.webview.bean;

/**
 * H5SingleShareBridge link payload.
 */
public class ShareLinkItem extends PayloadItem {

    private String title;
    private String content;
    private String url;
    private String imageUrl;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
