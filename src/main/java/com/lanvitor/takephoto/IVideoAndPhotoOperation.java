package com.lanvitor.takephoto;

import com.lanvitor.takephoto.imagepicker.ImageItem;

import java.util.List;

/** Told the pictures and videos picked or taken, as items (local path and type). */
public interface IVideoAndPhotoOperation {
    void onSelect(List<ImageItem> selectedResource);
}
