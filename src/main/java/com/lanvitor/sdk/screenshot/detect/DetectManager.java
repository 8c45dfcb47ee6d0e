/*
 * Detects screenshots by two routes and hands each one to a single registered listener. init
 * stores the Application, then starts FileObservers on the screenshot directories that exist under
 * external storage, ContentObservers on the internal and external image media tables, and a
 * lifecycle callback that records the last resumed activity, its title and a copy of its intent. A
 * finished file write (route 1), or a newest media row whose path contains a screenshot keyword
 * (route 2), goes to notifyScreenshot. notifyScreenshot drops repeats and bursts, then posts
 * delivery to the main thread with the recorded activity context. init must run before unInit,
 * since both use the stored Application.
 */
package com.lanvitor.sdk.screenshot.detect;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.FileObserver;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;

import com.lanvitor.sdk.screenshot.detect.listener.ContentChangeListener;
import com.lanvitor.sdk.screenshot.detect.listener.FileChangeListener;
import com.lanvitor.sdk.screenshot.detect.listener.ScreenShotDetectListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p>
 * 截屏检测管理类
 * <p/>
 */
public class DetectManager {
    private static final String TAG = "DetectManager";

    private static DetectManager instance;
    private Application application;
    /**
     * Main-looper handler: content observer callbacks arrive on it, and every listener delivery is
     * posted to it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private Activity currentActivity;
    private String currentTitle;
    private Intent currentIntent;
    /**
     * Directories already watched; the contains check keeps a directory from getting a second
     * observer.
     */
    private Set<File> observedDirs = new HashSet<File>();
    private List<FileObserver> fileObservers = new ArrayList<FileObserver>();
    private ContentObserver internalObserver;
    private ContentObserver externalObserver;
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    private ScreenShotDetectListener listener;

    /**
     * Deduplication state for notifyScreenshot; a time of 0 means nothing has been reported, so
     * the first report always passes the one-second window.
     */
    private long lastDetectTime = 0;
    private String lastDetectPath = null;

    public static DetectManager getInstance() {
        if (instance == null) {
            instance = new DetectManager();
        }
        return instance;
    }

    /**
     * Returns this so a call can be chained, e.g.
     * getInstance().init(app).setScreenShotDetectListener(l).
     */
    public DetectManager init(Application app) {
        this.application = app;
        registerFileObservers();
        registerContentObservers();
        registerActivityCallbacks();
        return this;
    }

    /**
     * Requires a prior init, since it uses the stored Application and observers.
     */
    public void unInit() {
        unregisterFileObservers();
        unregisterContentObservers();
        unregisterActivityCallbacks();
    }

    /* 设置数据监听器 */
    public void setScreenShotDetectListener(ScreenShotDetectListener listener) {
        this.listener = listener;
    }

    /* 获取数据监听器 */
    public ScreenShotDetectListener getScreenShotDetectListener() {
        return listener;
    }

    private void registerFileObservers() {
        FileChangeListener listener = new FileChangeListener() {
            @Override
            public void onEvent(int event, String path) {
                onFileEvent(event, path);
            }
        };

        // Directories resolve under the primary external storage root, e.g. root/DCIM/Screenshots;
        // one that does not exist at init time is skipped and is not watched later.
        String prefix = Environment.getExternalStorageDirectory().getPath();
        for (String dir : SCREENSHOT_DIRS) {
            String path = prefix + File.separator + dir;
            File file = new File(path);
            if (file.exists() && file.isDirectory() && !observedDirs.contains(file)) {
                observedDirs.add(file);
                fileObservers.add(new PathFileObserver(file.getPath(), listener));
            }
        }

        File file = new File(prefix + File.separator + Environment.DIRECTORY_PICTURES + "Screenshots");
        if (file.exists() && file.isDirectory() && !observedDirs.contains(file)) {
            observedDirs.add(file);
            fileObservers.add(new PathFileObserver(file.getPath(), listener));
        }

        Log.i(TAG, "Observer => " + observedDirs);
        // Observers start only after the list is complete, and every one in it is started.
        for (FileObserver observer : fileObservers) {
            observer.startWatching();
        }
    }

    private void unregisterFileObservers() {
        for (FileObserver observer : fileObservers) {
            observer.stopWatching();
        }
    }

    /**
     * Joins the watched directory with the relative name FileObserver reports, e.g. "a.png" under
     * ".../DCIM/Screenshots" becomes ".../DCIM/Screenshots/a.png".
     */
    class PathFileObserver extends FileObserver {

        private String path;
        private FileChangeListener changeListener;

        private PathFileObserver(String path, FileChangeListener listener) {
            super(path);
            this.path = path;
            this.changeListener = listener;
        }

        @Override
        public void onEvent(int event, String path) {
            changeListener.onEvent(event, this.path + File.separator + path);
        }
    }

