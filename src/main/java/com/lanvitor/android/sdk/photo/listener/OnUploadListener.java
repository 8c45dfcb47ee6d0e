package com.lanvitor.android.sdk.photo.listener;

import com.lanvitor.takephoto.imagepicker.ImageItem;

import java.util.List;

/**
 * Progress of uploading picked or taken pictures: onStart when an item starts uploading, then
 * once all are done onSuccess with the uploaded ones (onlinePath set), or onFailure when none
 * was uploaded.
 */
public interface OnUploadListener {
    void onStart(List<ImageItem> imageItemList);

    void onSuccess(List<ImageItem> imageItemList);

    void onFailure(String error);
}
