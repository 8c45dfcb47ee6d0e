package com.lanvitor.android.sdk.photo.util.compress;

import android.graphics.Bitmap;

/** Outcome of compressing a video: the new file and its first picture, or the failure. */
public interface VideoCompressListener {
    void onVideoCompressSuccess(String originPath, String videoPath, Bitmap thumbnail, String logs);

    void onVideoCompressProgress();

    void onVideoCompressFailed(String error);
}
