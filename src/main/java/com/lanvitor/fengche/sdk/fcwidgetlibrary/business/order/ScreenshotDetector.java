package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.order;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.Locale;

/**
 * Tells when the user takes a screenshot while a page is shown: it watches the media store's
 * images between registerDetector and unregisterDetector, and reports each newly added picture
 * whose path names it a screenshot.
 */
public class ScreenshotDetector {

    public interface DetectListener {
        void onDetect(String screenshotPath);
    }

    private static final String[] PROJECTION = {MediaStore.Images.Media.DATA};

    private final Context context;
    private final DetectListener listener;
    private final ContentObserver observer;
    private String lastPath;

    public ScreenshotDetector(Context context, DetectListener listener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.listener = listener;
        this.observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                checkLatest(uri);
            }

            @Override
            public void onChange(boolean selfChange) {
                checkLatest(null);
            }
        };
    }

    public void registerDetector() {
        context.getContentResolver().registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
    }

    public void unregisterDetector() {
        context.getContentResolver().unregisterContentObserver(observer);
    }

    private void checkLatest(Uri uri) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri != null ? uri : MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    PROJECTION, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(0);
            // The store reports one picture several times while it is written: report it once.
            if (path != null && !path.equals(lastPath) && isScreenshot(path)) {
                lastPath = path;
                if (listener != null) {
                    listener.onDetect(path);
                }
            }
        } catch (SecurityException e) {
            // Without the storage permission no screenshot can be told.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    static boolean isScreenshot(String path) {
        String lower = path.toLowerCase(Locale.ROOT);
        return lower.contains("screenshot") || lower.contains("screen_shot") || lower.contains("截屏") || lower.contains("截图");
    }
}
