/*
 * Plain mutable holder pairing one image URL with a selected flag; the no-arg constructor leaves
 * the URL null and the flag false.
 */
package com.lanvitor.lib.tangram.view.selectphoto;

public class PictureModel {
    private String imageUrl;

    private boolean selected;

    public PictureModel() {
    }

    public PictureModel(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
