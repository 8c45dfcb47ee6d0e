package com.lanvitor.lib.tangram.model;

/**
 * One spliced-picture template of the server: its id, preview image, picture count range and element layout (a JSON list of ElementData).
 */
public class SplicingPicModel {

    private int id;
    private String imageUrl;
    private int minPictureCount;
    private int maxPictureCount;
    private String configuration;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getMinPictureCount() {
        return minPictureCount;
    }

    public void setMinPictureCount(int minPictureCount) {
        this.minPictureCount = minPictureCount;
    }

    public int getMaxPictureCount() {
        return maxPictureCount;
    }

    public void setMaxPictureCount(int maxPictureCount) {
        this.maxPictureCount = maxPictureCount;
    }

    public String getConfiguration() {
        return configuration;
    }

    public void setConfiguration(String configuration) {
        this.configuration = configuration;
    }
}
