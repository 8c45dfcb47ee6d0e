/*
 * Holds one banner entry: a picture address, a route, a sort order and a name. Two getters change
 * values on read. The picture getter appends a fixed suffix, and the name getter returns a default
 * label when no name is set.
 */
package com.lanvitor.fengche.model.picstore;

import android.text.TextUtils;

/**
 * banner model
 */
public class Banner {
    /**
     * This suffix is added to the picture address on every read. The stored address never contains
     * it.
     */
    private static final String SCALE_SIZE = "@1120w_1e_1c_2o";
    private String id; // banner id
    private String bannerPicture; // 图片地址
    private String jumpRoad; // 跳转路由
    private int sorting; // 排序
    private String themeName; // 名称

    /***************** getter and setter ******************/
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * 返回带缩放参数的图片地址
     */
    public String getBannerPicture() {
        // Returns the stored address plus SCALE_SIZE, so a stored "a.jpg" comes back as
        // "a.jpg@1120w_1e_1c_2o". Passing that result back into the setter makes the next read
        // carry the suffix twice.
        return this.bannerPicture + SCALE_SIZE;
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
        // Both null and "" fall back to "未命名". Any other value is returned as stored, including
        // text made only of spaces.
        if (TextUtils.isEmpty(themeName)) {
            return "未命名";
        }
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }
}
