/*
 * Starts media uploads for UploadProgressDto items and mirrors each one into the DTO, an
 * UploadProgressLayout and a caller Callback. Each started upload is tracked in uploadingMap under
 * its local URI. Progress, success and failure are acted on only while that key is present. Each
 * event is moved to the Android main thread with Flowable before the DTO or view is touched.
 * Success and failure drop the key, and cancelUpload drops it early so later events for that item
 * are ignored.
 */
package com.lanvitor.fengche.lib.car.upload;

import android.content.Context;
import android.text.TextUtils;

import com.lanvitor.android.sdk.media.SCPicker;
import com.lanvitor.android.sdk.media.core.listener.OnProcessorListener;
import com.lanvitor.android.sdk.media.core.model.MediaEntity;
import com.lanvitor.android.sdk.media.core.model.MimeType;
import com.lanvitor.android.sdk.media.upload.MediaUploadProcessor;
import com.lanvitor.fengche.lib.car.defect.widget.UploadProgressLayout;
import com.lanvitor.fengche.lib.car.model.PhotoItemModel;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.ConcurrentHashMap;

public class UploadFileDelegate {
    /**
     * 主要针对Uri
     */
    private ConcurrentHashMap<String, String> uploadingMap = new ConcurrentHashMap<>();

    private MediaUploadProcessor uploadProcessor = new MediaUploadProcessor();
    /**
     * Defaults to images, and withMimeType affects only uploads started after it is called.
     */
    private int mimeType = MimeType.ofImage();

    public void withMimeType(int mimeType) {
        this.mimeType = mimeType;
    }

    public void uploadFile(final Context context, final UploadProgressDto uploadProgressDto, final UploadProgressLayout uploadProgressLayout, final Callback callback) {
        // Only items in state 0 with a local URI start. The DTO default of -1 and states 1, 2 and
        // 3 are skipped, so a failed item must be set back to 0 to be sent again.
        if (uploadProgressDto.uploadState == 0 && !TextUtils.isEmpty(uploadProgressDto.localUri)) {
            uploadingMap.put(uploadProgressDto.localUri, uploadProgressDto.localUri);

            MediaEntity mediaEntity = new MediaEntity();
            mediaEntity.setFileType(this.mimeType);
            mediaEntity.setOnlinePath(uploadProgressDto.remoteUri);
            mediaEntity.setLocalPath(uploadProgressDto.localUri);
            uploadProcessor.asyncProcess(context, mediaEntity, SCPicker.with().enableCompress(true), new OnProcessorListener() {
                @Override
                public void onStart(MediaEntity mediaEntity) {
                    // onStart is not gated by uploadingMap, so it reaches the callback even after
                    // cancelUpload.
                    Flowable.just(1)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(it -> {
                                callback.onStart(mediaEntity);
                            });
                }

                @Override
                public void onProgress(int progress) {
                    if (!TextUtils.isEmpty(uploadingMap.get(uploadProgressDto.localUri))) {
                        Flowable.just(progress)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(it -> {
                                    // State 1 means uploading. The DTO stores the progress as a
                                    // float, while the view and callback get the same int from the
                                    // stream.
                                    uploadProgressDto.uploadState = 1;
                                    uploadProgressDto.uploadProgress = progress;
                                    uploadProgressLayout.setUploadState(1);
                                    uploadProgressLayout.setUploadProgress(it);
                                    callback.onProgress(it);
                                });
                    }
                }

                @Override
                public void onSuccess(MediaEntity mediaEntity) {
                    if (!TextUtils.isEmpty(uploadingMap.get(uploadProgressDto.localUri))) {
                        // Removing by the local URI key removes this upload's own entry.
                        uploadingMap.remove(uploadProgressDto.localUri);
                        Flowable.just(mediaEntity)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(it -> {
                                    // State 3 resets progress to 0 and copies the uploaded
                                    // location from the processor's entity into remoteUri.
                                    uploadProgressDto.uploadState = 3;
                                    uploadProgressDto.uploadProgress = 0;
                                    uploadProgressDto.remoteUri = mediaEntity.getOnlinePath();
                                    uploadProgressLayout.setUploadState(3);

                                    callback.onSuccess(it);
                                });
                    }
                }

                @Override
                public void onFailed(String errMsg) {
                    if (!TextUtils.isEmpty(uploadingMap.get(uploadProgressDto.localUri))) {
                        // Tracking is dropped before posting, so any late progress for this URI is
                        // ignored.
                        uploadingMap.remove(uploadProgressDto.localUri);
                        Flowable.just(errMsg)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(it -> {
                                    // State 2 marks failure, and remoteUri keeps whatever value it
                                    // had.
                                    uploadProgressDto.uploadState = 2;
                                    uploadProgressDto.uploadProgress = 0;
                                    uploadProgressLayout.setUploadState(2);

                                    callback.onFailed(errMsg);
                                });
                    }
                }
            });

        }
    }

    public void cancelUpload(PhotoItemModel photoItemModel) {
        // Removing the key is the whole cancel. Nothing is sent to uploadProcessor, so only this
        // delegate's handling of later events changes.
        if (!TextUtils.isEmpty(photoItemModel.getLocalPath()) && uploadingMap.containsKey(photoItemModel.getLocalPath())) {
            uploadingMap.remove(photoItemModel.getLocalPath());
        }
    }

    public interface Callback {
        void onStart(MediaEntity mediaEntity);

        void onProgress(int progress);

        void onSuccess(MediaEntity mediaEntity);

        void onFailed(String errMsg);
    }

    /**
     * Supplies empty bodies for all four Callback methods, letting a caller override only the
     * events it needs.
     */
    public static abstract class CallbackAdapter implements Callback {
        @Override
        public void onStart(MediaEntity mediaEntity) {

        }

        @Override
        public void onProgress(int progress) {

        }

        @Override
        public void onSuccess(MediaEntity mediaEntity) {

        }

        @Override
        public void onFailed(String errMsg) {

        }
    }
}
