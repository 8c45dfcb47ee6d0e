package com.lanvitor.sysmsglib;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvitor.sysmsglib.entity.MsgEntity;
import com.lanvitor.sysmsglib.entity.TypeEntity;
import com.lanvitor.sysmsglib.ui.MsgListActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The system message centre: registers the device's push id, reads the message kinds with their
 * unread counts, reads one kind's messages page by page and opens their list. The service is on
 * the backend that the "fengche.backend" setting names.
 */
public final class SysMsgSdk {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();

    private static MsgSDKListener msgSDKListener;

    private SysMsgSdk() {
    }

    /** What the host app does for the messages: open a message's page (link or protocol), log a tap. */
    public interface MsgSDKListener {
        void onHandleProtocol(Context context, String url);

        void onLog(Context context, String traceId, java.util.Map<String, String> params);
    }

    public static void setMsgSDKListener(MsgSDKListener listener) {
        msgSDKListener = listener;
    }

    public static MsgSDKListener getMsgSDKListener() {
        return msgSDKListener;
    }

    public interface MsgTypesCallback {
        void onGetTypesDataSuccess(TypeEntity[] typeEntitys);

        void onGetTypesDataFail(String s);
    }

    public interface MsgListCallback {
        void onGetMsgListSuccess(MsgEntity[] msgEntities);

        void onGetMsgListFail(String s);
    }

    /** Ties the device's push registration id (and alias) to the messages the service sends. */
    public static void register(String registrationId, String alias) {
        FormBody.Builder form = new FormBody.Builder().add("registration_id", registrationId == null ? "" : registrationId);
        if (alias != null) {
            form.add("alias", alias);
        }
        CLIENT.newCall(new Request.Builder().url(url("sysmsg/register").build()).post(form.build()).build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        response.close();
                    }
                });
    }

    /** The message kinds of the app, each with its unread count and latest message. */
    public static void getTypesData(String userId, String appName, final MsgTypesCallback callback) {
        HttpUrl.Builder url = url("sysmsg/types").addQueryParameter("app_name", appName);
        if (userId != null) {
            url.addQueryParameter("user_id", userId);
        }
        get(url, new Answer() {
            @Override
            void data(JsonElement data) {
                callback.onGetTypesDataSuccess(GSON.fromJson(data, TypeEntity[].class));
            }

            @Override
            void fail(String message) {
                callback.onGetTypesDataFail(message);
            }
        });
    }

    /** One page (from 1) of the messages of a kind, newest first. */
    public static void getMsgList(String type, int page, int pageSize, final MsgListCallback callback) {
        get(url("sysmsg/list").addQueryParameter("type", type)
                .addQueryParameter("page", String.valueOf(page))
                .addQueryParameter("page_size", String.valueOf(pageSize)), new Answer() {
            @Override
            void data(JsonElement data) {
                callback.onGetMsgListSuccess(GSON.fromJson(data, MsgEntity[].class));
            }

            @Override
            void fail(String message) {
                callback.onGetMsgListFail(message);
            }
        });
    }

    /** Tells the service the message was opened. */
    public static void markRead(String msgId) {
        CLIENT.newCall(new Request.Builder().url(url("sysmsg/read").build())
                .post(new FormBody.Builder().add("id", msgId == null ? "" : msgId).build()).build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        response.close();
                    }
                });
    }

    /**
     * Opens the list of one kind of message, pageSize a page, under the title; newTask for
     * contexts that are not an activity.
     */
    public static void openMsgList(Context context, String type, int pageSize, String title, boolean newTask) {
        Intent intent = new Intent(context, MsgListActivity.class);
        intent.putExtra(MsgListActivity.KEY_TYPE, type);
        intent.putExtra(MsgListActivity.KEY_PAGE_SIZE, pageSize);
        intent.putExtra(MsgListActivity.KEY_TITLE, title);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static HttpUrl.Builder url(String path) {
        String backend = System.getProperty("fengche.backend");
        if (backend == null) {
            throw new IllegalStateException("fengche.backend is not set");
        }
        return HttpUrl.parse(backend.endsWith("/") ? backend + path : backend + "/" + path).newBuilder();
    }

    /** The answer's "data" on the main thread, or the failure's message. */
    private abstract static class Answer {
        abstract void data(JsonElement data);

        abstract void fail(String message);
    }

    private static void get(HttpUrl.Builder url, final Answer answer) {
        CLIENT.newCall(new Request.Builder().url(url.build()).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        answer.fail(e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    response.close();
                    onFailure(call, e);
                    return;
                }
                final boolean ok = response.isSuccessful();
                response.close();
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JsonObject json = new JsonParser().parse(body).getAsJsonObject();
                            if (ok && json.has("data")) {
                                answer.data(json.get("data"));
                            } else {
                                answer.fail(json.has("msg") ? json.get("msg").getAsString() : body);
                            }
                        } catch (RuntimeException e) {
                            answer.fail(e.getMessage());
                        }
                    }
                });
            }
        });
    }
}
