/*
 * Sends auto-tracking requests over OkHttp through OkHttpUtil and downloads the tracking
 * configuration file. The base URL is chosen by environment once when the class loads. The two API
 * calls are form POSTs to paths under that base URL, with headers holding the host app's name,
 * version name, and version code. startDownloadFile runs its own request and copies the body into
 * a local file. Its results, success or failure, are posted to the main thread.
 */
package com.lanvitor.android.hades.network;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.lanvitor.android.hades.entity.StdResponse;
import com.lanvitor.android.sdk.sdkbase.BaseUrlSelector;
import com.lanvitor.android.sdk.sdkbase.Sdk;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class TrackApi {
    /**
     * Holds one base URL per environment; select() picks one of them.
     */
    private final static BaseUrlSelector urlSelector = new BaseUrlSelector.Builder()
            .setProdUrl("https://traffic-v1.vendor.example/api/")
            .setPreUrl("http://traffic-v1.prepub.vendor.example/api/")
            .setTestUrl("http://datacenter-log-center.vendor-inc.example/api/")
            .setDevUrl("http://datacenter-log-center.vendor-inc.example/api/")
            .setCustomUrl("")
            .build();

    /**
     * Evaluated once at class load. It is public and not final, so code assigned later changes the
     * host for all calls made after that.
     */
    public static String BASE_URL = urlSelector.select();

    /**
     * Bound to the main looper, so the download callbacks run on the UI thread, not on OkHttp's
     * worker threads.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Throws even if called through reflection, so the class serves only as a holder of static
     * methods.
     */
    private TrackApi() {
        throw new UnsupportedOperationException();
    }

    /**
     * A null verify or data value is sent as an empty field. Data is serialized to JSON by Gson
     * before sending. trackType is always "2", the same value the config request sends.
     */
    public static void uploadTrackPointInfo(
            String sessionId, String pageId, String xpath, String actionType,
            String verify, Object data, Map<String, String> dataPool,
            OkHttpUtil.Callback<StdResponse<?>> callback) {

        OkHttpUtil.execute(new Request.Builder()
                .post(OkHttpUtil.formBuilderHelper()
                        .add("sessionId", sessionId)
                        .add("pageId", pageId)
                        .add("xpath", xpath)
                        .add("actionType", actionType)
                        .add("verify", verify == null ? "" : verify)
                        .add("trackType", "2")
                        .add("data", data == null ? "" : new Gson().toJson(data))
                        .add("dataPool", dataPool)
                        .build())
                .url(OkHttpUtil.buildUrl(BASE_URL, "track/autoTrackApi/appAdd.json").build())
                .addHeader("AppName", Sdk.getHostInfo().getAppName())
                .addHeader("AppVersion", Sdk.getHostInfo().getVersionName())
                .addHeader("AppBuild", "" + Sdk.getHostInfo().getVersionCode())
                .build(), callback);
    }

    /**
     * Sends an empty form body; currentVersion and trackType travel as query parameters instead.
     * The callback receives a DownloadUrlDTO.
     */
    public static void startGetTrackConfigUrl(int currentVersion,
                                              OkHttpUtil.Callback<StdResponse<DownloadUrlDTO>> callback) {
        OkHttpUtil.execute(new Request.Builder()
                .post(new FormBody.Builder().build())
                .url(OkHttpUtil.buildUrl(BASE_URL, "track/autoTrackApi/appConfig.json")
                        .addQueryParameter("currentVersion", "" + currentVersion)
                        .addQueryParameter("trackType", "2")
                        .build())
                .addHeader("AppName", Sdk.getHostInfo().getAppName())
                .addHeader("AppVersion", Sdk.getHostInfo().getVersionName())
                .addHeader("AppBuild", "" + Sdk.getHostInfo().getVersionCode())
                .build(), callback);
    }

    /**
     * A non-2xx status, a null body, and an IOException during the copy all go through onFailure.
     * onFailure reports a null response and the exception to the callback on the main thread.
     */
    public static void startDownloadFile(String url, final File file, final OkHttpUtil.Callback<File> callback) {
        OkHttpUtil.sHttpClient.newCall(new Request.Builder().url(url).build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull final IOException e) {
                        if (callback == null) {
                            return;
                        }
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onFailure(null, e);
                            }
                        });
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                        if (!response.isSuccessful()) {
                            // Closed here because this path returns before the try/finally that
                            // closes the response on the other paths.
                            response.close();
                            onFailure(call, new IOException("download zip failed, code is " + response.code()));
                            return;
                        }
                        ResponseBody body = response.body();
                        if (body == null) {
                            onFailure(call, new IOException("download zip failed, responseBody is null"));
                            return;
                        }
                        InputStream remote = null;
                        OutputStream local = null;
                        try {
                            remote = body.byteStream();
                            local = new BufferedOutputStream(new FileOutputStream(file));
                            OkHttpUtil.streamCopier.copy(remote, local, 0, Long.MAX_VALUE);

                            // This return still runs the finally block, so the response and the
                            // file stream are closed even when no callback was given.
                            if (callback == null) {
                                return;
                            }
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSuccess(OkHttpUtil.Response.success(response, file));
                                }
                            });
                        } catch (IOException e) {
                            onFailure(call, e);
                        } finally {
                            // Runs on success, on copy failure, and on the early return, and
                            // releases the connection and the file handle.
                            response.close();
                            if (local != null) {
                                local.close();
                            }
                        }
                    }
                });
    }

    public static class DownloadUrlDTO implements Serializable {
        /**
         * The field name must match the JSON key exactly, with its capital L, for Gson to fill it.
         */
        public String downLoadUrl;
    }
}
