package com.lanvitor.android.sdk.photo.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.lanvitor.android.sdk.photo.model.SCVideo;
import com.lanvitor.android.sdk.sdkbase.BaseUrlSelector;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads pictures and videos to the file service of the backend named by the setting
 * ("/upload/putObject": {"objectKey", "content" (Base64), "waterMark"}, answers the file's
 * address). The listeners are told on the main thread.
 */
public class UploadUtils {
    private static final String UPLOAD_PATH = "/upload/putObject";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final OkHttpClient mClient;

    public interface AsyncPutObjectListener {
        /** link is the uploaded file's address. */
        void onSuccess(String link);

        void onFailure(String error);

        void onProgress(int progress);
    }

    public interface AsyncPutVideoListener {
        void onSuccess(SCVideo video);

        void onFailure(String error);

        void onProgress(int progress);
    }

    public UploadUtils(OkHttpClient client) {
        mClient = client != null ? client : new OkHttpClient();
    }

    public void uploadFile(boolean isVideo, String objectKey, byte[] data, AsyncPutObjectListener listener) {
        put(objectKey, data, null, listener);
    }

    public void uploadFile(boolean isVideo, String objectKey, String localPath, String waterMark, AsyncPutObjectListener listener) {
        byte[] data;
        try {
            data = read(new File(localPath));
        } catch (IOException e) {
            fail(listener, e.getMessage());
            return;
        }
        // A watermark is put on pictures only.
        put(objectKey, data, isVideo ? null : waterMark, listener);
    }

    public void uploadVideo(String videoName, String localPath, final AsyncPutVideoListener listener) {
        uploadFile(true, videoName, localPath, null, new AsyncPutObjectListener() {
            @Override
            public void onSuccess(String link) {
                String json = "{\"data\":{\"fullFilePath\":" + new Gson().toJson(link) + "}}";
                listener.onSuccess(new Gson().fromJson(json, SCVideo.class));
            }

            @Override
            public void onFailure(String error) {
                listener.onFailure(error);
            }

            @Override
            public void onProgress(int progress) {
                listener.onProgress(progress);
            }
        });
    }

    private void put(final String objectKey, byte[] data, String waterMark, final AsyncPutObjectListener listener) {
        Request request;
        try {
            JSONObject body = new JSONObject();
            body.put("objectKey", objectKey);
            body.put("content", Base64.encodeToString(data, Base64.NO_WRAP));
            if (!TextUtils.isEmpty(waterMark)) {
                body.put("waterMark", waterMark);
            }
            String base = BaseUrlSelector.onBackend(null);
            request = new Request.Builder()
                    .url(base.substring(0, base.length() - 1) + UPLOAD_PATH)
                    .post(RequestBody.create(JSON, body.toString()))
                    .build();
        } catch (Exception e) {
            fail(listener, e.getMessage());
            return;
        }
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(listener, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                String link = null;
                String error = "upload failed: " + objectKey;
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        JSONObject answer = new JSONObject(response.body().string());
                        if (answer.optBoolean("success")) {
                            link = answer.optString("data", null);
                        } else {
                            error = answer.optString("message", error);
                        }
                    }
                } catch (Exception e) {
                    error = e.getMessage();
                } finally {
                    response.close();
                }
                if (TextUtils.isEmpty(link)) {
                    fail(listener, error);
                } else {
                    final String done = link;
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgress(100);
                            listener.onSuccess(done);
                        }
                    });
                }
            }
        });
    }

    private static void fail(final AsyncPutObjectListener listener, final String error) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(error);
            }
        });
    }

    private static byte[] read(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