    private void registerContentObservers() {
        ContentChangeListener listener = new ContentChangeListener() {
            @Override
            public void onChange(Uri uri) {
                onMediaChanged(uri);
            }
        };
        // Both observers share one listener; the URI each passes tells onMediaChanged which table
        // to query.
        internalObserver = new ContentChangeObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, handler, listener);
        externalObserver = new ContentChangeObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, handler, listener);

        // With notifyForDescendants false, changes are reported only for this exact URI or its
        // ancestors, not for individual item URIs beneath it.
        application.getContentResolver().registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, false, internalObserver);
        application.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, externalObserver);
    }

    private void unregisterContentObservers() {
        application.getContentResolver().unregisterContentObserver(internalObserver);
        application.getContentResolver().unregisterContentObserver(externalObserver);
    }

    /**
     * onChange(boolean) carries no URI, so each observer keeps the one it was registered for and
     * passes it on.
     */
    class ContentChangeObserver extends ContentObserver {

        private Uri uri;
        private ContentChangeListener changeListener;

        public ContentChangeObserver(Uri uri, Handler handler, ContentChangeListener listener) {
            super(handler);
            this.uri = uri;
            this.changeListener = listener;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            changeListener.onChange(uri);
        }
    }

    private void registerActivityCallbacks() {
        // Built once and kept until unregisterActivityCallbacks clears it.
        if (lifecycleCallbacks == null) {
            lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityResumed(Activity activity) {
                    // Only resume updates the snapshot, so after a pause it still describes the
                    // last resumed activity.
                    currentActivity = activity;
                    currentTitle = activity.getTitle() == null ? null : activity.getTitle().toString();
                    Intent intent = activity.getIntent();
                    if (intent != null) {
                        // A copy, so later changes to the activity's own intent do not alter the
                        // snapshot.
                        currentIntent = new Intent(intent);
                    } else {
                        currentIntent = null;
                    }
                }

                @Override
                public void onActivityCreated(Activity activity, Bundle bundle) {
                    // do nothing
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    // do nothing
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    // do nothing
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    // do nothing
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                    // do nothing
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    // do nothing
                }
            };
        }
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    private void unregisterActivityCallbacks() {
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        // Cleared so that the next registration builds a fresh callback object.
        lifecycleCallbacks = null;
    }

    private void onFileEvent(int event, final String path) {
        // type 1: detected by a file observer
        if (FileObserver.CLOSE_WRITE == event) {
            notifyScreenshot(path, 1);
        }
    }

    /**
     * Runs on the main thread through the handler. It reads only the newest row's path and date
     * taken and passes them to the keyword check.
     */
    private void onMediaChanged(Uri uri) {
        Cursor cursor = null;
        try {
            // Sorting by DATE_ADDED descending puts the newest image first; only that row is read.
            cursor = application.getContentResolver().query(uri, MEDIA_COLUMNS, null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " DESC");
            if (cursor == null) {
                return;
            }
            if (!cursor.moveToFirst()) {
                return;
            }
            int pathColumnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            int dateColumnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_TAKEN);
            String path = cursor.getString(pathColumnIndex);
            long date = cursor.getLong(dateColumnIndex);
            checkScreenshotKeyword(path, date);
        } catch (Exception e) {
            // Failures in the query, the column reads or the keyword check (for example a null
            // path) are only printed, and no notification is sent.
            e.printStackTrace();
        } finally {
            // Runs on every exit, including the early returns above.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    /**
     * Case-insensitive substring match: ".../Pictures/Screenshots/Screenshot_1.png" lowercases to
     * a string containing "screenshot", so it matches.
     */
    private void checkScreenshotKeyword(String path, long date) {
        String lowerPath = path.toLowerCase();
        boolean match = false;
        for (String keyword : KEYWORDS) {
            if (lowerPath.contains(keyword)) {
                match = true;
                break;
            }
        }
        // type 2: detected through the media store
        if (match) {
            notifyScreenshot(path, 2);
        }
    }

    /**
     * Synchronized because file events come from FileObserver's own thread while media events come
     * on the main thread, and both read and update the last-detect fields.
     */
    private synchronized void notifyScreenshot(final String path, final int type) {
        if (listener == null) {
            return;
        }

        // The same image is often reported by both routes; an equal path is dropped whatever the
        // time.
        if (path.equals(lastDetectPath)) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        // A different path is also dropped inside one second: last report at 10000 ms and now
        // 10400 ms gives 400 < 1000. Dropped events leave both fields unchanged.
        if ((currentTime - lastDetectTime) < 1000) {
            return;
        }

        lastDetectPath = path;
        lastDetectTime = currentTime;
        // Extras are built when the runnable runs, so they hold the activity that is resumed at
        // delivery time.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> extras = new HashMap<String, Object>();
                extras.put(ScreenShotDetectListener.EXT_TYPE, type);
                extras.put(ScreenShotDetectListener.EXT_CUR_ACTIVITY, currentActivity);
                extras.put(ScreenShotDetectListener.EXT_CUR_TITLE, currentTitle);
                extras.put(ScreenShotDetectListener.EXT_CUR_INTENT, currentIntent);
                // Reads the listener field again; if it was set to null after the check above,
                // the delivery is skipped.
                ScreenShotDetectListener current = listener;
                if (current == null) {
                    return;
                }
                current.onDetect(path, extras);
            }
        });
    }

    /**
     * Projection for onMediaChanged: file path first, then date taken.
     */
    private static final String[] MEDIA_COLUMNS = new String[]{MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_TAKEN};

    /**
     * Relative to the external storage root.
     */
    private static final String[] SCREENSHOT_DIRS = new String[]{"DCIM/Screenshots", "Pictures/Screenshots"};

    /**
     * All lowercase, since they are matched against the lowercased path.
     */
    private static final String[] KEYWORDS = new String[]{
            // screen shot
            "screenshot", "screen_shot", "screen-shot", "screen shot",
            // screen capture
            "screencapture", "screen_capture", "screen-capture", "screen capture",
            // screen cap
            "screencap", "screen_cap", "screen-cap", "screen cap"
    };
}
