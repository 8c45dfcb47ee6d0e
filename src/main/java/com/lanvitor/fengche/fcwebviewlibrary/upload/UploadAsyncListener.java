/*
 * Collects the callbacks of every upload started by one UploadRunnable into a shared UploadResult
 * and posts a single message to a Handler once all of them have reported. Success and failure both
 * update the counters under this object's lock and then check completion. The finished message
 * carries the result as a parcelable in its data bundle under KEY_KEY_UPLOAD_RESULT, with what set
 * to MSG_CODE_UPLOAD_FINISHED.
 */
package com.lanvitor.fengche.fcwebviewlibrary.upload;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.lanvitor.fengche.lib.base.util.UploadUtils;

import java.lang.ref.WeakReference;

public class UploadAsyncListener implements UploadUtils.AsyncPutObjectListener {

    public static final String KEY_KEY_UPLOAD_RESULT = "key_key_upload_result";
    public static final int MSG_CODE_UPLOAD_FINISHED = 0x0100;
    /**
     * Shared by all uploads of one runnable, so every update to it happens inside synchronized
     * (this).
     */
    private UploadResult uploadResult;

    /**
     * Held weakly so a pending upload does not keep the handler, or whatever it belongs to, alive;
     * if it has been collected, the finished message is dropped.
     */
    private WeakReference<Handler> handlerRef;

    public UploadAsyncListener(UploadResult uploadResult , Handler handler) {
        this.uploadResult = uploadResult;
        handlerRef = new WeakReference<>(handler);
    }

    /**
     * Progress is ignored; only the final counts are reported.
     */
    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onSuccess(String objectKey) {
        // Callbacks can arrive on different threads, and the lock keeps the list add, the counter
        // increment and the completion check together, so the finish message is sent once.
        synchronized (this) {
            uploadResult.getRemoteUrls().add(objectKey);
            uploadResult.setSuccessCount(uploadResult.getSuccessCount() + 1);
            Log.d("Upload", "Cur Thread:" + Thread.currentThread().getName() + " onSuccess: "
                + uploadResult.getSuccessCount());
            notifyIfFinished();
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        synchronized (this) {
            uploadResult.setFailedCount(uploadResult.getFailedCount() + 1);
            Log.d("Upload", "Cur Thread:" + Thread.currentThread().getName() + " onFailure: "
                + uploadResult.getFailedCount());
            notifyIfFinished();
        }
    }

    /**
     * Fires only when success plus failure equals the total, e.g. total 3 after 2 successes and 1
     * failure; an empty upload list never gets a callback and never sends.
     */
    private void notifyIfFinished() {
        if (uploadResult.isUploadFinished()) {
            Message message = Message.obtain();
            Bundle bundle = new Bundle();
            message.what = MSG_CODE_UPLOAD_FINISHED;
            bundle.putParcelable(KEY_KEY_UPLOAD_RESULT, uploadResult);
            message.setData(bundle);
            // The reference is read once, so it cannot be cleared between the check and the send.
            Handler handler = handlerRef.get();
            if (handler != null) {
                handler.sendMessage(message);
            }
        }
    }
}
