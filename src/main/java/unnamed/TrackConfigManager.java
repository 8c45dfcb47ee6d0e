/*
 * Keeps per-page tracking configs as JSON files under an AutoTrack folder in the app's files
 * directory and updates them from the server. initialize prepares the folder, asks the server for
 * a config download using the highest local version, downloads the zip and installs it on a
 * background thread. installUpdate builds the new folder beside the old one and swaps the two
 * under the shared lock, while getPageConfig reads files under the same lock and caches up to ten
 * parsed configs. getTracks and findTrack look up a view's tracks by page id and view xpath.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.LruCache;
import android.view.View;

import com.lanvitor.android.hades.FileUtil;
import com.lanvitor.android.hades.Hades;
import com.lanvitor.android.hades.entity.PageConfig;
import com.lanvitor.android.hades.entity.StdResponse;
import com.lanvitor.android.hades.network.OkHttpUtil;
import com.lanvitor.android.hades.network.TrackApi;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

public final class TrackConfigManager {
    /**
     * Set at the end of the first initialize call so later calls return at once; the other methods
     * read trackDir, which initialize sets.
     */
    private static boolean initialized;
    private static File trackDir;
    /**
     * Guards the folder swap in installUpdate against the file reads in getPageConfig, so a reader
     * never sees the folder while it is being renamed.
     */
    private static Lock lock = new ReentrantLock();
    /**
     * Holds at most ten parsed configs keyed by page id; cleared after each successful install so
     * stale configs are not served.
     */
    private static final LruCache<String, PageConfig> configCache = new LruCache<>(10);

    public static void initialize(Context context) {
        if (initialized) return;
        trackDir = new File(context.getFilesDir(), "AutoTrack");
        String err = prepareDirectory(trackDir);
        if (err != null) throw new IllegalStateException(err);
        OkHttpUtil.Callback<StdResponse<TrackApi.DownloadUrlDTO>> callback = new OkHttpUtil.Callback<StdResponse<TrackApi.DownloadUrlDTO>>() {
            @Override
            public void onSuccess(@NonNull OkHttpUtil.Response<StdResponse<TrackApi.DownloadUrlDTO>> r) {
                final TrackApi.DownloadUrlDTO data = r.body().getData();
                // The zip is saved next to the AutoTrack folder, not inside it.
                final File updateFile = new File(trackDir.getParent(), "AutoTrack.update.zip");
                OkHttpUtil.Callback<File> callback = new OkHttpUtil.Callback<File>() {
                    @Override
                    public void onSuccess(@NonNull final OkHttpUtil.Response<File> r) {
                        // Installing copies and unzips files, so it runs on its own thread rather
                        // than inside the download callback.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                installUpdate(r.body());
                            }
                        }).start();
                    }

                    @Override
                    public void onFailure(@Nullable OkHttpUtil.Response<File> r, @Nullable Exception e) {
                    }
                };
                TrackApi.startDownloadFile(data.downLoadUrl, updateFile, callback);
            }

            @Override
            public void onFailure(@Nullable OkHttpUtil.Response<StdResponse<TrackApi.DownloadUrlDTO>> r, @Nullable Exception e) {
            }
        };
        // The request carries the highest version found in _versions.json, or 0.
        TrackApi.startGetTrackConfigUrl(getLatestVersion(), callback);
        // The flag is set as soon as the request is started; the download and install finish
        // later.
        initialized = true;
    }

    private static boolean installUpdate(File updateFile) {
        // Work happens in a temporary copy first: the current folder is copied, then the zip is
        // unpacked into the copy, so files the zip leaves out stay as they were.
        File newDir = new File(trackDir.getParent(), "AutoTrack-tmp");
        // Clears anything left over from an earlier run before copying.
        FileUtil.deleteRecursively(newDir);
        if (!FileUtil.copyRecursively(trackDir, newDir)) {
            return false;
        }
        try {
            FileUtil.unzip(updateFile, newDir);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        File oldDir = new File(trackDir.getParent(), "AutoTrack-bak");
        boolean ok;
        try {
            lock.lock();
            ok = false;
            // Two renames swap the folders: the current one becomes AutoTrack-bak, then the
            // temporary one becomes AutoTrack; if the second rename fails, the first is undone,
            // and ok stays false if either rename fails.
            if (trackDir.renameTo(oldDir)) {
                if (newDir.renameTo(trackDir)) {
                    configCache.evictAll();
                    ok = true;
                } else {
                    // roll back to the previous config dir
                    oldDir.renameTo(trackDir);
                }
            }
        } finally {
            // The backup is deleted whether or not the swap worked; after a rollback, nothing
            // exists under that name any more.
            FileUtil.deleteRecursively(oldDir);
            lock.unlock();
        }
        return ok;
    }

    @Nullable
    public static PageConfig getPageConfig(String classUniqueName) {
        // The cache is read without the lock; only a miss takes the lock and reads
        // <classUniqueName>.json from the config folder.
        PageConfig ret = configCache.get(classUniqueName);
        if (ret != null) return ret;
        try {
            final Lock lock = TrackConfigManager.lock;
            lock.lock();
            final File file = new File(trackDir, classUniqueName + ".json");
            // When the page has no file, it has no config and nothing is cached, so the next call
            // checks the disk again.
            if (!file.isFile()) return null;
            String json = FileUtil.readToString(file, null);
            ret = PageConfig.fromJson(json);
            configCache.put(classUniqueName, ret);
            return ret;
        } finally {
            lock.unlock();
        }
    }

    @Nullable
    public static List<PageConfig.Config> getTracks(View view) {
        if (view == null) return null;
        Activity activity = ActivityUtils.getActivity(view.getContext());
        if (activity == null) return null;
        PageConfig pageConfig = getPageConfig(Hades.pageId(activity));
        if (pageConfig == null) return null;
        String xpath = Hades.xpath(view);
        List<PageConfig.Config> track = pageConfig.getTracksMap().get(xpath);
        // The list is wrapped as read-only so callers can't change the cached config.
        return track == null ? null : Collections.unmodifiableList(track);
    }

    /**
     * Returns the view's first track with the given action type, or null if there is none.
     */
    @Nullable
    public static PageConfig.Config findTrack(@Nullable View view, @NonNull String actionType) {
        List<PageConfig.Config> tracks = getTracks(view);
        if (tracks == null) return null;
        for (PageConfig.Config track : tracks){
            if (actionType.equals(track.getActionType())) {
                return track;
            }
        }
        return null;
    }

    /**
     * make dirs if dir doesn't exist,
     * delete then make dir if dir is a file,
     * do nothing if dir is a dir
     *
     * @return string describing errors, null if no error
     */
    private static String prepareDirectory(File dir) {
        if (!dir.exists()) {
            if (!dir.mkdirs()) return "Can't make new dir: " + dir.getAbsolutePath();
            try {
                // A newly made folder gets one empty marker file named <millis>.AutoTrack.
                File file = new File(dir, System.currentTimeMillis() + "." + dir.getName());
                if (!file.createNewFile()) return "Should never happen";
                return null;
            } catch (IOException e) {
                return "Can't create new file in " + dir.getAbsolutePath();
            }
        }
        // A plain file that already has the folder's name is deleted and replaced by a folder.
        if (!dir.isDirectory()) {
            if (!dir.delete()) return "Can't delete conflict file: " + dir.getAbsolutePath();
            if (!dir.mkdirs()) return "Can't make dir after deleted conflict file: " + dir.getAbsolutePath();
        }
        return null;
    }

    private static int getLatestVersion() {
        File versions = new File(trackDir, "_versions.json");
        try {
            String rawJson = FileUtil.readToString(versions, null);
            if (rawJson == null) return 0;
            JSONObject json = new JSONObject(rawJson);
            int ret = 0;
            // The result is the largest integer value in the JSON object; values that don't parse
            // count as 0 and the start value is 0, so e.g. {"a":3,"b":"7","c":"x"} gives 7, and
            // negative values alone give 0.
            for (Iterator<String> iterator = json.keys(); iterator.hasNext(); ){
                String key = iterator.next();
                int val;
                try {
                    val = Integer.parseInt(json.get(key).toString());
                } catch (NumberFormatException e) {
                    val = 0;
                }
                if (ret <= val) ret = val;
            }
            return ret;
        } catch (JSONException e) {
            e.printStackTrace();
            versions.delete();
        }
        return 0;
    }

}
