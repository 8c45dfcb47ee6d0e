package com.lanvitor.android.jarvis.webview.bridge.model;

/**
 * JockeyVersionBridge answer.
 */
public class ResultJockeyVersionItem {

    private String h5JockeyVersion;
    private String platform;

    public String getH5JockeyVersion() {
        return h5JockeyVersion;
    }

    public void setH5JockeyVersion(String h5JockeyVersion) {
        this.h5JockeyVersion = h5JockeyVersion;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
