package com.lanvitor.android.webview.bean;

/**
 * An item of a title bar or of the "more" menu: its id, text, image address or icon resource.
 */
public class MenuItem {

    private int id;
    private String title;
    private String iconUrl;
    private int iconRes;

    public MenuItem() {
    }

    public MenuItem(String title) {
        this.title = title;
    }

    public MenuItem(String title, String iconUrl) {
        this.title = title;
        this.iconUrl = iconUrl;
    }

    public MenuItem(int id, String title, String iconUrl) {
        this.id = id;
        this.title = title;
        this.iconUrl = iconUrl;
    }

    public MenuItem(int id, String title, String iconUrl, int iconRes) {
        this.id = id;
        this.title = title;
        this.iconUrl = iconUrl;
        this.iconRes = iconRes;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getIconRes() {
        return iconRes;
    }
}
