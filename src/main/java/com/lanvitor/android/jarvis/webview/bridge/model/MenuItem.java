package com.lanvitor.android.jarvis.webview.bridge.model;

/**
 * An item of the "more" menu: from the page (image url) or native (icon resource).
 */
public class MenuItem {

    private int id;
    private String text;
    private String image;
    private int icon;

    public MenuItem() {
    }

    public MenuItem(int id, String text, String image, int icon) {
        this.id = id;
        this.text = text;
        this.image = image;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getImage() {
        return image;
    }

    public int getIcon() {
        return icon;
    }

    public MenuItem(int id, String text, String image) {
        this(id, text, image, 0);
    }
}
