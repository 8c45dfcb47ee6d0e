package com.lanvitor.takephoto.imagepicker;

import java.util.ArrayList;
import java.util.List;

/** Holds the images the last local load found, for the picker's screens to share. */
public class AndroidImagePicker {
    private static final AndroidImagePicker INSTANCE = new AndroidImagePicker();

    private List<ImageItem> allImages = new ArrayList<>();

    public static AndroidImagePicker getInstance() {
        return INSTANCE;
    }

    public List<ImageItem> getAllImages() {
        return allImages;
    }

    public void setAllImages(List<ImageItem> allImages) {
        this.allImages = allImages;
    }
}
