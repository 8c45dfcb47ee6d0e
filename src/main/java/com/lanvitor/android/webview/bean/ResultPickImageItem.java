package com.lanvitor.android.webview.bean;

import java.util.List;

/**
 * CapturePicBridge answer: how many pictures were picked, and them.
 */
public class ResultPickImageItem {

    private int count;
    private List<String> images;

    public ResultPickImageItem(int count, List<String> images) {
        this.count = count;
        this.images = images;
    }
}
