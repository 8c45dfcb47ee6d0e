package com.lanvitor.android.webview.bean;

/**
 * H5ShareBridge payload: what to share and whether the beauty editor is offered.
 */
public class ShareParams extends PayloadItem {

    private String title;
    private String content;
    private String url;
    private String image;
    private int beauty;

    public ShareParams() {
    }

    public ShareParams(String title, String content, String url, String image, int beauty) {
        this.title = title;
        this.content = content;
        this.url = url;
        this.image = image;
        this.beauty = beauty;
    }
}
