/*
 * Processes a captured photo in the background. It writes the JPEG bytes to a file and crops it to
 * the on-screen frame. It then uploads it, asks the recognition service about the uploaded URL,
 * and reports each step to a Handler as messages. The messages go out in order: loading, then
 * either a result or an error, then cancel-loading. A single worker thread also runs the
 * camera-opening tasks from CameraPreview, so those and photo processing never run at the same
 * time.
 */
package com.lanvitor.fengche.android.sdk.scanlicence.ui.camera.view;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.lanvitor.fengche.android.sdk.scanlicence.ScanLicenceManager;
import com.lanvitor.fengche.android.sdk.scanlicence.api.NetWorkHelper;
import com.lanvitor.fengche.android.sdk.scanlicence.model.ImageFileModel;
import com.lanvitor.fengche.android.sdk.scanlicence.model.RecognizeModel;
import com.lanvitor.fengche.android.sdk.scanlicence.ui.camera.LicenceImageHandler;
import com.lanvitor.fengche.android.sdk.scanlicence.util.CameraUtil;
import com.lanvitor.fengche.android.sdk.scanlicence.util.ImageUtil;
import com.lanvitor.fengche.android.sdk.scanlicence.util.UploadUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.PhotoSaver;

public class CameraActionImp implements PhotoSaver {
    /**
     * Uses the preview's class name, so log lines from both classes share one tag.
     */
    private static final String TAG = CameraPreview.class.getSimpleName();
    private static String getTag() {
        return TAG;
    }

    private final Handler handler;

    private ExecutorService executor;

    /**
     * Created on first use. With one thread, tasks run one at a time in the order they were
     * submitted.
     */
    public ExecutorService getExecutor() {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(1);
        }
        return executor;
    }
    public CameraActionImp(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void executeTask(Runnable r) {
         // CameraPreview uses this to open and configure the camera off the main thread.
         getExecutor().execute(r);
    }

    /**
     * 上传图片
     */
    @Nullable
    public String uploadImage(File file) {
        // The upload is synchronous and keyed by the MD5 of the file's contents, so it must run on
        // the worker thread. The returned URL may be empty or null on failure.
        if (file == null) {
            return null;
        }
        final UploadUtils putObjectUtils = UploadUtils.getInstance(ScanLicenceManager.getOkHttpClient(), ImageUtil.md5sum(file), file.getAbsolutePath());
        final String remoteUrl = putObjectUtils.syncPutObjectFromLocalFile();
        if (!TextUtils.isEmpty(remoteUrl)) {
            Log.e(TAG, "Image remoteUrl is=>" + remoteUrl);
        }
        return remoteUrl;
    }

    @Override
    public void saveThenRecPhoto(final byte[] d, final File f, final int viewWidth, final int viewHeight, final int photoWidth, final int photoHeight, final int photoLeft, final int photoTop) {
         getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Sent before the disk write, so the dialog covers the whole save, crop,
                    // upload and recognise sequence.
                    handler.sendEmptyMessage(LicenceImageHandler.MSG_LOADING);
                    final FileOutputStream fileOutputStream = new FileOutputStream(f);
                    // The inner finally closes the stream even when the write fails. The outer
                    // catch then only cancels the loading dialog and sends no error message.
                    try {
                        fileOutputStream.write(d);
                    } finally {
                        fileOutputStream.close();
                    }

                    // Converts the frame rectangle from view pixels to fractions of the view size;
                    // the 1.0f forces float division. Example: viewWidth 1080, photoLeft 60,
                    // photoWidth 960 gives 0.056 to 0.944. viewHeight 1920, photoTop 400,
                    // photoHeight 600 gives 0.208 to 0.521.
                    final float widthFrom = photoLeft / (viewWidth * 1.0f);
                    final float widthTo = (photoLeft + photoWidth) / (viewWidth * 1.0f);
                    final float topFrom = photoTop / (viewHeight * 1.0f);
                    final float topTo = (photoTop + photoHeight) / (viewHeight * 1.0f);

                    // The cropped photo is then recognised from the same path f.
                    CameraUtil.clipPhoto(f, widthFrom, widthTo, topFrom, topTo);
                    recognizePhoto(ImageFileModel.getInstance(f.getPath(), null));
                } catch (Exception e) {
                    Log.e(getTag(), e.getMessage(), e);
                    handler.sendEmptyMessage(LicenceImageHandler.MSG_CANCEL_LOADING);
                }
            }
        });
    }

    /**
     * Runs on the worker thread. Sending loading again is harmless, because showLoading ignores a
     * dialog that is already showing.
     */
    public void recognizePhoto(ImageFileModel photoModel) {
        handler.sendEmptyMessage(LicenceImageHandler.MSG_LOADING);
        if (photoModel.isObjectInvalid()) {
            sendErrorMessage("照片储存失败,请新拍照");
        } else {
            final File file = new File(photoModel.localPath);
            // Uploads only when there is a local file but no remote URL yet. A successful URL is
            // then rewritten with resize factor 1.5.
            if (!photoModel.hasOnlinePath() && photoModel.hasLocalPath()) {
                photoModel.onlinePath = uploadImage(file);
                if (photoModel.hasOnlinePath()) {
                    photoModel.onlinePath = ImageUtil.getResizeImageUrl(photoModel.onlinePath, 1.5f);
                    Log.e(CameraActionImp.TAG, "resizeUrl==>" + photoModel.onlinePath);
                }
            }
            if (photoModel.hasOnlinePath()) {
                boolean res = false;
                // The shared error model gets this photo's paths before the call, so a fallback
                // result still refers to the current photo.
                RecognizeModel.ERROR_MODEL.setLocalPhotoPath(Uri.fromFile(file).toString());
                RecognizeModel.ERROR_MODEL.setRemoteUri(photoModel.onlinePath);
                try {
                    // A blocking network call. Any exception is logged and handled below.
                    final RecognizeModel recognizeRes = NetWorkHelper.getRecognizeRes(photoModel.onlinePath);
                    if (recognizeRes != null) {
                        recognizeRes.setRemoteUri(photoModel.onlinePath);
                        recognizeRes.setLocalPhotoPath(Uri.fromFile(file).toString());
                        res = sendResultMessage(recognizeRes);
                    }
                } catch (Exception e) {
                    Log.e(CameraActionImp.TAG, e.getMessage(), e);
                }
                // res stays false when the service returns null or throws. The error model is then
                // sent as a normal result, so the fragment still opens the result screen.
                if (!res) {
                    sendResultMessage(RecognizeModel.ERROR_MODEL);
                }
            } else {
                sendErrorMessage("图片上传失败,请重试");
            }
        }
        // Sent last, after any result or error message. Messages are delivered in order, so the
        // dialog closes after those are handled.
        handler.sendEmptyMessage(LicenceImageHandler.MSG_CANCEL_LOADING);
    }

    private void sendErrorMessage(String info) {
        // Message.obtain takes a message from the framework's pool instead of allocating a new
        // one.
        final Message msg = Message.obtain();
        msg.what = LicenceImageHandler.MSG_HANDLE_ERROR_INFO;
        msg.obj = info;
        handler.sendMessage(msg);
    }

    private boolean sendResultMessage(RecognizeModel dataObject) {
        final Message msg = Message.obtain();
        msg.what = LicenceImageHandler.MSG_HANDLE_DATA;
        msg.obj = dataObject;
        handler.sendMessage(msg);
        // Always true once the message is posted.
        return true;
    }

}
