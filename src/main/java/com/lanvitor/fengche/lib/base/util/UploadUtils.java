package com.lanvitor.fengche.lib.base.util;

import android.util.Base64;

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
 * Uploads one local file under an object key to the backend's file store and answers the file's
 * URL. The backend is the one the "fengche.backend" setting names.
 */
public class UploadUtils {

    /** The backend's upload path: takes {"objectKey","content"(base64)}, answers the file's URL. */
    public static final String UPLOAD_PATH = "/upload/putObject";

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final OkHttpClient client;
    private final String objectKey;
    private final String localPath;

    public interface AsyncPutObjectListener {
        void onProgress(int progress);

        /** Called with the uploaded file's URL. */
        void onSuccess(String objectKey);

        void onFailure(String errorMessage);
    }

    public UploadUtils(OkHttpClient client, String objectKey, String localPath) {
        this.client = client != null ? client : new OkHttpClient();
        this.objectKey = objectKey;
        this.localPath = localPath;
    }

    /** Uploads on the calling thread; answers the file's URL, or null when it failed. */
    public String syncPutObjectFromLocalFile() {
        try {
            Response response = client.newCall(buildRequest()).execute();
            try {
                return urlOf(response);
            } finally {
                response.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Uploads on OkHttp's threads and tells the listener the file's URL or the failure. */
    public void asyncPutObjectFromLocalFile(final AsyncPutObjectListener listener) {
        Request request;
        try {
            request = buildRequest();
        } catch (Exception e) {
            listener.onFailure(String.valueOf(e.getMessage()));
            return;
        }
        listener.onProgress(0);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onFailure(String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String url;
                try {
                    url = urlOf(response);
                } catch (Exception e) {
                    listener.onFailure(String.valueOf(e.getMessage()));
                    return;
                } finally {
                    response.close();
                }
                if (url == null) {
                    listener.onFailure("upload failed: " + objectKey);
                } else {
                    listener.onProgress(100);
                    listener.onSuccess(url);
                }
            }
        });
    }

    private Request buildRequest() throws Exception {
        String base = System.getProperty("fengche.backend");
        if (base == null || base.isEmpty()) {
            throw new IllegalStateException("fengche.backend is not set");
        }
        JSONObject body = new JSONObject();
        body.put("objectKey", objectKey);
        body.put("content", Base64.encodeToString(readFile(new File(localPath)), Base64.NO_WRAP));
        return new Request.Builder()
                .url(base + UPLOAD_PATH)
                .post(RequestBody.create(JSON, body.toString()))
                .build();
    }

    private static String urlOf(Response response) throws Exception {
        if (!response.isSuccessful() || response.body() == null) {
            return null;
        }
        JSONObject answer = new JSONObject(response.body().string());
        if (!answer.optBoolean("success")) {
            return null;
        }
        String url = answer.optString("data", null);
        return url == null || url.isEmpty() ? null : url;
    }

    private static byte[] readFile(File file) throws IOException {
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
