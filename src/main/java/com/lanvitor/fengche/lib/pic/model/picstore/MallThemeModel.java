package com.lanvitor.fengche.lib.pic.model.picstore;

import java.io.Serializable;

public class MallThemeModel implements Serializable {
    private String count;
    private boolean id;
    private String themeDescribe;
    private String themeName;
    private String versionNumber;
    private String zipLocation;
    public String getCount() {
        return count;
    }
    public boolean getId() {
        return id;
    }
    public String getThemeDescribe() {
        return themeDescribe;
    }
    public String getThemeName() {
        return themeName;
    }
    public String getVersionNumber() {
        return versionNumber;
    }
    public String getZipLocation() {
        return zipLocation;
    }
}
