/*
 * Describes one capture slot: a display name, two drawable resource ids, and a photoPath that
 * stays null until a photo is saved.
 */
package com.lanvitor.android.plugin.jx.multiphoto;

import android.support.annotation.DrawableRes;

public class PhotoItem {

    public String photoName;
    public String photoPath;
    public @DrawableRes
    Integer mask;
    public @DrawableRes
    Integer demoRes;

    public PhotoItem(String photoName, Integer mask, Integer demoRes) {
        this.photoName = photoName;
        this.mask = mask;
        this.demoRes = demoRes;
    }

    /**
     * Gives a new slot with the same four field values; photoPath is the one field the constructor
     * leaves out.
     */
    public PhotoItem copy() {
        PhotoItem item = new PhotoItem(photoName, mask, demoRes);
        item.photoName = photoName;
        item.photoPath = photoPath;
        return item;
    }
}
