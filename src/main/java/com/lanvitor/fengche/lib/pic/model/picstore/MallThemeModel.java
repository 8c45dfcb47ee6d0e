package com.lanvitor.fengche.lib.pic.model.picstore;

import java.io.Serializable;

public class MallThemeModel implements Serializable {
    private Integer count;
    private String id;
    private String themeDescribe;
    private String themeName;
    private int versionNumber;
    private String zipLocation;
    public Integer getCount() {
        return count;
    }
    public String getId() {
        return id;
    }
    public String getThemeDescribe() {
        return themeDescribe;
    }
    public String getThemeName() {
        return themeName;
    }
    public int getVersionNumber() {
        return versionNumber;
    }
    public String getZipLocation() {
        return zipLocation;
    }
}
