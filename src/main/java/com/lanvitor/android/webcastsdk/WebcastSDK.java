/*
 * Opens a vhall live room for a user of the host backend. init registers the vhall keys, the
 * environment flag and the token source once. watchLive then fetches vhall login credentials from
 * the backend with the user's token, logs in to vhall with them and starts WatchActivity. Control
 * passes from OkHttp's asynchronous callback to the vhall login callback, and the caller's
 * WatchLiveCallback hears success or failure at the end of that chain. All state is static, and
 * init must run before watchLive or checkInitialized throws.
 */
package com.lanvitor.android.webcastsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.util.Log;

import com.vhall.business.VhallSDK;
import com.vhall.business.data.UserInfo;
import com.vhall.business.data.source.UserInfoDataSource;
import com.vhall.uilibs.Param;
import com.vhall.uilibs.watch.WatchActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class WebcastSDK {
    public static final String TAG = "WebcastSDK";

    /**
     * 是否已经初始化
     */
    private static boolean initialized = false;
    /**
     * 是否是调试模式
     */
    private static boolean debug = true;
    /**
     * 用于获取token的类
     */
    private static TokenProvider tokenProvider;
    /**
     * 是否在线上
     */
    private static boolean online;
    /**
     * OKHttpClient对象,只创建一次
     */
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * 检查是否初始化过
     */
    private static void checkInitialized() {
        // watchLive calls this first, so a missing init shows up as an IllegalStateException on
        // the caller's thread rather than as a callback failure.
        if (!initialized) {
            throw new IllegalStateException("请先调用init方法初始化直播SDK");
        }
    }

    /**
     * 初始化直播SDK
     *
     * @param context       context
     * @param appId         vhall云直播平台ID
     * @param appKey        vhall云直播平台KEY
     * @param online        是否在线上
     * @param tokenProvider 用于获取token的provider
     */
    public static void init(@NonNull Context context, @NonNull String appId, @NonNull String appKey, boolean online,
            @NonNull TokenProvider tokenProvider) {
        // A second init throws. VhallSDK.init runs before the flag is set, so if it throws, the
        // SDK stays uninitialized and init can be called again.
        if (initialized) {
            throw new IllegalStateException("已经初始化过直播SDK");
        }
        VhallSDK.init(context, appId, appKey);
        initialized = true;
        WebcastSDK.online = online;
        WebcastSDK.tokenProvider = tokenProvider;
    }

    /**
     * 获取观众从自己后台进入直播间的信息
     *
     * @param token    用户的token
     * @param callback 回调
     */
    private static void fetchLiveInfo(String token, Callback callback) {
        // The endpoint is chosen by the online flag given to init.
        // The live host is the backend the "fengche.backend" setting names, when it is set.
        String url = System.getProperty("fengche.backend", online ? "https://live.example" : "http://live-test.example:80")
                + "/rest/live/secure/info";
        // The user's token travels in a "token" header of a GET request, and no body is sent.
        final Request request = new Request.Builder()
                .url(url)
                .addHeader("token", token)
                .get()
                .build();
        final Call call = client.newCall(request);
        // enqueue returns at once. OkHttp runs the callback later on one of its own worker
        // threads, so everything after this starts off the main thread.
        call.enqueue(callback);
    }

    /**
     * 观看直播
     *
     * @param watchId  直播id
     * @param callback 回调
     */
    public static void watchLive(@NonNull final Context context, @NonNull final String watchId,
            @NonNull final PlayerConfiguration configuration, @NonNull final WatchLiveCallback callback) {
        checkInitialized();
        // Asked for on every watchLive call, not cached. An empty token throws here,
        // synchronously, instead of reaching the callback.
        final String token = tokenProvider.getToken();
        if (TextUtils.isEmpty(token)) {
            throw new IllegalArgumentException("观看直播失败 ：TokenProvider获取的token为空");
        }
        // The chain is backend credentials, then vhall login, then WatchActivity. Any failing step
        // ends in callback.onFailure.
        fetchLiveInfo(token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors such as no connection, a timeout or a cancelled call end here.
                // The exception is logged only in debug mode, and the caller gets onFailure with
                // no detail.
                if (debug) {
                    Log.i(TAG, "onFailure: " + Log.getStackTraceString(e));
                }
                callback.onFailure();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reads the whole body as a string. The HTTP status is not checked, so an error
                // response is parsed too and fails only because it lacks the credential fields.
                final String result = response.body().string();
                if (debug) {
                    // the body carries login credentials, so only the status is logged
                    Log.i(TAG, "onResponse: " + response.code());
                }
                Pair<String, String> loginInfo = parseLoginInfo(result);
                // parseLoginInfo returns (null, null) for every parse problem, so a missing field
                // on either side means failure.
                if (loginInfo.first == null || loginInfo.second == null) {
                    callback.onFailure();
                } else {
                    loginAndStartWatch(watchId, context, loginInfo.first, loginInfo.second, configuration, callback);
                }
            }
        });
    }

    /**
     * 观看直播
     *
     * @param watchId 直播id
     */
    public static void watchLive(@NonNull Context context, @NonNull String watchId) {
        // Uses the shared default player settings and the no-op callback, so the caller gets no
        // signal of success or failure.
        watchLive(context, watchId, PlayerConfiguration.getDefault(), EMPTY_LIVE_CALLBACK);
    }

    /**
     * 解析loginfo获取用户名和密码
     *
     * @param json json字符串
     * @return 用户名和密码
     */
    private static Pair<String, String> parseLoginInfo(String json) {
        // TextUtils.isEmpty also covers a null body.
        if (TextUtils.isEmpty(json)) {
            return Pair.create(null, null);
        }
        // org.json getJSONObject and getString throw JSONException when a key is absent. A
        // response without data, username or password therefore lands in the catch and falls
        // through to (null, null). Example: {"data":{"username":"u"}} yields (null, null).
        try {
            JSONObject data = new JSONObject(json);
            data = data.getJSONObject("data");
            if (data != null) {
                return Pair.create(data.getString("username"), data.getString("password"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Pair.create(null, null);
    }

    /**
     * 登录账号并观看直播
     *
     * @param watchId  直播id
     * @param context  context
     * @param username 用户名
     * @param password 密码
     * @param callback 回调
     */
    private static void loginAndStartWatch(final String watchId, final Context context, String username, String password,
            final PlayerConfiguration configuration, final WatchLiveCallback callback) {
        VhallSDK.getInstance().login(username, password, new UserInfoDataSource.UserInfoCallback() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                if (debug) {
                    Log.i(TAG, "登录微吼成功 : " + userInfo.nick_name + " , " + userInfo.account + " , " + userInfo.user_id);
                }
                // onSuccess fires as soon as login succeeds, before the finishing check below. The
                // caller may therefore hear success even when no watch screen opens.
                callback.onSuccess();
                //activity已调用finish()方法,触发了登录流程,登录成功之后不启动观看直播Activity
                if (context instanceof Activity && ((Activity) context).isFinishing()) {
                    return;
                }
                // The Param carries the vhall user identity and the watch id. applyTo then adds
                // bitrate, frame rate, buffer seconds and pixel_type.
                Param param = new Param();
                param.userAvatar = userInfo.avatar;
                param.userVhallId = userInfo.user_id;
                param.userCustomId = userInfo.account;
                param.userName = userInfo.nick_name;
                param.watchId = watchId;
                configuration.applyTo(param);

                Intent intent = new Intent(context, WatchActivity.class);
                // Android refuses to start an activity from a non-Activity context, such as an
                // Application, unless NEW_TASK is set.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                intent.putExtra("param", param);
                intent.putExtra("type", 1);
                context.startActivity(intent);
            }

            @Override
            public void onError(int i, String s) {
                if (debug) {
                    Log.i(TAG, "登录微吼失败 : " + s);
                }
                // Login errors are reduced to onFailure. The error code and message reach only the
                // debug log.
                callback.onFailure();
            }
        });
    }

    /**
     * 观看直播回调
     */
    public interface WatchLiveCallback {
        void onSuccess();

        void onFailure();
    }

    /**
     * 空直播回调
     */
    public static final WatchLiveCallback EMPTY_LIVE_CALLBACK = new WatchLiveCallback() {
        @Override
        public void onSuccess() {

        }

        @Override
        public void onFailure() {

        }
    };

    /**
     * 用于获取token的类
     */
    public interface TokenProvider {
        /**
         * 获取token
         */
        @NonNull
        String getToken();
    }

    /**
     * 设置是否为debug模式
     */
    public static void setDebug(boolean debug) {
        // Affects every later Log.i call in this class, including those inside callbacks already
        // in flight. Debug mode starts as true.
        WebcastSDK.debug = debug;
    }

    private WebcastSDK() {
    }
}
