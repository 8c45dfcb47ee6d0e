/*
 * Saves an image from a URL into the device's external storage and makes it visible to the
 * gallery. open checks write-storage permission; when it is missing and the context is an
 * Activity, RxPermissions asks for it, and the download starts only after a grant. The download
 * runs on a new thread and writes a timestamped .png into a folder named after the host app.
 * Completion is posted back to the UI thread through runOnUiThread, where a success triggers a
 * media scan and a toast and a failure shows a toast.
 */
package com.lanvitor.android.sdk.media.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.ContextCompat;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lanvitor.android.sdk.media.util.PictureFileUtils;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;

public class SaveImageRouter {
    public static void open(Context context, String url) {
        final String finalUrl = url;
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted, so any other value
        // means the permission must be requested first.
        if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            // A permission request needs an Activity; other contexts lacking permission get no
            // download.
            if (context instanceof Activity) {
                RxPermissions rxPermissions = new RxPermissions(((Activity) context));
                rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE").
                        subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean granted) {
                                // Only a true grant starts the download; a denial emits false and
                                // ends silently.
                                if (granted) {

                                    downloadMedia(context, finalUrl, new OnDownloadListener() {
                                        @Override
                                        public void onSuccess(final String path) {
                                            ((Activity) context).runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {

                                                    // The file is handed to the media scanner before the
                                                    // toast so it shows up in the gallery.
                                                    galleryAddPic(context, path);
                                                    ToastUtil.show("图片保存成功");
                                                }
                                            });
                                        }

                                        @Override
                                        public void onFail() {
                                            ((Activity) context).runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ToastUtil.show("图片保存失败");
                                                }
                                            });
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        } else {
            downloadMedia(context, finalUrl, new OnDownloadListener() {
                @Override
                public void onSuccess(final String path) {
                    // Posting to the UI thread needs an Activity, so other contexts get no scan or
                    // toast.
                    if (context instanceof Activity) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                galleryAddPic(context, path);
                                ToastUtil.show("图片保存成功");
                            }
                        });
                    }
                }

                @Override
                public void onFail() {
                    if (context instanceof Activity) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.show("图片保存失败");
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Callbacks fire on the download thread, not the UI thread: onSuccess receives the written
     * file's path, and onFail runs after an IOException.
     */
    interface OnDownloadListener {
        void onSuccess(String path);

        void onFail();
    }


    /**
     * Each call starts its own thread, which keeps the network read off the main thread, where
     * Android throws NetworkOnMainThreadException.
     */
    private static void downloadMedia(final Context context, final String urlPath, final OnDownloadListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                downloadMediaRun(context, urlPath, listener);
            }
        }).start();
    }

    private static void downloadMediaRun(Context context, String urlPath, OnDownloadListener listener) {
        String fileDir = Environment.getExternalStorageDirectory().getAbsolutePath() +
                File.separator + Sdk.getHostInfo().getAppName();
        try {
            URL url = new URL(urlPath);
            // The name comes from the current time in milliseconds with a .png suffix, whatever
            // the downloaded content's real format.
            String fileName = System.currentTimeMillis() + ".png";
            // The path returned by PictureFileUtils.createDir is used directly as the output file.
            String diskCacheFile = PictureFileUtils.createDir(context, fileName, fileDir);
            byte[] buffer = new byte[8 * 1024];
            // Try-with-resources closes both streams even when the copy fails; bytes move in 8 KB
            // chunks until read returns -1.
            try (BufferedInputStream bis = new BufferedInputStream(url.openStream());
                 BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(diskCacheFile))) {
                int bytes = 0;
                while ((bytes = bis.read(buffer)) != -1) {
                    bos.write(buffer, 0, bytes);
                }
                bos.flush();
            }
            // Success is reported only after both streams are closed, since this follows the inner
            // try.
            listener.onSuccess(diskCacheFile);
        } catch (IOException e) {
            listener.onFail();
            e.printStackTrace();
        }
    }

    /**
     * Broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE with a file Uri so the media scanner indexes the
     * saved file.
     */
    public static void galleryAddPic(Context context, String absolutePath) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(absolutePath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }
}
