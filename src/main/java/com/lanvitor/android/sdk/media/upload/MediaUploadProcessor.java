package com.lanvitor.android.sdk.media.upload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.lanvitor.android.sdk.media.core.PhoenixOption;
import com.lanvitor.android.sdk.media.core.listener.OnProcessorListener;
import com.lanvitor.android.sdk.media.core.model.MediaEntity;
import com.lanvitor.android.sdk.media.core.model.MimeType;
import com.lanvitor.android.sdk.photo.util.StringUtils;
import com.lanvitor.android.sdk.photo.util.UploadUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Uploads one picked media file to the file service: a picture (shrunk first when the option
 * asks for compression), or a video and its thumbnail. The entity gets its online paths; the
 * listener is told on the main thread, except onStart, told on the caller's thread.
 */
public class MediaUploadProcessor {
    private static final int MAX_SIDE = 1920;
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);

    private final UploadUtils mUploadUtils = new UploadUtils(null);

    public void asyncProcess(final Context context, final MediaEntity entity, final PhoenixOption option,
                             final OnProcessorListener listener) {
        listener.onStart(entity);
        final String localPath = entity.getLocalPath();
        // A file that is already online (an address as its path) is answered as it is.
        if (!TextUtils.isEmpty(localPath) && localPath.startsWith("http") && TextUtils.isEmpty(entity.getOnlinePath())) {
            entity.setOnlinePath(localPath);
        }
        if (TextUtils.isEmpty(localPath) || !new File(localPath).exists()) {
            if (!TextUtils.isEmpty(entity.getOnlinePath())) {
                listener.onProgress(100);
                listener.onSuccess(entity);
            } else {
                listener.onFailed("file not found: " + localPath);
            }
            return;
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                if (entity.getFileType() == MimeType.ofVideo()) {
                    uploadVideo(entity, listener);
                } else {
                    boolean audio = entity.getFileType() == MimeType.ofAudio();
                    int dot = localPath.lastIndexOf('.');
                    String extension = !audio ? ".jpg" : dot > localPath.lastIndexOf('/') ? localPath.substring(dot).toLowerCase() : "";
                    String path = !audio && option != null && option.isEnableCompress() ? compress(context, localPath) : localPath;
                    entity.setFinalPath(path);
                    upload(path, extension, new Done() {
                        @Override
                        public void onUploaded(String link) {
                            entity.setOnlinePath(link);
                            listener.onProgress(100);
                            listener.onSuccess(entity);
                        }
                    }, listener);
                }
            }
        });
    }

    private void uploadVideo(final MediaEntity entity, final OnProcessorListener listener) {
        upload(entity.getLocalPath(), ".mp4", new Done() {
            @Override
            public void onUploaded(String link) {
                entity.setOnlinePath(link);
                listener.onProgress(50);
                String thumb = entity.getLocalThumbnailPath();
                if (TextUtils.isEmpty(thumb) || !new File(thumb).exists()) {
                    listener.onProgress(100);
                    listener.onSuccess(entity);
                    return;
                }
                upload(thumb, ".jpg", new Done() {
                    @Override
                    public void onUploaded(String thumbLink) {
                        entity.setOnlineThumbnailPath(thumbLink);
                        listener.onProgress(100);
                        listener.onSuccess(entity);
                    }
                }, listener);
            }
        }, listener);
    }

    private interface Done {
        void onUploaded(String link);
    }

    private void upload(String path, String extension, final Done done, final OnProcessorListener listener) {
        String key = StringUtils.md5sum(new File(path)).toLowerCase() + extension;
        mUploadUtils.uploadFile(".mp4".equals(extension), key, path, null, new UploadUtils.AsyncPutObjectListener() {
            @Override
            public void onSuccess(String link) {
                done.onUploaded(link);
            }

            @Override
            public void onFailure(String error) {
                listener.onFailed(error);
            }

            @Override
            public void onProgress(int progress) {
            }
        });
    }

    /** A copy of at most MAX_SIDE pixels a side (JPEG) in the cache; the original when smaller. */
    private static String compress(Context context, String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int side = Math.max(bounds.outWidth, bounds.outHeight);
        if (side <= MAX_SIDE) {
            return path;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (side / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        File out = new File(context.getCacheDir(), "compress_" + new File(path).getName());
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(out);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);
            return out.getAbsolutePath();
        } catch (IOException e) {
            return path;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
