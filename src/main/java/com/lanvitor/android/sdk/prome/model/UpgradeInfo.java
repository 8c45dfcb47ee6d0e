package com.lanvitor.android.sdk.prome.model;

/**
 * An upgrade the server offers: the new version, where to download it and how to prompt
 * (upgradeStrategy 1 and 2: always prompt; 3: only when the user checked by hand).
 */
public class UpgradeInfo {
    private String version;
    private String downloadUrl;
    private String description;
    private int upgradeStrategy;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getUpgradeStrategy() {
        return upgradeStrategy;
    }

    public void setUpgradeStrategy(int upgradeStrategy) {
        this.upgradeStrategy = upgradeStrategy;
    }
}
