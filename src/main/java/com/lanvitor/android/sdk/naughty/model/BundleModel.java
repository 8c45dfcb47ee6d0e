/*
 * Holds a bundle's new version string, a date string and whether the package contains a min file,
 * on top of what BaseBundle holds, with no checks in its setters.
 */
package com.lanvitor.android.sdk.naughty.model;

public class BundleModel extends BaseBundle {
    private String newVersion;
    private String date;
    private boolean hasMin; // 包中是否有min文件

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isHasMin() {
        return hasMin;
    }

    public void setHasMin(boolean hasMin) {
        this.hasMin = hasMin;
    }
}
