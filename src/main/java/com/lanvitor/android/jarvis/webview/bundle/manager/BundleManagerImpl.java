/*
 * Installs and serves HTML5 web bundles kept under the app's files directory. On init it builds
 * the directory tree and a Retrofit service and tidies leftover files. It then uses a
 * single-thread executor to unpack zips shipped in the app assets, ask the server for newer
 * bundles, download them, and delete entries marked for removal. Each install is staged through
 * temporary names and renames, then moved into bundle/h5/<name>/<version>, after which the JSON
 * index read and written through IndexHelper records its path, env, url and branch and sets it as
 * current. requireH5Url turns a module name into a virtual-host URL (answered by
 * requireLocalH5Response) or an online URL, and parks callers in RequireCallbackManager while a
 * bundle is still being installed. init must run before every other method because it sets
 * CONTEXT, all paths and the network service.
 */
package com.lanvitor.android.jarvis.webview.bundle.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceResponse;

import com.google.gson.Gson;
import com.lanvitor.android.jarvis.webview.bundle.manager.model.H5Bundle;
import com.lanvitor.android.jarvis.webview.bundle.manager.model.H5BundleArg;
import com.lanvitor.android.jarvis.webview.bundle.manager.model.H5BundleHistory;
import com.lanvitor.android.jarvis.webview.bundle.manager.model.H5Response;
import com.lanvitor.android.jarvis.webview.bundle.manager.model.H5ZipConfig;
import com.lanvitor.android.jarvis.webview.bundle.manager.model.HistoryBundleResponse;
import com.lanvitor.android.jarvis.webview.bundle.manager.model.JarvisWebviewBundleIdx;
import com.lanvitor.android.jarvis.webview.bundle.manager.network.FileResponseBodyConverters;
import com.lanvitor.android.jarvis.webview.bundle.manager.network.Service;
import com.lanvitor.android.jarvis.webview.bundle.manager.network.StdResponse;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds only static state and static methods; the paths and service below stay null until init
 * fills them in.
 */
final class BundleManagerImpl {


    /**
     * Stored statically by init and used only to reach getFilesDir; the lint suppression is for
     * keeping a Context in a static field.
     */
    @SuppressLint("StaticFieldLeak")
    static Context CONTEXT;
    /**
     * When true, networkBundle sends no request, assetBundle unpacks only names missing from the
     * index, and organizeFiles skips refactorJarvisIdx. Also when true, resetAllAssetBundle and
     * changeBundleVersion are allowed to run; when false they report failure at once.
     */
    static boolean DEBUG;
    /**
     * Selects how requireH5Url handles a name with no usable URL. With 1 it looks for a pending
     * asset zip and operateAssetBundle triggers the retry. With 2 it waits on the network flags
     * and networkBundle triggers the retries.
     */
    static int LOAD_TYPE = 1;

    static String TAG = "jarvis_webview_bundle_manager";

    /**
     * Guards tempSimpleNames, loadingBundleSimpleNames, callbacksMap and the paired updates of the
     * two network flags; notifyRetry also runs requireFinalH5Url while holding it.
     */
    static final Object LOCK = new Object();

    /**
     * True once the bundle list response has been handled, or once the request failed, returned
     * nothing or was skipped in DEBUG. Volatile because it is written on executor and Retrofit
     * threads and read by requireH5Url callers.
     */
    private static volatile boolean isStartNetwork;
    /**
     * Becomes true only after isStartNetwork has been set, once every listed download has
     * finished, succeeded or not. changeBundleVersion reads it without the lock to refuse
     * switching while installs may still rewrite the index.
     */
    private static volatile boolean isEndNetwork;

    /**
     * Built only by buildNetworkService and left null if the directory check there fails, so the
     * request methods depend on a successful init.
     */
    private static Service sNetworkService;
    /**
     * A single worker thread, so asset unpacking, handling of network results, index updates and
     * retries run one at a time in submission order. A retry queued from a running task therefore
     * starts only after that task ends.
     */
    static ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Root of everything this class writes; the values below are filled in by init from the app's
     * internal files directory.
     */
    static String DIR_ROOT;
    static String DIR_BUNDLE_H5;
    static String DIR_BUNDLE_RN;
    static String DIR_DOWNLOAD;
    static String FILE_IDX;

    /**
     * Asset zips are named PREFIX_JARVIS_ZIP + name + "." + version + SUFFIX_ZIP. For example,
     * "mista.home.1.2.0.zip" yields nameVersion "home.1.2.0", name "home" (text before the first
     * dot) and version "1.2.0" (the rest).
     */
    static String ASSET_DIR = "h5bundle";
    /**
     * Config file inside every unpacked bundle; it is parsed into H5ZipConfig, and its name and
     * version, not the zip's file name, become the index keys.
     */
    static String FILE_NAME_JARVIS_JSON = "mista.json";
    static String PREFIX_JARVIS_ZIP = "mista.";

    /**
     * SUFFIX_TMP, SUFFIX_ZIP and SUFFIX_UNZIP mark staging names that organizeFiles deletes on the
     * next start. Entries ending in SUFFIX_DEL are removed by cleanTrash.
     */
    static String SUFFIX_DOT = ".";
    static String SUFFIX_TMP = SUFFIX_DOT + "tmp";
    static String SUFFIX_DEL = SUFFIX_DOT + "del";
    static String SUFFIX_ZIP = SUFFIX_DOT + "zip";
    static String SUFFIX_UNZIP = SUFFIX_DOT + "unzip";
    static String SUFFIX_BAK = SUFFIX_DOT + "bak";

    // Host suffix of the virtual URLs whose files are served from the local bundle directory
    private static String VIRTUAL_HOST = ".bundle.hub.example";
    /**
     * Used to cut the scheme off virtual URLs so the text that follows starts with the bundle
     * name.
     */
    private static String SCHEME_SEPARATOR = "://";

