package com.lanvitor.android.sdk.media.core.listener;

import com.lanvitor.android.sdk.media.core.model.MediaEntity;

/**
 * Stand-in for the media SDK's processing callback: the start, the progress (0-100) and the
 * outcome of compressing and uploading one media file.
 */
public interface OnProcessorListener {
    void onStart(MediaEntity mediaEntity);

    void onProgress(int progress);

    /** The entity with its online path (and, for a video, its online thumbnail) set. */
    void onSuccess(MediaEntity mediaEntity);

    void onFailed(String errorMessage);
}
