/*
 * Fetches a server-configured splash screen (image or video), caches its files on disk, and later
 * shows one of them in SplashScreenActivity before handing control back to the host.
 * querySplashData requests the configuration, stores its JSON in preferences, downloads the
 * missing files into a "splash" folder named by URL hash, deletes files nothing refers to, and
 * reports readiness through a main-thread handler with a two-second timeout. startSplashScreen
 * reads that stored JSON on an IO thread and picks a system splash by time window, show count and
 * rotation, or falls back to the user-defined one; otherwise it calls onSplashScreenFinish. The
 * two paths share static fields, preference entries that map URL hash keys to local file paths,
 * and per-splash show counts in DbHelper. setup must run before either path, and it can also
 * register a listener that replays the splash after a long stay in the background.
 */
package com.lanvitor.android.sdk.splash;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.util.ArraySet;
import android.text.TextUtils;
import android.util.Patterns;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.reflect.TypeToken;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.lanvitor.android.sdk.splash.cache.Prefs;
import com.lanvitor.android.sdk.splash.db.DbHelper;
import com.lanvitor.android.sdk.splash.interfaces.SplashHostInterface;
import com.lanvitor.android.sdk.splash.model.SplashScreen;
import com.lanvitor.android.sdk.splash.network.ServiceAccessor;
import com.lanvitor.android.sdk.splash.ui.SplashScreenActivity;
import com.lanvitor.android.sdk.splash.util.DiskCacheUtils;
import com.lanvitor.android.sdk.splash.util.GroundDetectUtil;
import com.lanvitor.android.sdk.splash.util.Logger;
import com.lanvitor.android.sdk.splash.util.SingleInstanceUtils;
import com.lanvitor.android.sdk.splash.util.StringUtils;
import com.lanvitor.android.sdk.splash.util.ThreadPoolUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

/**
 * Usage of SplashSDK:
 * 1.setup() initializes the SDK with the Application and the SplashConfig
 * 2.querySplashData() fetches the splash data and downloads its files
 * 3.startSplashScreen() shows the cached splash in SplashScreenActivity, or calls
 * onSplashScreenFinish when there is none to show
 * 4.the config set by the SplashConfig
 */

public class SplashSDK {


    /**
     * Every member is static, so the class is never instantiated.
     */
    private SplashSDK() {
    }

    /**
     * Assigned only by setup, after checkArgument has confirmed that both the config and its
     * splash manager are non-null.
     */
    private static SplashConfig mSplashConfig;

    //set when setup fails; the SDK then skips the splash screen
    private static boolean catchException = false;

    /**
     * Message codes for the main-thread handler; each one settles the pending
     * SplashDataReadyCallBack at most once.
     */
    public static final int MESSAGE_DOWNLOAD_SUCCESS = 1;
    public static final int MESSAGE_DOWNLOAD_FAIL = 2;
    public static final int MESSAGE_DOWNLOAD_DELAYED = 3;

    /**
     * Name handed to the Prefs builder in setup, which also sets the default-shared-preference
     * flag.
     */
    public static final String SHARE_PREFERENCES_NAME = "SHARE_PREFERENCES_NAME";

    /**
     * Preference key for the latest server response, written by startDownloadSplashScreen and
     * parsed with Gson by setup and startSplashScreen.
     */
    public static final String SPLASH_SCREEN_DATA = "SPLASH_SCREEN_DATA";
    /**
     * Preference key for the IDs of system splashes already shown in the current rotation round.
     */
    public static final String SPLASH_SCREEN_ROTATION_DATA = "SPLASH_SCREEN_ROTATION_DATA";

    //the hash key of the splash screen to be shown next
    private static String nowPlaySplashHashKey;
    /**
     * Despite its name, holds the System.currentTimeMillis() value from the moment the app went to
     * the background; 0 means no background time is pending.
     */
    private static long backgroundInterval = 0;

    /**
     * Extra keys read by SplashScreenActivity; startSplashScreen fills all five.
     */
    public static final String INTENT_DATA_IS_USER_DEFINE = "INTENT_DATA_IS_USER_DEFINE";
    public static final String INTENT_DATA_DESCRIPE = "INTENT_DATA_DESCRIPE";
    public static final String INTENT_DATA_COUNTDOWN = "INTENT_DATA_COUNTDOWN";
    public static final String INTENT_DATA_LOCAL_SPLASH_PATH = "INTENT_DATA_LOCAL_SPLASH_PATH";
    public static final String INTENT_DATA_JUMP_LINK = "INTENT_DATA_JUMP_LINK";