    /**
     * Sets up everything synchronously on the calling thread, then queues the slower install work
     * on the executor.
     */
    static void init(Context context, boolean debug, int loadType) {
        CONTEXT = context;
        DEBUG = debug;
        LOAD_TYPE = loadType;

        // The layout is files/jarvis with bundle/h5, bundle/rn and download below it, plus the
        // index file jarvis-h5.idx at the root.
        DIR_ROOT = CONTEXT.getFilesDir().getAbsolutePath() + File.separator + "jarvis";
        DIR_BUNDLE_H5 = DIR_ROOT + File.separator + "bundle" + File.separator + "h5";
        DIR_BUNDLE_RN = DIR_ROOT + File.separator + "bundle" + File.separator + "rn";
        DIR_DOWNLOAD = DIR_ROOT + File.separator + "download";
        FILE_IDX = DIR_ROOT + File.separator + "jarvis-h5.idx";

        // buildDirStruct must come first, because buildNetworkService, organizeFiles and the
        // background steps each return early when the same directory and file check fails.
        buildDirStruct();
        buildNetworkService();
        // Runs before any background work, so staging leftovers are removed and the index is
        // reconciled with the assets before anything new is unpacked.
        organizeFiles();

        // assetBundle runs before networkBundle, so versions unpacked from assets are already in
        // the index when networkBundle reports current versions to the server. cleanTrash runs
        // last.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                assetBundle();
                networkBundle();
                cleanTrash();
            }
        });
    }


    /**
     * Answers through the callback with SUCCESS and a URL, FAILED, or DOING. After DOING the
     * callback is parked and answered later by notifyRetry through requireFinalH5Url. For
     * LOAD_TYPE 2 every decision is made under LOCK.
     */
    static void requireH5Url(LambdaCallback<H5Response> callback, final String name, BundleManager.LoadStrategy strategy) {
        JarvisWebviewBundleIdx idx = IndexHelper.readJarvisIdx();
        // The module name may carry a route or query, as in "home#/detail"; the index is keyed by
        // the part before it, "home".
        String simpleName = parseSimpleModuleName(name);
        String h5Url = "";
        if (idx.h5 != null) {
            JarvisWebviewBundleIdx.NameInfo nameInfo = idx.h5.get(simpleName);
            if (nameInfo != null) {
                Map<String, JarvisWebviewBundleIdx.VersionInfo> versionInfoMap = nameInfo.version;
                if (versionInfoMap != null) {
                    JarvisWebviewBundleIdx.VersionInfo versionInfo;
                    // OFFLINE_PRESENT yields a virtual local URL when the current version has a
                    // pathname. ONLINE_PRESENT yields that version's url. Any other strategy
                    // leaves h5Url empty.
                    switch (strategy) {
                        case OFFLINE_PRESENT:
                            versionInfo = versionInfoMap.get(nameInfo.curVersion);
                            if (versionInfo != null) {
                                String localUrl = versionInfo.pathname;
                                String onlineUrl = versionInfo.url;
                                if (localUrl != null) {
                                    h5Url = assembleLocalH5Url(name, onlineUrl);
                                }
                            }
                            break;
                        case ONLINE_PRESENT:
                            versionInfo = versionInfoMap.get(nameInfo.curVersion);
                            if (versionInfo != null) {
                                String onlineUrl = versionInfo.url;
                                if (onlineUrl != null) {
                                    h5Url = onlineUrl;
                                }
                            }
                            break;
                    }
                }
            }
        }
        // With LOAD_TYPE 1, a found URL is answered at once. Otherwise a miss is treated as
        // pending only if a matching asset zip has not been unpacked yet.
        if (LOAD_TYPE == 1) {
            if (TextUtils.isEmpty(h5Url)) {
                // Keeps asset zips named like "mista.<name>.<version>.zip" whose target
                // DIR_BUNDLE_H5/<name>/<version> FileHelper.exists does not report, meaning
                // assetBundle has not unpacked them.
                List<String> assetPaths = FileHelper.listAsset(ASSET_DIR, new FileHelper.Filter<String>() {
                    @Override
                    public boolean doFilter(String item) {
                        if (item != null && item.startsWith(PREFIX_JARVIS_ZIP) && item.endsWith(SUFFIX_ZIP)) {
                            String nameVersion = item.substring(PREFIX_JARVIS_ZIP.length(), item.length() - SUFFIX_ZIP.length());
                            String[] array = nameVersion.split("\\.");
                            if (array.length < 2) {
                                return false;
                            }
                            String name = array[0];
                            String version = nameVersion.substring(name.length() + SUFFIX_DOT.length());
                            boolean notUnzip = !FileHelper.exists(2, DIR_BUNDLE_H5 + File.separator + name + File.separator + version);
                            return notUnzip;
                        }
                        return false;
                    }
                });
                // The trailing dot stops a prefix match on a longer name. "mista.home." matches
                // "mista.home.1.2.0.zip" but not "mista.homepage.1.0.zip".
                String key = PREFIX_JARVIS_ZIP + simpleName + ".";
                boolean has = false;
                // Each matching zip sends one DOING and parks the callback once more.
                // operateAssetBundle's notifyRetry later re-resolves every parked entry for the
                // name.
                for (String path : assetPaths) {
                    if (!TextUtils.isEmpty(path)) {
                        if (path.startsWith(key)) {
                            has = true;
                            doCallback(callback, new H5Response(H5Response.Code.DOING, ""));
                            RequireCallbackManager.notifyDoing(simpleName, callback, strategy, name);
                        }
                    }
                }
                // No pending asset zip means the bundle can't appear locally, so FAILED is sent
                // with an empty URL.
                if (!has) {
                    doCallback(callback, new H5Response(H5Response.Code.FAILED, ""));
                }
                return;
            } else {
                doCallback(callback, new H5Response(H5Response.Code.SUCCESS, h5Url));
                return;
            }
        }
        // The three checks below follow the network phases: before the list arrives, while
        // downloads run, and after they finish. The flags are always set in that order, so one
        // branch applies.
        if (LOAD_TYPE == 2) {
            synchronized (LOCK) {
                // The name is remembered in tempSimpleNames and the caller parked. networkBundle
                // or endNetworkAndRetryParked later queues a retry for it.
                if (!isStartNetwork) {
                    tempSimpleNames.add(simpleName);
                    doCallback(callback, new H5Response(H5Response.Code.DOING, ""));
                    RequireCallbackManager.notifyDoing(simpleName, callback, strategy, name);
                }
                // While downloads run, only names in the download list wait. Any other name is
                // answered from the index as it stands, because no download will change it.
                if (isStartNetwork && !isEndNetwork) {
                    if (loadingBundleSimpleNames.contains(simpleName)) {
                        doCallback(callback, new H5Response(H5Response.Code.DOING, ""));
                        RequireCallbackManager.notifyDoing(simpleName, callback, strategy, name);
                    } else {
                        if (TextUtils.isEmpty(h5Url)) {
                            doCallback(callback, new H5Response(H5Response.Code.FAILED, h5Url));
                        } else {
                            doCallback(callback, new H5Response(H5Response.Code.SUCCESS, h5Url));
                        }
                    }
                }
                // Every download has settled, so the index is final and the answer is immediate.
                if (isEndNetwork) {
                    if (TextUtils.isEmpty(h5Url)) {
                        doCallback(callback, new H5Response(H5Response.Code.FAILED, h5Url));
                    } else {
                        doCallback(callback, new H5Response(H5Response.Code.SUCCESS, h5Url));
                    }
                }
            }
        }
    }

    /**
     * Re-unpacks every well-formed asset zip whatever the index holds, in DEBUG only. The callback
     * runs on the executor with false if any zip failed, and with true when there were none.
     */
    static void resetAllAssetBundle(final LambdaCallback<Boolean> callback) {
        if (!DEBUG) {
            if (callback != null) {
                callback.onCallback(false);
            }
            return;
        }
        // Checked on the caller's thread, so a missing directory tree fails at once without
        // queuing work.
        String[] dirs = {DIR_ROOT, DIR_BUNDLE_H5, DIR_BUNDLE_RN, DIR_DOWNLOAD};
        String[] files = {FILE_IDX};
        if (!FileHelper.exists(2, dirs) ||
                !FileHelper.exists(1, files)) {
            if (callback != null) {
                callback.onCallback(false);
            }
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                boolean result = true;
                // Unlike assetBundle's filter, this one checks only the name shape, so versions
                // already installed are unpacked again and become current.
                List<String> assetPaths = FileHelper.listAsset(ASSET_DIR, new FileHelper.Filter<String>() {
                    @Override
                    public boolean doFilter(String item) {
                        if (item != null && item.startsWith(PREFIX_JARVIS_ZIP) && item.endsWith(SUFFIX_ZIP)) {
                            String nameVersion = item.substring(PREFIX_JARVIS_ZIP.length(), item.length() - SUFFIX_ZIP.length());
                            String[] array = nameVersion.split("\\.");
                            if (array.length < 2) {
                                return false;
                            }
                        } else {
                            return false;
                        }
                        return true;
                    }
                });
                for (String path : assetPaths) {
                    if (!operateAssetBundle(path)) {
                        Log.w(TAG, "asset file unzip failed: " + path);
                        result = false;
                    }
                }
                if (callback != null) {
                    callback.onCallback(result);
                }
            }
        });
    }

    /**
     * Fetches a bundle's past versions for an env. Every failure, whether a null body, null data
     * or a transport error, reaches the callback as an empty list rather than null, on Retrofit's
     * callback executor.
     */
    static void requireBundleHistory(String simpleName, String env, final LambdaCallback<List<H5BundleHistory>> callback) {
        Call<StdResponse<H5BundleHistory.Items>> call = sNetworkService.getH5BundleHistory(env, simpleName);
        call.enqueue(new Callback<StdResponse<H5BundleHistory.Items>>() {
            @Override
            public void onResponse(Call<StdResponse<H5BundleHistory.Items>> call, Response<StdResponse<H5BundleHistory.Items>> response) {
                if (response.body() == null) {
                    if (callback != null) {
                        callback.onCallback(new ArrayList<H5BundleHistory>());
                    }
                    return;
                }
                H5BundleHistory.Items data = response.body().getData();
                if (data == null || data.value == null) {
                    if (callback != null) {
                        callback.onCallback(new ArrayList<H5BundleHistory>());
                    }
                    return;
                }
                if (callback != null) {
                    callback.onCallback(data.value);
                }
            }

            @Override
            public void onFailure(Call<StdResponse<H5BundleHistory.Items>> call, Throwable t) {
                t.printStackTrace();
                if (callback != null) {
                    callback.onCallback(new ArrayList<H5BundleHistory>());
                }
            }
        });
    }

    /**
     * Switches a bundle to a version from its history, in DEBUG only and only after isEndNetwork
     * so that no network install is still writing the index. An indexed version is switched
     * synchronously. Otherwise the callback first gets DOWNLOAD, then SUCCESS or FAILED from the
     * executor.
     */
    static void changeBundleVersion(final H5BundleHistory h5BundleHistory, final LambdaCallback<HistoryBundleResponse> callback) {
        if (!DEBUG) {
            if (callback != null) {
                callback.onCallback(new HistoryBundleResponse(HistoryBundleResponse.Code.FAILED));
            }
            return;
        }
        if (!isEndNetwork) {
            if (callback != null) {
                callback.onCallback(new HistoryBundleResponse(HistoryBundleResponse.Code.FAILED));
            }
            return;
        }
        JarvisWebviewBundleIdx idx = IndexHelper.readJarvisIdx();
        // The lookup uses the history entry's name and version exactly as the index keys them.
        if (idx.h5 != null && idx.h5.containsKey(h5BundleHistory.name)) {
            JarvisWebviewBundleIdx.NameInfo nameInfo = idx.h5.get(h5BundleHistory.name);
            if (nameInfo != null && nameInfo.version != null && nameInfo.version.containsKey(h5BundleHistory.version)) {
                JarvisWebviewBundleIdx.VersionInfo versionInfo = nameInfo.version.get(h5BundleHistory.version);
                if (versionInfo != null) {
                    // Only this local copy changes; the switch takes effect when writeJarvisIdx
                    // persists it, and a failed write is reported as FAILED.
                    nameInfo.curVersion = h5BundleHistory.version;
                    if (IndexHelper.writeJarvisIdx(idx)) {
                        if (callback != null) {
                            callback.onCallback(new HistoryBundleResponse(HistoryBundleResponse.Code.SUCCESS));
                        }
                    } else {
                        if (callback != null) {
                            callback.onCallback(new HistoryBundleResponse(HistoryBundleResponse.Code.FAILED));
                        }
                    }
                    return;
                }
            }
        }
        // The version is not on disk, so it is installed through the same download path as
        // networkBundle, which also makes it current through updateJarvisIdxCurVersion.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onCallback(new HistoryBundleResponse(HistoryBundleResponse.Code.DOWNLOAD));
                }
                // Conversion to H5Bundle supplies the name, version, zip and checksum that
                // operateNetworkBundle needs.
                operateNetworkBundle(h5BundleHistory.transform2H5Bundle(), new LambdaCallback<Boolean>() {
                    @Override
                    public void onCallback(Boolean success) {
                        if (success == null || !success) {
                            Log.w(TAG, "network download failed: " + h5BundleHistory.repositoryZip);
                            if (callback != null) {
                                callback.onCallback(new HistoryBundleResponse(HistoryBundleResponse.Code.FAILED));
                            }
                            return;
                        } else {
                            if (callback != null) {
                                callback.onCallback(new HistoryBundleResponse(HistoryBundleResponse.Code.SUCCESS));
                            }
                            return;
                        }
                    }
                });
            }
        });
    }

    /**
     * Maps a virtual URL to a file inside the current version's directory and opens it as a
     * stream. It returns null when the URL is not virtual, the name or version is not indexed, the
     * path leaves the bundle directory, or the file can't be read.
     */
    static WebResourceResponse requireLocalH5Response(String url) {
        WebResourceResponse webResourceResponse = null;
        String localFile = locationFile(url);
        if (!TextUtils.isEmpty(localFile)) {
            InputStream inputStream = FileHelper.read2Stream(localFile);
            if (inputStream != null) {
                // Files with a "js" extension always get "application/x-javascript"; every other
                // type comes from MimeTypeMap. The encoding is fixed at utf-8 for all files.
                String extension = MimeTypeMap.getFileExtensionFromUrl(url);
                String mimeType = null;
                if (extension != null) {
                    if (extension.equals("js")) {
                        mimeType = "application/x-javascript";
                    } else {
                        mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                    }
                }
                webResourceResponse = new WebResourceResponse(mimeType, "utf-8", inputStream);
            }
        }
        return webResourceResponse;
    }

    static BundleManager.H5BundleInfo requireLocalH5BundleInfo(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        if (!url.contains(VIRTUAL_HOST)) {
            return null;
        }
        String[] array = url.substring(url.indexOf(SCHEME_SEPARATOR) + SCHEME_SEPARATOR.length())
                .split("\\.");
        String name = array[0];
        JarvisWebviewBundleIdx idx = IndexHelper.readJarvisIdx();

        JarvisWebviewBundleIdx.NameInfo nameInfo = idx.h5.get(name);
        if (nameInfo != null) {
            Map<String, JarvisWebviewBundleIdx.VersionInfo> versionInfoMap = nameInfo.version;
            if (versionInfoMap != null) {
                JarvisWebviewBundleIdx.VersionInfo versionInfo = versionInfoMap.get(nameInfo.curVersion);
                if (versionInfo != null) {
                    BundleManager.H5BundleInfo info = new BundleManager.H5BundleInfo();
                    info.name = name;
                    info.version = nameInfo.curVersion;
                    info.env = versionInfo.env;
                    info.pathname = versionInfo.pathname;
                    info.branch = versionInfo.branch;
                    info.onlineUrl = versionInfo.url;
                    return info;
                }
            }
        }
        return null;
    }

    private static String locationFile(String url) {
        String localFile = "";
        if (!TextUtils.isEmpty(url)) {
            if (url.contains(VIRTUAL_HOST)) {
                String simpleAndRelativePath = url.substring(url.indexOf(SCHEME_SEPARATOR) + SCHEME_SEPARATOR.length());
                String[] array = simpleAndRelativePath.split("\\.");
                String simpleName = array[0];
                // This offset assumes the host is exactly the name followed by VIRTUAL_HOST, as
                // assembleLocalH5Url builds it, and that the name contains no dot.
                String relativePath = simpleAndRelativePath.substring(simpleName.length() + VIRTUAL_HOST.length());
                relativePath = parseSimpleModuleName(relativePath);
                JarvisWebviewBundleIdx idx = IndexHelper.readJarvisIdx();
                JarvisWebviewBundleIdx.NameInfo nameInfo = idx.h5.get(simpleName);
                if (nameInfo != null) {
                    Map<String, JarvisWebviewBundleIdx.VersionInfo> versionInfoMap = nameInfo.version;
                    if (versionInfoMap != null) {
                        JarvisWebviewBundleIdx.VersionInfo versionInfo = versionInfoMap.get(nameInfo.curVersion);
                        if (versionInfo != null) {
                            String localUrl = versionInfo.pathname;
                            if (localUrl != null) {
                                String candidate = localUrl + relativePath;
                                // Segments such as "../" could point outside the version
                                // directory. The canonical check rejects such paths, leaving
                                // localFile empty so no stream is opened.
                                if (isInsideDir(localUrl, candidate)) {
                                    localFile = candidate;
                                }
                            }
                        }
                    }
                }
            }
        }
        return localFile;
    }

    /**
     * Compares canonical paths, so symlinks and "." or ".." segments are resolved first. Appending
     * the separator prevents "/a/b" from accepting "/a/bc". An IOException from either path counts
     * as outside.
     */
    private static boolean isInsideDir(String baseDir, String path) {
        try {
            String base = new File(baseDir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.equals(base) || target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * If any path is missing, it creates all the directories and the index file. Their results are
     * not checked here, because each later step repeats the existence check.
     */
    private static void buildDirStruct() {
        String[] dirs = {DIR_ROOT, DIR_BUNDLE_H5, DIR_BUNDLE_RN, DIR_DOWNLOAD};
        String[] files = {FILE_IDX};
        if (!(FileHelper.exists(2, dirs) &&
                FileHelper.exists(1, files))) {
            FileHelper.mkdirs(dirs);
            FileHelper.newFiles(files);
        }
    }

    /**
     * Retrofit tries converter factories in the order added, so FileResponseBodyConverters gets
     * the first chance at each response type and Gson handles the rest.
     */
    private static void buildNetworkService() {
        String[] dirs = {DIR_ROOT, DIR_BUNDLE_H5, DIR_BUNDLE_RN, DIR_DOWNLOAD};
        String[] files = {FILE_IDX};
        if (!(FileHelper.exists(2, dirs) &&
                FileHelper.exists(1, files))) {
            return;
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(com.lanvitor.android.sdk.sdkbase.BaseUrlSelector.onBackend("https://bundle-hub.example/"))
                .client(new OkHttpClient.Builder().build())
                .addConverterFactory(new FileResponseBodyConverters(new File(DIR_DOWNLOAD)))
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
        sNetworkService = retrofit.create(Service.class);
    }

    /**
     * Reconciles disk and index at startup: it calls revertBak on the directories, refactors the
     * index outside DEBUG, drops entries whose env differs from the shipped asset's, and deletes
     * staging leftovers.
     */
    private static void organizeFiles() {
        String[] dirs = {DIR_ROOT, DIR_BUNDLE_H5, DIR_BUNDLE_RN, DIR_DOWNLOAD};
        String[] files = {FILE_IDX};
        if (!(FileHelper.exists(2, dirs) &&
                FileHelper.exists(1, files))) {
            return;
        }

        if (!FileHelper.revertBak(dirs)) {
            Log.w(TAG, "revert .bak failed");
        }
        if (!DEBUG && !IndexHelper.refactorJarvisIdx()) {
            Log.w(TAG, "refactor jarvis-h5.idx failed");
        }

        JarvisWebviewBundleIdx jarvisIdx = IndexHelper.readJarvisIdx();
        List<String> list = FileHelper.listAsset(ASSET_DIR, new FileHelper.Filter<String>() {
            @Override
            public boolean doFilter(String item) {
                if (item != null && item.startsWith(PREFIX_JARVIS_ZIP) && item.endsWith(SUFFIX_ZIP)) {
                    String nameVersion = item.substring(PREFIX_JARVIS_ZIP.length(), item.length() - SUFFIX_ZIP.length());
                    String[] array = nameVersion.split("\\.");
                    if (array.length < 2) {
                        return false;
                    }
                } else {
                    return false;
                }
                return true;
            }
        });
        // Drop indexed bundles whose environment differs from the bundled asset's
        for (String s : list) {
            // For each asset zip, the env parsed from the asset's version is compared with the env
            // parsed from the indexed current version. On a mismatch, every indexed version
            // directory of that name is deleted and the entry removed, so assetBundle installs the
            // asset again.
            String nameVersion = s.substring(PREFIX_JARVIS_ZIP.length(), s.length() - SUFFIX_ZIP.length());
            String name = nameVersion.split("\\.")[0];
            String version = nameVersion.substring(name.length() + SUFFIX_DOT.length());
            if (jarvisIdx.h5 != null && jarvisIdx.h5.get(name) != null
                    && jarvisIdx.h5.get(name).curVersion != null) {
                String oldDebug = IndexHelper.parseEnvFromVersion(jarvisIdx.h5.get(name).curVersion);
                String newDebug = IndexHelper.parseEnvFromVersion(version);
                if (!TextUtils.equals(oldDebug, newDebug)) {
                    if (jarvisIdx.h5.get(name).version != null) {
                        for (Map.Entry<String, JarvisWebviewBundleIdx.VersionInfo> entry : jarvisIdx.h5.get(name).version.entrySet()) {
                            FileHelper.delete(entry.getValue().pathname);
                        }
                    }
                    jarvisIdx.h5.remove(name);
                }
            }
        }
        // Written unconditionally, so the refactored index is saved even when no entry was
        // removed.
        IndexHelper.writeJarvisIdx(jarvisIdx);
        // Finished installs end under a version name and lose these suffixes, so any name ending
        // in .tmp, .zip or .unzip in the scanned directories comes from an interrupted install.
        List<String> paths = FileHelper.list(new FileHelper.Filter<String>() {
            @Override
            public boolean doFilter(String item) {
                if (item.endsWith(SUFFIX_TMP) || item.endsWith(SUFFIX_ZIP) || item.endsWith(SUFFIX_UNZIP)) {
                    return true;
                }
                return false;
            }
        }, dirs);
        for (String path : paths) {
            if (!FileHelper.delete(path)) {
                Log.w(TAG, "delete failed: " + path);
            }
        }
    }

    /**
     * Selects which asset zips to install. In DEBUG, only names with no index entry are installed,
     * so a version chosen through changeBundleVersion is kept. Otherwise a zip is installed when
     * the index has no current version or compareVersion(indexed, asset) is negative.
     */
    private static void assetBundle() {
        String[] dirs = {DIR_ROOT, DIR_BUNDLE_H5, DIR_BUNDLE_RN, DIR_DOWNLOAD};
        String[] files = {FILE_IDX};
        if (!(FileHelper.exists(2, dirs) &&
                FileHelper.exists(1, files))) {
            return;
        }
        final JarvisWebviewBundleIdx jarvisIdx = IndexHelper.readJarvisIdx();
        List<String> assetPaths = FileHelper.listAsset(ASSET_DIR, new FileHelper.Filter<String>() {
            @Override
            public boolean doFilter(String item) {
                boolean isZip = item != null && item.startsWith(PREFIX_JARVIS_ZIP) && item.endsWith(SUFFIX_ZIP);
                if (DEBUG) {
                    if (isZip) {
                        String nameVersion = item.substring(PREFIX_JARVIS_ZIP.length(), item.length() - SUFFIX_ZIP.length());
                        String[] array = nameVersion.split("\\.");
                        if (array.length < 2) {
                            return false;
                        }
                        String name = array[0];
                        if (jarvisIdx.h5 == null || jarvisIdx.h5.get(name) == null) {
                            return true;
                        }
                    } else {
                        return false;
                    }
                } else {
                    if (isZip) {
                        String nameVersion = item.substring(PREFIX_JARVIS_ZIP.length(), item.length() - SUFFIX_ZIP.length());
                        String[] array = nameVersion.split("\\.");
                        if (array.length < 2) {
                            return false;
                        }
                        String name = array[0];
                        String version = nameVersion.substring(name.length() + SUFFIX_DOT.length());
                        if (jarvisIdx.h5 == null || jarvisIdx.h5.get(name) == null || jarvisIdx.h5.get(name).curVersion == null) {
                            return true;
                        }
                        if (IndexHelper.compareVersion(jarvisIdx.h5.get(name).curVersion, version) >= 0) {
                            return false;
                        }
                        return true;
                    } else {
                        return false;
                    }
                }
                // Reached in DEBUG when the zip's name is already indexed.
                return false;
            }
        });
        for (String path : assetPaths) {
            if (!operateAssetBundle(path)) {
                Log.w(TAG, "asset file unzip failed: " + path);
            }
        }
    }

    /**
     * Installs one asset zip through staged names, stopping at the first failed step. For
     * "mista.home.1.2.0.zip" the steps go asset copy → download/…zip.tmp → …zip →
     * download/home.1.2.0.unzip.tmp → …unzip → bundle/h5/home/1.2.0, then the index is updated.
     */
    private static boolean operateAssetBundle(final String jarvisAssetZip) {

        String fileAssetZip = ASSET_DIR + File.separator + jarvisAssetZip;
        String fileZip = DIR_DOWNLOAD + File.separator + jarvisAssetZip;
        String fileTempZip = DIR_DOWNLOAD + File.separator + jarvisAssetZip + SUFFIX_TMP;

        String nameVersion = jarvisAssetZip.substring(PREFIX_JARVIS_ZIP.length(), jarvisAssetZip.length() - SUFFIX_ZIP.length());
        String fileUnzip = DIR_DOWNLOAD + File.separator + nameVersion + SUFFIX_UNZIP;
        String fileUnzipTemp = fileUnzip + SUFFIX_TMP;

        String[] array = nameVersion.split("\\.");
        if (array.length < 2) {
            return false;
        }
        String name = array[0];
        String version = nameVersion.substring(name.length() + SUFFIX_DOT.length());
        String dirFinal = DIR_BUNDLE_H5 + File.separator + name;
        String fileFinal = DIR_BUNDLE_H5 + File.separator + name + File.separator + version;
        String fileJarvis = fileFinal + File.separator + FILE_NAME_JARVIS_JSON;
        boolean success = false;
        String simpleName = "";
        // The do/while(false) lets each failed step break straight to the end with success still
        // false. Any staging name left behind is deleted by organizeFiles on the next start.
        do {
            // Copying under .tmp and renaming afterwards means a file named .zip only exists once
            // the copy has completed.
            if (!FileHelper.copyAsset(fileAssetZip, fileTempZip)) {
                break;
            }
            if (!FileHelper.rename(fileTempZip, fileZip)) {
                break;
            }
            if (!FileHelper.unzipFile(fileZip, fileUnzipTemp)) {
                break;
            }
            if (!FileHelper.rename(fileUnzipTemp, fileUnzip)) {
                break;
            }
            if (!FileHelper.delete(fileZip)) {
                break;
            }
            if (!FileHelper.mkdirs(dirFinal)) {
                break;
            }
            if (!FileHelper.rename(fileUnzip, fileFinal)) {
                break;
            }
            String json = FileHelper.read(fileJarvis);
            H5ZipConfig h5 = new Gson().fromJson(json, H5ZipConfig.class);

            // simpleName stays empty if any step before this one failed, and the retry below is
            // then queued for that empty name.
            simpleName = h5.name;
            JarvisWebviewBundleIdx jarvisIdx = IndexHelper.readJarvisIdx();
            JarvisWebviewBundleIdx.NameInfo nameInfo = jarvisIdx.h5.get(h5.name);
            // A new name starts with an empty curVersion and version map;
            // updateJarvisIdxCurVersion sets the real current version after the first write.
            if (nameInfo == null) {
                nameInfo = new JarvisWebviewBundleIdx.NameInfo();
                nameInfo.curVersion = "";
                nameInfo.version = new HashMap<>();
            }
            JarvisWebviewBundleIdx.VersionInfo versionInfo = new JarvisWebviewBundleIdx.VersionInfo();
            versionInfo.env = h5.env;
            versionInfo.pathname = fileFinal;
            versionInfo.url = h5.url;
            versionInfo.branch = h5.branch;
            nameInfo.version.put(h5.version, versionInfo);
            jarvisIdx.h5.put(h5.name, nameInfo);
            // Two writes are needed: the first stores the new version entry, the second makes it
            // current. success is set only if both return true.
            if (IndexHelper.writeJarvisIdx(jarvisIdx)) {
                if (IndexHelper.updateJarvisIdxCurVersion(h5.name, h5.version)) {
                    success = true;
                }
            }
        } while (false);
        // Queued whether or not the install worked, so callers parked by requireH5Url get a final
        // SUCCESS or FAILED from requireFinalH5Url once this task ends.
        if (LOAD_TYPE == 1) {
            final String finalSimpleName = simpleName;
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    RequireCallbackManager.notifyRetry(finalSimpleName);
                }
            });
        }
        return success;
    }

    // Names requested before the bundle list request has started
    private static Set<String> tempSimpleNames = new HashSet<>();
    // Names of bundles still being downloaded from the network
    private static Set<String> loadingBundleSimpleNames = new HashSet<>();

    /**
     * Sends the current version and env of every indexed bundle and downloads whatever the server
     * returns. In DEBUG no request is made and both network flags are set at once, so LOAD_TYPE 2 callers
     * resolve against local files only.
     */
    private static void networkBundle() {
        // Same directory and index check as the other startup steps; without it the network
        // service may not exist.
        String[] dirs = {DIR_ROOT, DIR_BUNDLE_H5, DIR_BUNDLE_RN, DIR_DOWNLOAD};
        String[] files = {FILE_IDX};
        if (!(FileHelper.exists(2, dirs) &&
                FileHelper.exists(1, files))) {
            return;
        }
        if (DEBUG) {
            endNetworkAndRetryParked();
            return;
        }
        // The request body maps each name to its current version and env, e.g.
        // {"home":{"version":"1.2.0","env":…}}. Names whose current version has no entry are left
        // out.
        JarvisWebviewBundleIdx jarvisIdx = IndexHelper.readJarvisIdx();
        Map<String, H5BundleArg> map = new HashMap<>();
        for (String name : jarvisIdx.h5.keySet()) {
            JarvisWebviewBundleIdx.NameInfo nameInfo = jarvisIdx.h5.get(name);
            if (nameInfo != null && nameInfo.version != null) {
                JarvisWebviewBundleIdx.VersionInfo versionInfo = nameInfo.version.get(nameInfo.curVersion);
                if (versionInfo != null) {
                    H5BundleArg arg = new H5BundleArg();
                    arg.version = nameInfo.curVersion;
                    arg.env = versionInfo.env;
                    map.put(name, arg);
                }
            }
        }
        String json = new Gson().toJson(map);
        Call<StdResponse<H5Bundle.Items>> call = sNetworkService.getH5Bundle(json);
        call.enqueue(new Callback<StdResponse<H5Bundle.Items>>() {
            @Override
            public void onResponse(Call<StdResponse<H5Bundle.Items>> call, final Response<StdResponse<H5Bundle.Items>> response) {
                // The response is handled on the executor so it runs in order with asset installs
                // and index writes.
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // A missing body or data counts as "nothing to download": both flags are
                        // set and parked names are retried.
                        if (response.body() == null) {
                            endNetworkAndRetryParked();
                            return;
                        }
                        H5Bundle.Items data = response.body().getData();
                        if (data == null) {
                            endNetworkAndRetryParked();
                            return;
                        }
                        final List<H5Bundle> repositories = data.value;
                        // Setting isStartNetwork and marking every listed name as loading under
                        // one lock means a concurrent requireH5Url never sees the started flag
                        // without the loading set. A listed name therefore waits instead of being
                        // answered from the old index.
                        synchronized (LOCK) {
                            isStartNetwork = true;
                            if (LOAD_TYPE == 2) {
                                List<String> toNotifyNames = new ArrayList<>();
                                if (repositories != null) {
                                    for (H5Bundle repository : repositories) {
                                        loadingBundleSimpleNames.add(repository.name);
                                    }
                                }
                                // Parked names not in the download list won't change, so their
                                // retries are queued now instead of after the downloads.
                                for (String tempSimpleName : tempSimpleNames) {
                                    if (!loadingBundleSimpleNames.contains(tempSimpleName)) {
                                        toNotifyNames.add(tempSimpleName);
                                    }
                                }
                                for (final String toNotifyName : toNotifyNames) {
                                    executor.execute(new Runnable() {
                                        @Override
                                        public void run() {
                                            RequireCallbackManager.notifyRetry(toNotifyName);
                                        }
                                    });
                                }
                            }
                        }
                        // With nothing to download the network phase is finished at once; under
                        // LOAD_TYPE 2 every parked name was already queued above.
                        if (repositories == null || repositories.size() <= 0) {
                            isEndNetwork = true;
                            return;
                        }
                        // Each download runs independently; its finish callback runs on the
                        // executor after install, or on Retrofit's callback thread after a
                        // transport failure.
                        for (final H5Bundle repository : repositories) {
                            operateNetworkBundle(repository, new LambdaCallback<Boolean>() {
                                @Override
                                public void onCallback(Boolean success) {
                                    if (success == null || !success) {
                                        Log.w(TAG, "network download failed: " + repository.repositoryZip);
                                    }
                                    // The retry is queued, so it runs after this callback has left
                                    // the lock and removed the name from the loading set.
                                    if (LOAD_TYPE == 2) {
                                        executor.execute(new Runnable() {
                                            @Override
                                            public void run() {
                                                RequireCallbackManager.notifyRetry(repository.name);
                                            }
                                        });
                                    }
                                    // Failed downloads are removed too, so the last one to finish,
                                    // in any order, sets isEndNetwork.
                                    synchronized (LOCK) {
                                        loadingBundleSimpleNames.remove(repository.name);
                                        if (loadingBundleSimpleNames.isEmpty()) {
                                            isEndNetwork = true;
                                        }
                                    }
                                }
                            });
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<StdResponse<H5Bundle.Items>> call, Throwable t) {
                t.printStackTrace();
                endNetworkAndRetryParked();
            }
        });
    }

    // Sets both network flags and re-resolves every name parked before the bundle list arrived.
    private static void endNetworkAndRetryParked() {
        synchronized (LOCK) {
            isStartNetwork = true;
            isEndNetwork = true;
            for (final String tempSimpleName : tempSimpleNames) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        RequireCallbackManager.notifyRetry(tempSimpleName);
                    }
                });
            }
        }
    }

    /**
     * Performs the same index lookup as requireH5Url but never waits: it sends exactly one SUCCESS
     * or FAILED. It is called by notifyRetry while LOCK is held.
     */
    private static void requireFinalH5Url(LambdaCallback<H5Response> callback, final String name, BundleManager.LoadStrategy strategy) {
        JarvisWebviewBundleIdx idx = IndexHelper.readJarvisIdx();
        String simpleName = parseSimpleModuleName(name);
        String h5Url = "";
        if (idx.h5 != null) {
            JarvisWebviewBundleIdx.NameInfo nameInfo = idx.h5.get(simpleName);
            if (nameInfo != null) {
                Map<String, JarvisWebviewBundleIdx.VersionInfo> versionInfoMap = nameInfo.version;
                if (versionInfoMap != null) {
                    JarvisWebviewBundleIdx.VersionInfo versionInfo;
                    switch (strategy) {
                        case OFFLINE_PRESENT:
                            versionInfo = versionInfoMap.get(nameInfo.curVersion);
                            if (versionInfo != null) {
                                String localUrl = versionInfo.pathname;
                                String onlineUrl = versionInfo.url;
                                if (localUrl != null) {
                                    h5Url = assembleLocalH5Url(name, onlineUrl);
                                }
                            }
                            break;
                        case ONLINE_PRESENT:
                            versionInfo = versionInfoMap.get(nameInfo.curVersion);
                            if (versionInfo != null) {
                                String onlineUrl = versionInfo.url;
                                if (onlineUrl != null) {
                                    h5Url = onlineUrl;
                                }
                            }
                            break;
                    }
                }
            }
        }
        if (TextUtils.isEmpty(h5Url)) {
            doCallback(callback, new H5Response(H5Response.Code.FAILED, ""));
        } else {
            doCallback(callback, new H5Response(H5Response.Code.SUCCESS, h5Url));
        }
    }

    /**
     * Downloads and installs one bundle from the server. For name "home" and version "1.3.0" the
     * zip is "mista.home.1.3.0.zip". The unzip staging sits in DIR_BUNDLE_H5 as
     * "home.1.3.0.unzip", one of the directories organizeFiles scans for leftovers.
     */
    private static void operateNetworkBundle(final H5Bundle repository, final LambdaCallback<Boolean> finishCallback) {
        final String jarvisZip = PREFIX_JARVIS_ZIP + repository.name + "." + repository.version + ".zip";
        final String fileZip = DIR_DOWNLOAD + File.separator + jarvisZip;
        final String fileTempZip = DIR_DOWNLOAD + File.separator + jarvisZip + SUFFIX_TMP;

        String nameVersion = jarvisZip.substring(PREFIX_JARVIS_ZIP.length(), jarvisZip.length() - SUFFIX_ZIP.length());
        final String fileUnzip = DIR_BUNDLE_H5 + File.separator + nameVersion + SUFFIX_UNZIP;
        final String fileUnzipTemp = fileUnzip + SUFFIX_TMP;

        // A version-less name fails synchronously, before any request is sent.
        String[] array = nameVersion.split("\\.");
        if (array.length < 2) {
            if (finishCallback != null) {
                finishCallback.onCallback(false);
            }
            return;
        }
        String name = array[0];
        final String version = nameVersion.substring(name.length() + SUFFIX_DOT.length());
        final String dirFinal = DIR_BUNDLE_H5 + File.separator + name;
        final String fileFinal = DIR_BUNDLE_H5 + File.separator + name + File.separator + version;
        final String fileJarvis = fileFinal + File.separator + FILE_NAME_JARVIS_JSON;

        // The body arrives as a File from the converter that was given DIR_DOWNLOAD, and it is
        // then renamed into the staging names.
        Call<File> call = sNetworkService.download(repository.repositoryZip);
        call.enqueue(new Callback<File>() {
            @Override
            public void onResponse(Call<File> call, final Response<File> response) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        boolean success = false;
                        do {
                            File file = response.body();
                            if (file == null) {
                                break;
                            }
                            String absolutePath = file.getAbsolutePath();

                            // The file is moved to .tmp before the checksum check, so a mismatch
                            // leaves only a .tmp name for organizeFiles to delete.
                            if (!FileHelper.exists(1, absolutePath)) {
                                break;
                            }
                            if (!FileHelper.rename(absolutePath, fileTempZip)) {
                                break;
                            }
                            String md5 = FileHelper.md5(fileTempZip);
                            // The hex digest from FileHelper.md5 must equal the server's md5
                            // exactly; any difference stops the install.
                            if (!md5.equals(repository.md5)) {
                                break;
                            }
                            if (!FileHelper.rename(fileTempZip, fileZip)) {
                                break;
                            }
                            if (!FileHelper.unzipFile(fileZip, fileUnzipTemp)) {
                                break;
                            }
                            if (!FileHelper.rename(fileUnzipTemp, fileUnzip)) {
                                break;
                            }
                            if (!FileHelper.delete(fileZip)) {
                                break;
                            }
                            if (!FileHelper.mkdirs(dirFinal)) {
                                break;
                            }
                            if (!FileHelper.rename(fileUnzip, fileFinal)) {
                                break;
                            }
                            String json = FileHelper.read(fileJarvis);
                            H5ZipConfig h5 = new Gson().fromJson(json, H5ZipConfig.class);
                            JarvisWebviewBundleIdx jarvisIdx = IndexHelper.readJarvisIdx();
                            JarvisWebviewBundleIdx.NameInfo nameInfo = jarvisIdx.h5.get(h5.name);
                            if (nameInfo == null) {
                                nameInfo = new JarvisWebviewBundleIdx.NameInfo();
                                nameInfo.curVersion = "";
                                nameInfo.version = new HashMap<>();
                            }
                            JarvisWebviewBundleIdx.VersionInfo versionInfo = new JarvisWebviewBundleIdx.VersionInfo();
                            versionInfo.env = h5.env;
                            versionInfo.branch = h5.branch;
                            versionInfo.pathname = fileFinal;
                            // The online url comes from the server's repository record, whereas
                            // operateAssetBundle takes it from mista.json.
                            versionInfo.url = repository.url;
                            nameInfo.version.put(h5.version, versionInfo);
                            jarvisIdx.h5.put(h5.name, nameInfo);
                            if (!IndexHelper.writeJarvisIdx(jarvisIdx)) {
                                break;
                            }
                            if (!IndexHelper.updateJarvisIdxCurVersion(h5.name, h5.version)) {
                                break;
                            }
                            success = true;
                        } while (false);
                        // The finish callback receives the result here, after a failed transport,
                        // or after a malformed name; it is never given null.
                        if (finishCallback != null) {
                            finishCallback.onCallback(success);
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<File> call, Throwable t) {
                t.printStackTrace();
                if (finishCallback != null) {
                    finishCallback.onCallback(false);
                }
            }
        });
    }

    /**
     * Collects the per-name directories in DIR_BUNDLE_H5 plus the root, rn and download
     * directories, then removes every entry in them whose name ends in SUFFIX_DEL.
     */
    private static void cleanTrash() {
        List<String> paths = FileHelper.list(null, DIR_BUNDLE_H5);
        paths.add(DIR_ROOT);
        paths.add(DIR_BUNDLE_RN);
        paths.add(DIR_DOWNLOAD);
        paths = FileHelper.list(new FileHelper.Filter<String>() {
            @Override
            public boolean doFilter(String item) {
                return item.endsWith(SUFFIX_DEL);
            }
        }, paths.toArray(new String[0]));
        for (String path : paths) {
            if (!FileHelper.deleteRealSpecial(path)) {
                Log.w(TAG, "clean trash failed: " + path);
            }
        }
    }

    /**
     * Exceptions thrown by a callback are caught and printed, so one failing listener can't abort
     * the caller's loop or leave it partway through a locked section.
     */
    private static void doCallback(LambdaCallback<H5Response> callback, H5Response response) {
        try {
            callback.onCallback(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parks callers by simple name until that bundle's install settles. Both methods hold LOCK
     * while touching callbacksMap.
     */
    static class RequireCallbackManager {
        public static Map<String, List<CallbackStatus>> callbacksMap = new HashMap<>();

        private RequireCallbackManager() {}

        static class CallbackStatus {
            LambdaCallback<H5Response> callback;
            String name;
            BundleManager.LoadStrategy strategy;

            private CallbackStatus() {}
        }

        /**
         * Removing the list before running it means each parked caller is answered at most once; a
         * name parked later starts a new list.
         */
        private static void notifyRetry(String simpleName) {
            synchronized (LOCK) {
                List<CallbackStatus> callbackStatuses = callbacksMap.remove(simpleName);
                if (callbackStatuses != null) {
                    for (CallbackStatus callbackStatus : callbackStatuses) {
                        requireFinalH5Url(callbackStatus.callback, callbackStatus.name, callbackStatus.strategy);
                    }
                }
            }
        }

        /**
         * The list is stored even when the entry is rejected for a null callback or strategy or an
         * empty name, so the key can exist with an empty list.
         */
        private static void notifyDoing(String simpleName, LambdaCallback<H5Response> callback, BundleManager.LoadStrategy strategy, String name) {
            synchronized (LOCK) {
                List<CallbackStatus> callbackStatuses = callbacksMap.get(simpleName);
                if (callbackStatuses == null) {
                    callbackStatuses = new ArrayList<>();
                }
                if (callback != null && !TextUtils.isEmpty(simpleName) && !TextUtils.isEmpty(name) && strategy != null) {
                    CallbackStatus callbackStatus = new CallbackStatus();
                    callbackStatus.callback = callback;
                    callbackStatus.name = name;
                    callbackStatus.strategy = strategy;
                    callbackStatuses.add(callbackStatus);
                }
                callbacksMap.put(simpleName, callbackStatuses);
            }
        }
    }

    /**
     * Builds the virtual URL for a module name. "home#detail" becomes
     * "…home.bundle.hub.example/index.html#/detail", and "home?a=1" becomes "…/index.html?a=1".
     * The "#" form is checked first, and only the text before the first such mark is used as the
     * host name.
     */
    private static String assembleLocalH5Url(String url, String onlineUrl) {
        String restPath = "";
        if (url.contains("#")) {
            String[] array = url.split("#");
            url = array[0];
            if (array.length > 1) {
                String gap = array[1];
                if (!TextUtils.isEmpty(gap)) {
                    if (gap.startsWith(File.separator)) {
                        restPath = "#" + gap;
                    } else {
                        restPath = "#" + File.separator + gap;
                    }
                }
            }
        } else if (url.contains("?")) {
            String[] array = url.split("\\?");
            url = array[0];
            if (array.length > 1) {
                String gap = array[1];
                if (!TextUtils.isEmpty(gap)) {
                    restPath = "?" + gap;
                }
            }
        }
        String scheme = "https";
        if (!TextUtils.isEmpty(onlineUrl) && onlineUrl.startsWith("http://")) {
            scheme = "http";
        }
        // locationFile and requireLocalH5BundleInfo parse the name back out of this host, so the
        // two formats must stay in step.
        String locationFile = scheme + SCHEME_SEPARATOR + url + VIRTUAL_HOST + File.separator + "index.html" + restPath;
        return locationFile;
    }

    /**
     * Returns the text before the first "#", or before the first "?" if there is no "#". "#" wins
     * even when it comes later: "home?x#y" gives "home?x".
     */
    private static String parseSimpleModuleName(String name) {
        if (name.contains("#")) {
            String[] array = name.split("#");
            name = array[0];
        } else if (name.contains("?")) {
            String[] array = name.split("\\?");
            name = array[0];
        }
        return name;
    }

}
