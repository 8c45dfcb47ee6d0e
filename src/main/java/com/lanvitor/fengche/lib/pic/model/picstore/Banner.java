/*
 * Holds one store banner as the server sends it, with getters that adjust two of the values on
 * read.
 */
package com.lanvitor.fengche.lib.pic.model.picstore;

import android.text.TextUtils;

public class Banner {

    /**
     * Fixed suffix that getBannerPicture appends to the stored picture address; the stored field
     * itself never carries it.
     */
    private static final String SCALE_SIZE = "@1120w_1e_1c_2o";

    private String id;
    private String bannerPicture;
    private String jumpRoad;
    private int sorting;
    private String themeName;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Because this is string concatenation, an unset picture gives the text null followed by the
     * suffix.
     */
    public String getBannerPicture() {
        return bannerPicture+ SCALE_SIZE;
    }

    public void setBannerPicture(String bannerPicture) {
        this.bannerPicture = bannerPicture;
    }

    public String getJumpRoad() {
        return jumpRoad;
    }

    public void setJumpRoad(String jumpRoad) {
        this.jumpRoad = jumpRoad;
    }

    public int getSorting() {
        return sorting;
    }

    public void setSorting(int sorting) {
        this.sorting = sorting;
    }

    public String getThemeName() {
        // TextUtils.isEmpty is true for both null and an empty string, so either case returns the
        // fixed placeholder name instead.
        if (TextUtils.isEmpty(themeName)){
            return  "未命名";
        }else{
            return themeName;
        }
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }
}
