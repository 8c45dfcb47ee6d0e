package com.lanvitor.android.jarvis.webview.bridge.model.navigation;

/**
 * One title-bar button: text or image, its place in its group and the route a tap starts.
 */
public class TitleBarButtonItem {

    private String title;
    private String imageUrl;
    private String index;
    private String protocol;

    public TitleBarButtonItem() {
    }

    public TitleBarButtonItem(String title, String imageUrl, String index, String protocol) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.index = index;
        this.protocol = protocol;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIndex() {
        return index;
    }

    public String getProtocol() {
        return protocol;
    }
}
