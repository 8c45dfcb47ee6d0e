package com.lanvitor.sysmsglib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.lanvitor.sysmsglib.entity.TypeEntity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The system-message library's entry: registers the device's push id with the message server and
 * reads the message types with their unread counts. The server is the backend named by the
 * setting fengche.backend.
 */
public class SysMsgSdk {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static MsgSDKListener msgSDKListener;

    /** What the app does for the library: open a message's link, record a tap. */
    public interface MsgSDKListener {
        void onHandleProtocol(Context context, String url);

        void onLog(Context context, String traceId, String extra);
    }

    public interface MsgTypesCallback {
        void onGetTypesDataSuccess(TypeEntity[] typeEntitys);

        void onGetTypesDataFail(String s);
    }

    public static void setMsgSDKListener(MsgSDKListener listener) {
        msgSDKListener = listener;
    }

    public static MsgSDKListener getMsgSDKListener() {
        return msgSDKListener;
    }

    /** Tells the message server which push registration id the app of appId has on this device. */
    public static void register(String registrationId, String appId) {
        FormBody.Builder body = new FormBody.Builder();
        if (registrationId != null) {
            body.add("registrationId", registrationId);
        }
        if (appId != null) {
            body.add("appId", appId);
        }
        Request request = new Request.Builder().url(url("sysmsg/register").build()).post(body.build()).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
            }
        });
    }

    /** Reads the message types of the app appName (of the user userId when given) on the main thread's callback. */
    public static void getTypesData(String userId, String appName, final MsgTypesCallback callback) {
        HttpUrl.Builder url = url("sysmsg/types").addQueryParameter("appName", appName);
        if (userId != null) {
            url.addQueryParameter("userId", userId);
        }
        CLIENT.newCall(new Request.Builder().url(url.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body().string();
                response.close();
                if (!response.isSuccessful()) {
                    fail(callback, text);
                    return;
                }
                final TypeEntity[] types;
                try {
                    types = new Gson().fromJson(text, TypeEntity[].class);
                } catch (RuntimeException e) {
                    fail(callback, e.getMessage());
                    return;
                }
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onGetTypesDataSuccess(types == null ? new TypeEntity[0] : types);
                    }
                });
            }
        });
    }

    private static void fail(final MsgTypesCallback callback, final String message) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onGetTypesDataFail(message);
            }
        });
    }

    private static HttpUrl.Builder url(String path) {
        String backend = System.getProperty("fengche.backend");
        if (backend == null || backend.isEmpty()) {
            throw new IllegalStateException("fengche.backend is not set");
        }
        return HttpUrl.parse(backend).newBuilder().addPathSegments(path);
    }
}
