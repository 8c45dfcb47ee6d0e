package com.lanvitor.android.webview.bean;

/**
 * BrowsePicBridge answer: the picture deleted.
 */
public class ResultBrowseImageItem {

    private int deletePosition;

    public ResultBrowseImageItem(int deletePosition) {
        this.deletePosition = deletePosition;
    }
}
