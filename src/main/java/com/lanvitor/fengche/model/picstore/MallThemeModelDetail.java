/*
 * Carries one detail record of a mall theme: ids, a name, two picture addresses, and configuration
 * and zip entries. Every field is marked @Expose, so a Gson instance built to require that
 * annotation reads and writes all of them. Only the template and contractions picture getters
 * change their value, by appending SCALE_SIZE. Every other getter returns its field unchanged.
 */
package com.lanvitor.fengche.model.picstore;

import com.google.gson.annotations.Expose;

public class MallThemeModelDetail {
    // 图片的分辨率调整。减小流量
    private static final String SCALE_SIZE = "@528w_1e_1c_2o";
    @Expose private String id;
    @Expose private String themeName;
    @Expose private String mallThemeId;
    @Expose private String templatePicture;
    @Expose private String contractionsPicture;
    @Expose private String androidConfigurationFile;
    @Expose private String androidConfigurationFileZip;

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

    public String getTemplatePicture() {
        // Reads the field and appends the suffix, so a stored "t.png" is returned as
        // "t.png@528w_1e_1c_2o". Gson reads fields directly rather than through getters, so
        // serializing this object writes the bare address without the suffix.
        return templatePicture + SCALE_SIZE;
    }

    public void setTemplatePicture(String templatePicture) {
        this.templatePicture = templatePicture;
    }

    public String getContractionsPicture() {
        // Follows the same rule as the template picture. A null stored address is concatenated as
        // the text "null" followed by the suffix, so this getter does not return null.
        return contractionsPicture + SCALE_SIZE;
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

    @Expose private String templatePictureZip;
    @Expose private String contractionsPictureZip;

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
