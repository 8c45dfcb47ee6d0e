package com.lanvitor.android.sdk.photo.listener;

import com.lanvitor.takephoto.imagepicker.ImageItem;

import java.io.Serializable;
import java.util.List;

/**
 * Told the pictures left after the user deleted some in the picture viewer. It travels to the
 * viewer in its starting intent, so it is Serializable.
 */
public interface OnPhotoDeleteListener extends Serializable {
    void onPhotoDeleteDone(List<ImageItem> photoList);
}
