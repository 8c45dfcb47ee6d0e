package com.lanvitor.fengche.android.sdk.scanlicence.util;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

/**
 * The scanner's uploader: the app's file upload (lib.base.util.UploadUtils) under the scanner's
 * names, plus the one Gson the scanner parses its answers with.
 */
public class UploadUtils extends com.lanvitor.fengche.lib.base.util.UploadUtils {

    private static final Gson GSON = new Gson();

    private UploadUtils(OkHttpClient client, String objectKey, String localPath) {
        super(client, objectKey, localPath);
    }

    public static UploadUtils getInstance(OkHttpClient client, String objectKey, String localPath) {
        return new UploadUtils(client, objectKey, localPath);
    }

    public static Gson getGson() {
        return GSON;
    }
}
