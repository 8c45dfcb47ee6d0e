package com.lanvitor.android.sdk.media.upload;

import android.content.Context;
import android.text.TextUtils;

import com.lanvitor.android.sdk.media.core.PhoenixOption;
import com.lanvitor.android.sdk.media.core.listener.OnProcessorListener;
import com.lanvitor.android.sdk.media.core.model.MediaEntity;
import com.lanvitor.android.sdk.media.core.model.MimeType;
import com.lanvitor.fengche.lib.base.util.UploadUtils;

import java.io.File;

/**
 * Stand-in for the media SDK's upload processor: uploads the entity's local file (and a video's
 * local thumbnail) to the backend's file store and tells the listener the online paths. An entity
 * that is already online is answered as it is.
 */
public class MediaUploadProcessor {

    public void asyncProcess(Context context, final MediaEntity mediaEntity, PhoenixOption option,
                             final OnProcessorListener listener) {
        listener.onStart(mediaEntity);
        final String localPath = mediaEntity.getLocalPath();
        if (TextUtils.isEmpty(localPath) || MimeType.isHttp(localPath)) {
            if (TextUtils.isEmpty(mediaEntity.getOnlinePath())) {
                mediaEntity.setOnlinePath(localPath);
            }
            if (TextUtils.isEmpty(mediaEntity.getOnlinePath())) {
                listener.onFailed("no file to upload");
            } else {
                listener.onProgress(100);
                listener.onSuccess(mediaEntity);
            }
            return;
        }
        new UploadUtils(null, objectKey(localPath), localPath).asyncPutObjectFromLocalFile(
                new UploadUtils.AsyncPutObjectListener() {
                    @Override
                    public void onProgress(int progress) {
                        listener.onProgress(progress);
                    }

                    @Override
                    public void onSuccess(String url) {
                        mediaEntity.setOnlinePath(url);
                        String thumbnail = mediaEntity.getLocalThumbnailPath();
                        if (mediaEntity.getFileType() == MimeType.ofVideo() && !TextUtils.isEmpty(thumbnail)
                                && !MimeType.isHttp(thumbnail)) {
                            mediaEntity.setOnlineThumbnailPath(new UploadUtils(null, objectKey(thumbnail), thumbnail)
                                    .syncPutObjectFromLocalFile());
                        }
                        listener.onSuccess(mediaEntity);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        listener.onFailed(errorMessage);
                    }
                });
    }

    private static String objectKey(String path) {
        return "media/" + System.currentTimeMillis() + "_" + new File(path).getName();
    }
}
