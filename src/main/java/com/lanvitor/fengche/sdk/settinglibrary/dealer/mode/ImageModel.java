package com.lanvitor.fengche.sdk.settinglibrary.dealer.mode;

/**
 * An uploaded image: its path on the server.
 */
public class ImageModel {

    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
