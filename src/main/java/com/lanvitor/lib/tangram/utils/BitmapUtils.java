/*
 * Renders a DynamicViewRoot into a bitmap that is upscaled to at least the screen width. The
 * result is either returned directly or saved as a timestamped PNG under a public DCIM folder.
 * When saving, the view is drawn on the UI thread. Scaling, compression and the optional media
 * scan then run on a shared cached pool. Results go back through DataCallback on the UI thread.
 */
package com.lanvitor.lib.tangram.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.lanvitor.lib.tangram.base.DataCallback;
import com.lanvitor.lib.tangram.base.DynamicViewRoot;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * @ClassName BitmapUtils
 * 图片工具类
 */
public class BitmapUtils {

    /**
     * 微信朋友圈图片分享的最大大小,10M
     */
    public static final long WECHAT_FILE_SIZE = 10 * 1024 * 1024;
    /**
     * Resolved once, when the class loads, as a subfolder of the shared DCIM directory;
     * generatePngFile creates it on demand.
     */
    public static final String PATH_TANGRAM_PHOTO = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/tangram";
    /**
     * A cached pool reuses idle threads and creates new ones when all are busy, so concurrent
     * saves do not queue.
     */
    private static final ExecutorService threadPool = Executors.newCachedThreadPool();

    /**
     * view 保存到相册
     *
     * @param view         view
     * @param activity     activity
     * @param callback     callback
     * @param forceRefresh forceRefresh
     */
    public static void downloadPictureToAlbum(final DynamicViewRoot view, final Activity activity, final DataCallback<File> callback, final boolean forceRefresh) {
        // A view must be drawn on the UI thread, so the save is started from there even when the
        // caller is on a worker thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                savePictureToAlbum(view, activity, callback, forceRefresh);
            }
        });
    }

    private static void savePictureToAlbum(final DynamicViewRoot view, final Activity activity, final DataCallback<File> callback, final boolean forceRefresh) {
        final File file = generatePngFile();
        final long startTime = System.currentTimeMillis();
        // The snapshot is taken at the view's current layout size; a zero width or height makes
        // createBitmap throw here, before any callback is scheduled.
        final Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        Log.d("tangram", "timeDraw: " + (System.currentTimeMillis() - startTime));
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Matrix matrix = new Matrix();
                    // The factor is never below 1: a 540px-wide view on a 1080px-wide screen gives
                    // 2, so the saved image is 1080px wide; a view wider than the screen keeps
                    // scale 1.
                    float scale = Math.max((float) view.getResources().getDisplayMetrics().widthPixels / view.getWidth(), 1);
                    matrix.postScale(scale, scale);
                    Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    Log.d("tangram", "timeScale: " + (System.currentTimeMillis() - startTime));
                    // An IOException from opening, writing or closing the stream lands in the
                    // catch below and is reported through onFailure.
                    FileOutputStream fos = new FileOutputStream(file);
                    try {
                        resizeBmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        Log.d("tangram", "timeCompress: " + (System.currentTimeMillis() - startTime));
                        fos.flush();
                    } finally {
                        fos.close();
                    }
                    Log.d("tangram", "timeFlush" + (System.currentTimeMillis() - startTime));
                    // The scan is started but not awaited, so onSuccess can fire before the
                    // gallery lists the file.
                    if (forceRefresh) {
                        MediaScannerConnection.scanFile(activity, new String[]{file.getPath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {
                            }
                        });
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.d("tangram", "callback " + (System.currentTimeMillis() - startTime));
                            callback.onSuccess(file);
                        }
                    });
                } catch (final Exception e) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(e.getMessage(), e);
                        }
                    });
                }
            }
        });

    }

    /**
     * 生成png文件,完整的绝对路径
     */
    public static File generatePngFile() {
        File dir = new File(PATH_TANGRAM_PHOTO);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The returned File does not exist on disk yet; the save creates it when it writes.
        return new File(dir, generatePngFileName());
    }


    /**
     * 生成png后缀图片的名字
     */
    public static String generatePngFileName() {
        Date nowTime = new Date(System.currentTimeMillis());
        // Names are unique only to the millisecond, so two files generated within the same
        // millisecond get the same name.
        SimpleDateFormat sdFormatter = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmssSSS", Locale.CHINA);
        return sdFormatter.format(nowTime) + ".png";
    }

    /**
     * 根据View生成一张bitmap
     */
    public static Bitmap getBitmapByView(DynamicViewRoot view) {
        // Same draw-and-scale rule as the save path, but done synchronously on the calling thread,
        // which must be the UI thread.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        Matrix matrix = new Matrix();
        float scale = Math.max((float) view.getResources().getDisplayMetrics().widthPixels / view.getWidth(), 1);
        matrix.postScale(scale, scale);
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return resizeBmp;
    }
}
