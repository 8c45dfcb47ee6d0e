package com.lanvitor.android.webview.bean;

/**
 * H5SingleShareBridge text payload.
 */
public class ShareTextItem extends PayloadItem {

    private String text;

    public void setText(String text) {
        this.text = text;
    }
}
