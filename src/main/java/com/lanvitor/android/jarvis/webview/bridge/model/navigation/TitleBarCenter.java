package com.lanvitor.android.jarvis.webview.bridge.model.navigation;

/**
 * The centre of the title bar: its text.
 */
public class TitleBarCenter {

    private String title;

    public TitleBarCenter() {
    }

    public TitleBarCenter(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
