package com.lanvitor.android.sdk.media.core.listener;

import com.lanvitor.android.sdk.media.core.model.MediaEntity;

/** Progress of processing (compressing, uploading) one media file. */
public interface OnProcessorListener {
    void onStart(MediaEntity mediaEntity);

    void onProgress(int progress);

    /** The entity now holds its online path (and, for a video, its online thumbnail). */
    void onSuccess(MediaEntity mediaEntity);

    void onFailed(String errorMessage);
}
