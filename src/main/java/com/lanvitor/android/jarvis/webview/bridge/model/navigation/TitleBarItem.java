package com.lanvitor.android.jarvis.webview.bridge.model.navigation;

/**
 * SetRightBar / SetRightSubBar payload: "1" shows the button, with its text or image.
 */
public class TitleBarItem {

    private String show;
    private String title;
    private String imageUrl;

    public String getShow() {
        return show;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
