package com.lanvitor.android.jarvis.webview.bridge.model;

/**
 * DownLoadH5Handler payload: the zip of pages to download.
 */
public class DownloadH5Bean {

    private String url;

    public String getUrl() {
        return url;
    }
}