    /**
     * Stores how many times each system splash has been shown, keyed by splash ID; set in setup
     * and used by both the show path and the download path.
     */
    private static DbHelper dbHelper;

    public static void setup(Application application, SplashConfig splashConfig) {
        try {
            // Any exception in this block sets catchException; later calls then skip the splash,
            // and querySplashData does nothing.
            dbHelper = DbHelper.getInstance(application);

            FileDownloader.init(application);

            // Fresco is initialized only when no controller builder supplier exists, so a host
            // that has already set up Fresco keeps its own configuration.
            if (Fresco.getDraweeControllerBuilderSupplier() == null) {
                Fresco.initialize(application);
            }

            new Prefs.Builder()
                    .setContext(application)
                    .setMode(ContextWrapper.MODE_PRIVATE)
                    .setPrefsName(SHARE_PREFERENCES_NAME)
                    .setUseDefaultSharedPreference(true)
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
            catchException = true;
            Logger.d("SplashSDK setup exception: " + e.getMessage());
        }

        // The failure message lets a registered callback receive readyFail; the early return skips
        // the config check, so mSplashConfig is not assigned on this path.
        if (catchException) {
            handler.sendEmptyMessage(MESSAGE_DOWNLOAD_FAIL);
            return;
        }

        // Throws IllegalArgumentException when the config or its splash manager is null, before
        // any state is stored.
        checkArgument(splashConfig);

        mSplashConfig = splashConfig;

        // The threshold is read from the cached response only once, here; a newer response that
        // changes the background time takes effect only after the next setup.
        if (mSplashConfig.isEnableBackgroundStart()) {
            String data = Prefs.getString(SPLASH_SCREEN_DATA, null);
            // The default is in seconds (1800, or 30 minutes); a non-zero backGroundTime from the
            // cached data replaces it.
            long backGroundTime = 30 * 60;
            if (!TextUtils.isEmpty(data)) {
                SplashScreen splashScreen = SingleInstanceUtils.getGsonInstance().fromJson(data, SplashScreen.class);
                if (null != splashScreen && splashScreen.getBackGroundTime() != 0) {
                    backGroundTime = splashScreen.getBackGroundTime();
                }
            }
            GroundDetectUtil.init(application);
            final long finalBackGroundTime = backGroundTime;
            GroundDetectUtil.addListener(new GroundDetectUtil.OnGroundChangedListener() {

                // The first foreground event is the normal app launch, which already shows the
                // splash, so the listener ignores it.
                private boolean isFirstToForeground = true;

                @Override
                public void onGroundChanged(boolean inBackGround, Activity activity) {
                    if (inBackGround) {
                        // Going to the background while the activity is finishing or destroyed is
                        // not recorded; isDestroyed needs API 17, so older devices check
                        // isFinishing only.
                        if (activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed())) {
                            return;
                        }
                        Logger.d("App is in background, backGroundTime: " + finalBackGroundTime + ", currentTimeMillis: " + System.currentTimeMillis());
                        // The timestamp is in milliseconds, while finalBackGroundTime is in
                        // seconds; the foreground branch converts between them.
                        backgroundInterval = System.currentTimeMillis();
                    } else {
                        if (isFirstToForeground) {
                            isFirstToForeground = false;
                            return;
                        }
                        Logger.d("App is in foreground, backGroundTime: " + finalBackGroundTime + ", currentTimeMillis: " + System.currentTimeMillis());
                        // Example: with backGroundTime 1800, the limit is 1,800,000 ms, so
                        // returning after 31 minutes (1,860,000 ms) replays the splash, and
                        // returning after 20 minutes does not. Resetting to 0 stops a second
                        // replay until the next background event.
                        if (backgroundInterval > 0 && System.currentTimeMillis() - backgroundInterval > finalBackGroundTime * 1000) {
                            backgroundInterval = 0;
                            Logger.d("restart splash screen");
                            if (getSplashConfig() == null || getSplashConfig().getSplashManager() == null) {
                                return;
                            }
                            startSplashScreen(activity);
                        }
                    }
                }

            });
        }
    }

    /**
     * Shows the cached splash screen, if a valid one exists
     *
     * @param context Get the context to run  SplashScreenActivity
     */
    public static void startSplashScreen(final Activity context) {

        // Throws if setup was never given a valid config.
        checkArgument(mSplashConfig);

        // After a failed setup the finish callback runs directly on the calling thread, not
        // through the handler.
        if (catchException) {
            mSplashConfig.getSplashManager().onSplashScreenFinish(context);
            return;
        }

        // A null activity returns without calling onSplashScreenFinish, so the host gets no
        // callback in that case.
        if (null == context) {
            return;
        }

        // Preference reads, JSON parsing, file checks and database work run on the IO pool; every
        // call to onSplashScreenFinish is posted back to the main thread.
        ThreadPoolUtil.IO.execute(new Runnable() {

            @Override
            public void run() {
                // This is the JSON that startDownloadSplashScreen stored from the last successful
                // query; empty means no query has finished yet.
                String data = Prefs.getString(SPLASH_SCREEN_DATA, null);
                if (TextUtils.isEmpty(data)) {
                    Logger.d("The json from native is empty");
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            mSplashConfig.getSplashManager().onSplashScreenFinish(context);
                        }

                    });
                    return;
                }

                boolean isUserDefine = false;
                SplashScreen splashScreen = SingleInstanceUtils.getGsonInstance().fromJson(data, SplashScreen.class);
                if (splashScreen == null) {
                    Logger.d("The SplashScreen from native is null");
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            mSplashConfig.getSplashManager().onSplashScreenFinish(context);
                        }

                    });
                    return;
                }

                String localSplahPath = null;
                String jumpLink = null;
                int countdown = 0;
                boolean addTimesSuccess = false;
                SplashScreen.SystemSplashesBean systemSplashesBean = null;

                if (null != splashScreen.getSystemSplashes()) {
                    // The rotation list is stored with List.toString and read back here with Gson
                    // as a list of strings.
                    String rotationList = Prefs.getString(SPLASH_SCREEN_ROTATION_DATA, null);
                    List<String> rotationDataList = new ArrayList<>();
                    if (!TextUtils.isEmpty(rotationList)) {
                        // The anonymous TypeToken subclass keeps the generic type List<String> for
                        // Gson.
                        rotationDataList = SingleInstanceUtils.getGsonInstance().fromJson(rotationList, new TypeToken<List<String>>() {
                        }.getType());
                    }

                    List<SplashScreen.SystemSplashesBean> validSystemBeanList = new ArrayList<>();
                    // The loop walks from the last splash to the first, so validSystemBeanList
                    // holds the valid ones in reverse server order, and rotation starts from the
                    // last one.
                    for (int i = splashScreen.getSystemSplashes().size() - 1; i >= 0; i--) {
                        SplashScreen.SystemSplashesBean split = splashScreen.getSystemSplashes().get(i);
                        // A missing or non-numeric start, end or times becomes 0; an end of 0 or
                        // times of 0 makes the splash invalid.
                        long splashStart = StringUtils.isNumeric(split.getSplashStart()) ? Long.parseLong(split.getSplashStart()) : 0;
                        long splashEnd = StringUtils.isNumeric(split.getSplashEnd()) ? Long.parseLong(split.getSplashEnd()) : 0;
                        long times = StringUtils.isNumeric(split.getTimes()) ? Long.parseLong(split.getTimes()) : 0;
                        long showTimes = dbHelper.queryShowTimes(split.getId());
                        String localPath = Prefs.getString(DiskCacheUtils.hashKey(split.getSplashUrl()), null);
                        // Valid means the current time lies strictly between start and end, the
                        // show count is below the limit, and a downloaded file is recorded for its
                        // URL hash.
                        if (System.currentTimeMillis() > splashStart && System.currentTimeMillis() < splashEnd && showTimes < times && !TextUtils.isEmpty(localPath)) {
                            validSystemBeanList.add(split);
                        }
                    }

                    // rotate through the valid splashes, starting over once each one was shown
                    for (int i = 0; i < validSystemBeanList.size(); i++) {
                        SplashScreen.SystemSplashesBean split = validSystemBeanList.get(i);
                        // Takes the first valid splash not yet shown in this round, records its
                        // ID, and saves the list right away, so the next launch moves on to the
                        // next one.
                        if (!rotationDataList.contains(split.getId())) {
                            jumpLink = split.getJumplink();
                            countdown = split.getCountdown();
                            localSplahPath = Prefs.getString(DiskCacheUtils.hashKey(split.getSplashUrl()), null);
                            systemSplashesBean = split;
                            rotationDataList.add(split.getId());
                            Prefs.putString(SPLASH_SCREEN_ROTATION_DATA, rotationDataList.toString());
                            break;
                        }
                        // Trace with valid [A, B] and rotation [A, B]: i=0 skips A, i=1 skips B
                        // and clears the list, then i=-1 makes the loop restart at 0 and pick A.
                        // An empty valid list skips the loop entirely.
                        if (i == validSystemBeanList.size() - 1) {
                            rotationDataList.clear();
                            Prefs.putString(SPLASH_SCREEN_ROTATION_DATA, "");
                            i = -1;
                        }
                    }

                }

                // The user-defined splash is used only when no system splash supplied a path and
                // the flag is exactly the string "1"; it uses the top-level countdown, URL and
                // jump link.
                if (TextUtils.isEmpty(localSplahPath) && TextUtils.equals(splashScreen.getEnableUserDefinedSplash(), "1")) {
                    isUserDefine = true;
                    countdown = splashScreen.getCountdown();
                    localSplahPath = Prefs.getString(DiskCacheUtils.hashKey(splashScreen.getSplashUrl()), null);
                    jumpLink = splashScreen.getJumplink();
                }


                // A countdown of 0 is treated the same as having nothing to show.
                if (TextUtils.isEmpty(localSplahPath) || countdown == 0) {
                    Logger.d("localSplahPath is empty or countdown is 0");
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            mSplashConfig.getSplashManager().onSplashScreenFinish(context);
                        }

                    });
                    return;
                }

                // The preference can outlive its file, for example after the file is deleted
                // elsewhere; the stale entry is removed so the next query downloads it again.
                if (!new File(localSplahPath).exists()) {
                    Logger.d("The file in localSplahPath is not exist");
                    String fileName = new File(localSplahPath).getName();
                    // Downloaded files are named hashKey plus extension, so the name without its
                    // extension is the preference key that points to the file.
                    String hashKey = fileName.substring(0, fileName.lastIndexOf("."));
                    Prefs.remove(hashKey);
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            mSplashConfig.getSplashManager().onSplashScreenFinish(context);
                        }

                    });
                    return;
                }

                // The show count goes up before the activity starts; the catch block below
                // subtracts it again only if this increment succeeded.
                if (systemSplashesBean != null) {
                    addTimesSuccess = dbHelper.addShowTimes(systemSplashesBean.getId(), 1);
                }

                // Saved so that a download pass started later keeps the file that is currently
                // showing when it cleans the folder.
                lastPlayLocalPath = localSplahPath;

                Logger.d("The data send to SplashScreenActivity, isUserDefine：" + isUserDefine + " descripe：" + splashScreen.getDesc()
                        + " countdown：" + countdown + " localSplahPath：" + localSplahPath + " jumplink" + jumpLink);

                boolean finalAddTimesSuccess = addTimesSuccess;
                SplashScreen.SystemSplashesBean finalSystemSplashesBean = systemSplashesBean;
                try {
                    Intent intent = new Intent(context, SplashScreenActivity.class);
                    intent.putExtra(INTENT_DATA_IS_USER_DEFINE, isUserDefine);
                    intent.putExtra(INTENT_DATA_DESCRIPE, splashScreen.getDesc());
                    intent.putExtra(INTENT_DATA_COUNTDOWN, countdown);
                    intent.putExtra(INTENT_DATA_LOCAL_SPLASH_PATH, localSplahPath);
                    intent.putExtra(INTENT_DATA_JUMP_LINK, jumpLink);
                    context.startActivity(intent);
                    Logger.d("startActivity calling");
                } catch (Exception e) {
                    Logger.d("startActivity calling is error :" + e.getMessage());
                    // Undoes the show-count increment so that a failed launch does not use up one
                    // of the splash's allowed showings.
                    if (finalAddTimesSuccess) {
                        dbHelper.addShowTimes(finalSystemSplashesBean.getId(), -1);
                    }
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            mSplashConfig.getSplashManager().onSplashScreenFinish(context);
                        }

                    });
                }

            }

        });
    }

    /**
     * Only one callback is pending at a time; a new query replaces it, and the handler clears it
     * after the first result.
     */
    private static SplashDataReadyCallBack splashDataReadyCallBack;

    /**
     * Exactly one of the two methods is called per query, on the main thread, unless another query
     * replaces the callback first.
     */
    public interface SplashDataReadyCallBack {

        void readySuccess();

        void readyFail();
    }

    /**
     * Fetches the splash data from the server and downloads its files. The callback gets
     * readyFail if nothing is ready after 2 seconds.
     *
     * @param splashDataReadyCallBack the callback
     */
    public static void querySplashData(@Nullable SplashDataReadyCallBack splashDataReadyCallBack) {

        // After a failed setup the callback is never called, not even readyFail.
        if (catchException) {
            return;
        }

        SplashSDK.splashDataReadyCallBack = splashDataReadyCallBack;
        // Timeout: unless a success or failure message removes it first, this message reaches the
        // handler after 2000 ms and triggers readyFail.
        handler.sendEmptyMessageDelayed(MESSAGE_DOWNLOAD_DELAYED, 2000);

        SplashHostInterface splashHostInterface = mSplashConfig.getSplashHostInterface();
        String suffix = "appapi/getSplashScreenInfo";
        // The app name "dst" selects a different endpoint path under the same host returned by
        // getPiebridgeHost.
        if (TextUtils.equals(splashHostInterface.getAppName(), "dst")) {
            suffix = "splashScreenController/getSplashScreenForTgc.json";
        }
        ServiceAccessor.getApi().getSplashScreenInfo(splashHostInterface.getPiebridgeHost() + "/" + suffix).enqueue(new Callback<StdResponse<SplashScreen>>() {
                    @Override
                    public void onResponse(Call<StdResponse<SplashScreen>> call, Response<StdResponse<SplashScreen>> response) {
                        StdResponse<SplashScreen> body = response.body();
                        // A missing body or a body without data counts as a failure, which cancels
                        // the timeout and calls readyFail.
                        SplashScreen onlineSplashScreen = body == null ? null : body.getData();
                        if (onlineSplashScreen == null) {
                            handler.sendEmptyMessage(MESSAGE_DOWNLOAD_FAIL);
                            Logger.d("The getSplashScreenInfo return null, there is no splash data");
                            return;
                        }
                        Logger.d("The getSplashScreenInfo return " + onlineSplashScreen.toString());
                        startDownloadSplashScreen(onlineSplashScreen);
                    }

                    @Override
                    public void onFailure(Call<StdResponse<SplashScreen>> call, Throwable t) {
                        handler.sendEmptyMessage(MESSAGE_DOWNLOAD_FAIL);
                        Logger.d("getSplashScreenInfo is error：" + t.getMessage());
                    }
                }
        );
    }

    //The splash img/video which last playing
    private static String lastPlayLocalPath = null;

    /**
     * Set the download job,and then determine whether a download is required.
     *
     * @param onlineSplashScreen the api: getSplashScreenInfo return data
     */
    private static void startDownloadSplashScreen(final SplashScreen onlineSplashScreen) {
        ThreadPoolUtil.IO.execute(new Runnable() {
            @Override
            public void run() {
                Logger.d("The new splash screen data from network");
                // Cleared before the scan below, so a download finishing from an earlier pass no
                // longer counts as the splash the callback is waiting for.
                nowPlaySplashHashKey = null;
                // Overwritten on every successful response; startSplashScreen parses this same
                // string with Gson.
                Prefs.putString(SPLASH_SCREEN_DATA, onlineSplashScreen.toString());

                // Every download goes into this folder, and clearUselessFile deletes anything
                // inside it that is not in downloadLocalPathList.
                String saveDirPath = FileDownloadUtils.getDefaultSaveRootPath() + File.separator + "splash";
                Set<String> waitDownloadList = new ArraySet<>();
                Set<String> downloadLocalPathList = new ArraySet<>();

                // Keeps the file shown most recently, even if the new response no longer lists it.
                if (null != lastPlayLocalPath) {
                    downloadLocalPathList.add(lastPlayLocalPath);
                }

                List<SplashScreen.SystemSplashesBean> systemSplashes = onlineSplashScreen.getSystemSplashes();
                // Only the first valid splash found from the end is handled here: an existing file
                // sends success at once, and a missing one becomes nowPlaySplashHashKey. If no
                // splash is valid, the key stays null, no download completion matches it, and the
                // timeout ends in readyFail.
                if (systemSplashes != null && systemSplashes.size() != 0) {

                    // the last currently valid splash is the one whose download the callback waits for
                    for (int i = systemSplashes.size() - 1; i >= 0; i--) {
                        SplashScreen.SystemSplashesBean split = systemSplashes.get(i);
                        long splashStart = StringUtils.isNumeric(split.getSplashStart()) ? Long.parseLong(split.getSplashStart()) : 0;
                        long splashEnd = StringUtils.isNumeric(split.getSplashEnd()) ? Long.parseLong(split.getSplashEnd()) : 0;
                        long times = StringUtils.isNumeric(split.getTimes()) ? Long.parseLong(split.getTimes()) : 0;
                        long showTimes = dbHelper.queryShowTimes(split.getId());
                        if (System.currentTimeMillis() > splashStart && System.currentTimeMillis() < splashEnd && showTimes < times) {
                            String imgUrl = split.getSplashUrl();
                            String localPath = Prefs.getString(DiskCacheUtils.hashKey(imgUrl), null);
                            if (TextUtils.isEmpty(localPath)) {
                                if (checkUrl(imgUrl)) {
                                    nowPlaySplashHashKey = DiskCacheUtils.hashKey(imgUrl);
                                    waitDownloadList.add(imgUrl);
                                }
                            } else {
                                File file = new File(localPath);
                                if (file.exists()) {
                                    downloadLocalPathList.add(localPath);
                                    // Sending success here cancels the two-second timeout, even if
                                    // other files are still to be downloaded.
                                    handler.sendEmptyMessage(MESSAGE_DOWNLOAD_SUCCESS);
                                } else {
                                    String fileName = file.getName();
                                    String hashKey = fileName.substring(0, fileName.lastIndexOf("."));
                                    Prefs.remove(hashKey);
                                    if (checkUrl(imgUrl)) {
                                        nowPlaySplashHashKey = DiskCacheUtils.hashKey(imgUrl);
                                        waitDownloadList.add(imgUrl);
                                    }
                                }
                            }
                            // Stops after the first valid splash, whether it was already cached,
                            // queued, or skipped because of a bad URL.
                            break;
                        }
                    }

                    // Every listed splash, valid or not, is either reserved from cleanup or queued
                    // for download; both are sets, so the URL already handled above is not added
                    // twice.
                    for (SplashScreen.SystemSplashesBean split : systemSplashes) {
                        String imgUrl = split.getSplashUrl();
                        String localPath = Prefs.getString(DiskCacheUtils.hashKey(imgUrl), null);
                        if (TextUtils.isEmpty(localPath)) {
                            if (checkUrl(imgUrl)) {
                                waitDownloadList.add(imgUrl);
                            }
                        } else {
                            File file = new File(localPath);
                            if (file.exists()) {
                                downloadLocalPathList.add(localPath);
                            } else {
                                String fileName = file.getName();
                                String hashKey = fileName.substring(0, fileName.lastIndexOf("."));
                                Prefs.remove(hashKey);
                                if (checkUrl(imgUrl)) {
                                    waitDownloadList.add(imgUrl);
                                }
                            }
                        }
                    }
                }

                // The top-level user-defined splash file is also kept or queued, using the same
                // rules as the loop above.
                String imgUrl = onlineSplashScreen.getSplashUrl();
                if (!TextUtils.isEmpty(imgUrl)) {
                    fillDownloadList(waitDownloadList, downloadLocalPathList, imgUrl);
                }

                // Cleanup runs before the download, so files from earlier responses that nothing
                // refers to any more are deleted now.
                clearUselessFile(saveDirPath, downloadLocalPathList);

                // Nothing to download counts as ready, so the callback gets readySuccess even when
                // no splash is valid.
                if (waitDownloadList.size() == 0) {
                    handler.sendEmptyMessage(MESSAGE_DOWNLOAD_SUCCESS);
                    Logger.d("waitDownloadList is empty, nothing need to download");
                    return;
                }

                downloadFile(saveDirPath, waitDownloadList);

            }

        });

    }

    /**
     * Downloads every queued URL with an allowed extension, one at a time, and records the local
     * path of each finished file in preferences under the URL's hash key.
     */
    private static void downloadFile(final String saveDirPath, Set<String> waitDownloadList) {

        final FileDownloadListener queueTarget = new FileDownloadListener() {
            @Override
            protected void pending(final BaseDownloadTask task, final int soFarBytes, final int totalBytes) {
            }

            @Override
            protected void progress(final BaseDownloadTask task, final int soFarBytes, final int totalBytes) {
            }

            @Override
            protected void completed(final BaseDownloadTask task) {
                // The tag holds the URL's hash key, so only the file for the currently valid
                // splash reports success; other completions only record their path.
                if (TextUtils.equals(String.valueOf(task.getTag()), nowPlaySplashHashKey)) {
                    handler.sendEmptyMessage(MESSAGE_DOWNLOAD_SUCCESS);
                }
                // The path is recorded only if the file exists; startSplashScreen and the next
                // download pass look it up under this same key.
                if (new File(task.getPath()).exists()) {
                    Prefs.putString(String.valueOf(task.getTag()), task.getPath());
                }
            }

            @Override
            protected void paused(final BaseDownloadTask task, final int soFarBytes, final int totalBytes) {
            }

            @Override
            protected void error(final BaseDownloadTask task, final Throwable e) {
                Logger.d(" file download failed :" + e.getMessage());
            }

            @Override
            protected void warn(final BaseDownloadTask task) {
            }
        };

        // All tasks share one listener; the error callback only logs, so a failed file leaves its
        // preference empty and is queued again on the next query.
        final FileDownloadQueueSet queueSet = new FileDownloadQueueSet(queueTarget);
        final List<BaseDownloadTask> tasks = new ArrayList<>();
        for (String waitUrl : waitDownloadList) {
            String fileBaseName = saveDirPath + File.separator;
            // The extension is everything after the URL's last dot. For example, ".../b.JPG" gives
            // ".JPG", which is accepted because the check ignores case, while ".../img.png?v=2"
            // gives ".png?v=2", which is rejected and not downloaded.
            String suffixName = waitUrl.substring(waitUrl.lastIndexOf("."), waitUrl.length());
            if (".png".equalsIgnoreCase(suffixName) || ".jpg".equalsIgnoreCase(suffixName) || ".jpeg".equalsIgnoreCase(suffixName) || ".gif".equalsIgnoreCase(suffixName)
                    || ".mp4".equalsIgnoreCase(suffixName) || ".avi".equalsIgnoreCase(suffixName) || ".3gp".equalsIgnoreCase(suffixName)
            ) {
                String filePath = fileBaseName + DiskCacheUtils.hashKey(waitUrl) + suffixName;
                // The false flag tells FileDownloader that filePath is the target file, not a
                // directory, so the file is named exactly hashKey plus extension.
                tasks.add(FileDownloader.getImpl().create(waitUrl)
                        .setPath(filePath, false).setTag(DiskCacheUtils.hashKey(waitUrl)));
            } else {
                Logger.d("The file type only be png, jpg, jpeg, gif, mp4, avi, 3gp");
            }
        }

        // Each failed task is retried up to three times, and the queue runs one task at a time.
        queueSet.disableCallbackProgressTimes(); // Does not need to feedback the progress.
        queueSet.setAutoRetryTimes(3);
        queueSet.downloadSequentially(tasks);
        queueSet.start();
    }

    /**
     * Reserves urlʼs existing file from cleanup, or queues the URL when it has no recorded path or
     * its recorded file is gone; in that second case the stale preference entry is removed first.
     */
    private static void fillDownloadList(Set<String> waitDownloadList, Set<String> alreadyDownload, String imgUrl) {
        String localPath = Prefs.getString(DiskCacheUtils.hashKey(imgUrl), null);
        if (TextUtils.isEmpty(localPath)) {
            if (checkUrl(imgUrl)) {
                waitDownloadList.add(imgUrl);
            }
        } else {
            File file = new File(localPath);
            if (file.exists()) {
                alreadyDownload.add(localPath);
            } else {
                String fileName = file.getName();
                String hashKey = fileName.substring(0, fileName.lastIndexOf("."));
                Prefs.remove(hashKey);
                if (checkUrl(imgUrl)) {
                    waitDownloadList.add(imgUrl);
                }
            }
        }
    }

    /**
     * Bound to the main looper, so callbacks and posted runnables always run on the UI thread,
     * whatever thread sends the message.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_DOWNLOAD_SUCCESS:
                    // Success cancels the pending timeout and settles the callback; later messages
                    // for the same query find it null and do nothing.
                    handler.removeMessages(MESSAGE_DOWNLOAD_DELAYED);
                    if (null != splashDataReadyCallBack) {
                        splashDataReadyCallBack.readySuccess();
                        splashDataReadyCallBack = null;
                    }
                    break;

                case MESSAGE_DOWNLOAD_DELAYED:
                // Timeout and failure both lead to readyFail; only a real failure needs to remove
                // the delayed timeout message, because the timeout message has already been
                // delivered.
                case MESSAGE_DOWNLOAD_FAIL:
                    if (msg.what == MESSAGE_DOWNLOAD_FAIL) {
                        handler.removeMessages(MESSAGE_DOWNLOAD_DELAYED);
                    }
                    if (null != splashDataReadyCallBack) {
                        splashDataReadyCallBack.readyFail();
                        splashDataReadyCallBack = null;
                    }
                    break;

                default:
                    break;
            }
            super.handleMessage(msg);
        }

    };

    /**
     * Returns null until setup has succeeded.
     */
    public static SplashConfig getSplashConfig() {
        return mSplashConfig;
    }

    /**
     * Deletes the files under the directory that are not reserved
     *
     * @param dirPath    the directory to clean
     * @param reserveSet the files which will not be deleted
     */
    private static void clearUselessFile(String dirPath, Set<String> reserveSet) {
        // Walks the folder and its subfolders; folders themselves are never deleted.
        if (TextUtils.isEmpty(dirPath)) {
            return;
        }
        File parent = new File(dirPath);
        if (!parent.exists()) {
            return;
        }
        File[] files = parent.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile()) {
                // Compares absolute paths, so a reserved path must use the same absolute form as
                // the path built from saveDirPath.
                if (!reserveSet.contains(file.getAbsolutePath())) {
                    String fileName = file.getName();
                    String hashKey = fileName.substring(0, fileName.lastIndexOf("."));
                    boolean isDelete = file.delete();
                    // The preference entry is removed only when the file was actually deleted, so
                    // a file that failed to delete keeps its mapping.
                    if (isDelete) {
                        Prefs.remove(hashKey);
                    }
                }
            } else if (file.isDirectory()) {
                clearUselessFile(file.getAbsolutePath(), reserveSet);
            }
        }
    }

    /**
     * Accepts only strings that match Android's WEB_URL pattern in full; null or empty input
     * returns false.
     */
    private static boolean checkUrl(String string) {
        if (TextUtils.isEmpty(string)) {
            return false;
        }
        Pattern p = Patterns.WEB_URL;
        Matcher m = p.matcher(string);
        return m.matches();
    }

    /**
     * Throws IllegalArgumentException for a missing config or a missing splash manager, the two
     * things every show path needs.
     */
    private static void checkArgument(SplashConfig splashConfig) {
        if (splashConfig == null) {
            throw new IllegalArgumentException("The SplashConfig should be set");
        }
        if (splashConfig.getSplashManager() == null) {
            throw new IllegalArgumentException("The SplahManager should be set");
        }
    }

    /**
     * Posts to the main-looper handler, so the runnable runs after any messages already queued
     * there.
     */
    private static void runOnUiThread(Runnable runnable) {
        handler.post(runnable);
    }

}
