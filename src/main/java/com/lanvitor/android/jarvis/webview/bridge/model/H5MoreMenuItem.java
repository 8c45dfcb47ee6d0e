package com.lanvitor.android.jarvis.webview.bridge.model;

/**
 * One item of the page's "more" menu.
 */
public class H5MoreMenuItem {

    private int id;
    private String text;
    private String image;

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getImage() {
        return image;
    }
}
