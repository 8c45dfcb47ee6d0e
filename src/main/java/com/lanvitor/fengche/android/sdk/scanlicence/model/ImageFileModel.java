/*
 * Pairs a local file path with an uploaded online path. The object is invalid only when both paths
 * are null or empty, so a model with either path alone is still usable.
 */
package com.lanvitor.fengche.android.sdk.scanlicence.model;

import android.text.TextUtils;

public class ImageFileModel {

    public String localPath;
    public String onlinePath;

    private ImageFileModel(String localPath, String onlinePath) {
        this.localPath = localPath;
        this.onlinePath = onlinePath;
    }

    public static ImageFileModel getInstance(String localPath, String onlinePath) {
        return new ImageFileModel(localPath, onlinePath);
    }

    public boolean hasOnlinePath() {
        return !TextUtils.isEmpty(this.onlinePath);
    }

    public boolean hasLocalPath() {
        return !TextUtils.isEmpty(this.localPath);
    }

    /**
     * For example, localPath "" with onlinePath null gives true, while localPath "x" gives false.
     */
    public boolean isObjectInvalid() {
        return !(hasLocalPath() || hasOnlinePath());
    }
}
