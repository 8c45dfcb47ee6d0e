package com.lanvitor.android.jarvis.webview.bundle.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanvitor.android.jarvis.webview.bundle.manager.model.JarvisWebviewBundleIdx;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads and writes the bundle index (jarvis-h5.idx, JSON). A version reads as dotted numbers,
 * optionally followed by "-env" (for example "1.2.10-test").
 */
final class IndexHelper {

    private static final Gson GSON = new Gson();

    private IndexHelper() {
    }

    /** The index; an empty one when the file is missing or unreadable. */
    static JarvisWebviewBundleIdx readJarvisIdx() {
        synchronized (BundleManagerImpl.LOCK) {
            JarvisWebviewBundleIdx idx = null;
            if (BundleManagerImpl.FILE_IDX != null) {
                String json = FileHelper.read(BundleManagerImpl.FILE_IDX);
                try {
                    idx = GSON.fromJson(json, JarvisWebviewBundleIdx.class);
                } catch (JsonParseException e) {
                    idx = null;
                }
            }
            if (idx == null) {
                idx = new JarvisWebviewBundleIdx();
            }
            if (idx.h5 == null) {
                idx.h5 = new java.util.HashMap<>();
            }
            return idx;
        }
    }

    static boolean writeJarvisIdx(JarvisWebviewBundleIdx idx) {
        synchronized (BundleManagerImpl.LOCK) {
            return BundleManagerImpl.FILE_IDX != null && FileHelper.write(BundleManagerImpl.FILE_IDX, GSON.toJson(idx));
        }
    }

    /** Makes {@code version} the current version of the bundle {@code name}, if the index holds it. */
    static boolean updateJarvisIdxCurVersion(String name, String version) {
        synchronized (BundleManagerImpl.LOCK) {
            JarvisWebviewBundleIdx idx = readJarvisIdx();
            JarvisWebviewBundleIdx.NameInfo nameInfo = idx.h5.get(name);
            if (nameInfo == null || nameInfo.version == null || !nameInfo.version.containsKey(version)) {
                return false;
            }
            nameInfo.curVersion = version;
            return writeJarvisIdx(idx);
        }
    }

    /** Drops the versions whose folder is gone, and the bundles left without their current version. */
    static boolean refactorJarvisIdx() {
        synchronized (BundleManagerImpl.LOCK) {
            JarvisWebviewBundleIdx idx = readJarvisIdx();
            Iterator<Map.Entry<String, JarvisWebviewBundleIdx.NameInfo>> names = idx.h5.entrySet().iterator();
            while (names.hasNext()) {
                JarvisWebviewBundleIdx.NameInfo nameInfo = names.next().getValue();
                if (nameInfo == null || nameInfo.version == null) {
                    names.remove();
                    continue;
                }
                Iterator<Map.Entry<String, JarvisWebviewBundleIdx.VersionInfo>> versions = nameInfo.version.entrySet().iterator();
                while (versions.hasNext()) {
                    JarvisWebviewBundleIdx.VersionInfo info = versions.next().getValue();
                    if (info == null || info.pathname == null || !new File(info.pathname).isDirectory()) {
                        versions.remove();
                    }
                }
                if (nameInfo.curVersion == null || !nameInfo.version.containsKey(nameInfo.curVersion)) {
                    names.remove();
                }
            }
            return writeJarvisIdx(idx);
        }
    }

    /** The env part of a version ("test" of "1.2.10-test"); empty when there is none. */
    static String parseEnvFromVersion(String version) {
        if (TextUtils.isEmpty(version)) {
            return "";
        }
        int dash = version.indexOf('-');
        return dash < 0 ? "" : version.substring(dash + 1);
    }

    /** Compares the numbers of two versions part by part; below zero when {@code a} is older. */
    static int compareVersion(String a, String b) {
        String[] x = numbers(a);
        String[] y = numbers(b);
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? toLong(x[i]) : 0;
            long q = i < y.length ? toLong(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    private static String[] numbers(String version) {
        if (version == null) {
            return new String[0];
        }
        int dash = version.indexOf('-');
        return (dash < 0 ? version : version.substring(0, dash)).split("\\.");
    }

    private static long toLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
