package com.lanvitor.takephoto.imagepicker.imp;

import com.lanvitor.takephoto.imagepicker.Folder;
import com.lanvitor.takephoto.imagepicker.ImageItem;

import java.util.List;

/** Told all images found (newest first), then the same images sorted into their folders. */
public interface OnImagesLoadedListener {
    void onImagesLoaded(List<ImageItem> imageItems);

    void onImagesFolderSortLoaded(List<Folder> folders);
}
