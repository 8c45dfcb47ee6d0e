package com.lanvitor.android.sdk.prome.utils;

import android.content.Context;
import android.text.TextUtils;

import com.lanvitor.android.sdk.sdkbase.Sdk;

import java.io.File;
import java.security.MessageDigest;

/** Where the upgrade SDK keeps its files (under the app's own files), and file helpers. */
public class FileUtils {

    private static final String DIR = "prome";
    private static final String UPGRADE_FILE = "upgrade.json";

    public static String getDefaultSaveRootPath() {
        Context context = Sdk.getHostInfo().getApplication();
        File dir = new File(context.getFilesDir(), DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static String getUpgradeFilePath() {
        return getDefaultSaveRootPath() + File.separator + UPGRADE_FILE;
    }

    /** The package's file name: the md5 of its address, with the address's extension. */
    public static String generateFileName(String url) {
        String name = md5(url == null ? "" : url);
        String last = url == null ? "" : lastSegment(url);
        int dot = last.lastIndexOf('.');
        return dot >= 0 ? name + last.substring(dot) : name;
    }

    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.exists() && file.delete();
    }

    private static String lastSegment(String url) {
        int query = url.indexOf('?');
        String clean = query >= 0 ? url.substring(0, query) : url;
        return clean.substring(clean.lastIndexOf('/') + 1);
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return String.valueOf(text.hashCode());
        }
    }
}
