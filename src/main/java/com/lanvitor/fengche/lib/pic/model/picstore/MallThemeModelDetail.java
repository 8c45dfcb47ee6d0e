/*
 * Describes one template of a theme as the server sends it: ids, a name, picture addresses, an
 * Android configuration file and zip variants of the files. The template and contractions picture
 * getters append a fixed suffix on each read, while every other getter returns its field as
 * stored. All nine instance fields carry @Expose, so all of them still take part when Gson is set
 * to handle exposed fields alone.
 */
package com.lanvitor.fengche.lib.pic.model.picstore;

import com.google.gson.annotations.Expose;

/**
 * 底层模版详情实体
 */
public class MallThemeModelDetail {
    /**
     * Suffix shared by getTemplatePicture and getContractionsPicture; it differs from the suffix
     * Banner appends.
     */
    private static final String SCALE_SIZE = "@528w_1e_1c_2o";


    @Expose
    private String id;
    @Expose
    private String mallThemeId;
    @Expose
    private String themeName;
    @Expose
    private String templatePicture;
    @Expose
    private String contractionsPicture;
    @Expose
    private String androidConfigurationFile; //android版的配置文件
    @Expose
    private String androidConfigurationFileZip;
    @Expose
    private String templatePictureZip;
    @Expose
    private String contractionsPictureZip;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public String getMallThemeId() {
        return mallThemeId;
    }

    public void setMallThemeId(String mallThemeId) {
        this.mallThemeId = mallThemeId;
    }

    /**
     * Setting a value and reading it back gives a different string, because the suffix is added
     * here on every read. Gson reads the field directly, so serialized output carries no suffix.
     */
    public String getTemplatePicture() {
        return templatePicture+ SCALE_SIZE;
    }

    public void setTemplatePicture(String templatePicture) {
        this.templatePicture = templatePicture;
    }

    public String getContractionsPicture() {
        return contractionsPicture+SCALE_SIZE;
    }

    public void setContractionsPicture(String contractionsPicture) {
        this.contractionsPicture = contractionsPicture;
    }

    public String getAndroidConfigurationFile() {
        return androidConfigurationFile;
    }

    public void setAndroidConfigurationFile(String androidConfigurationFile) {
        this.androidConfigurationFile = androidConfigurationFile;
    }

    public String getAndroidConfigurationFileZip() {
        return androidConfigurationFileZip;
    }

    public void setAndroidConfigurationFileZip(String androidConfigurationFileZip) {
        this.androidConfigurationFileZip = androidConfigurationFileZip;
    }

    /**
     * Unlike getTemplatePicture, this returns the zip address exactly as stored, with no suffix.
     */
    public String getTemplatePictureZip() {
        return templatePictureZip;
    }

    public void setTemplatePictureZip(String templatePictureZip) {
        this.templatePictureZip = templatePictureZip;
    }

    public String getContractionsPictureZip() {
        return contractionsPictureZip;
    }

    public void setContractionsPictureZip(String contractionsPictureZip) {
        this.contractionsPictureZip = contractionsPictureZip;
    }
}
