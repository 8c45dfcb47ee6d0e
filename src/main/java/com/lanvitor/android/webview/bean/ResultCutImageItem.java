package com.lanvitor.android.webview.bean;

/**
 * CutImageBridge answer: the picture and the address of its cut.
 */
public class ResultCutImageItem {

    private String imageUrl;
    private String url;

    public ResultCutImageItem(String imageUrl, String url) {
        this.imageUrl = imageUrl;
        this.url = url;
    }
}
