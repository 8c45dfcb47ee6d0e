/*
 * Acts as an entry page that runs the dictionary job before deciding where to go. On success the
 * update stamp is saved and the login check runs. On failure the check still runs if some
 * dictionary entries exist. Otherwise the error route opens and the page either goes to login
 * (debug environment) or finishes. The login check asks the server only when a local login exists,
 * and every branch ends at the main page or the login page. A data Uri that opened the page is
 * cached under "out_link_uri".
 */
package com.lanvitor.fengche.loginlibrary.page;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.basiclibrary.RouterUrlMaker;
import com.lanvitor.fengche.envtype.FCAppRuntimeEnv;
import com.lanvitor.fengche.envtype.HostEnvContext;
import com.lanvitor.fengche.fcnetwork.FCNetwork;
import com.lanvitor.fengche.fcnetwork.res.ResponseError;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.loginlibrary.FCLoginRouterUtil;
import com.lanvitor.fengche.loginlibrary.R;
import com.lanvitor.fengche.loginlibrary.api.SplashApi;
import com.lanvitor.fengche.loginlibrary.dict.OnDictionaryResultExe;
import com.lanvitor.fengche.loginlibrary.dict.PrimaryDictionaryExecutor;
import com.lanvitor.fengche.model.login.User;

import java.util.Collections;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

public class WelcomeActivity extends FCBaseActivity {

    private PrimaryDictionaryExecutor dictionaryExecutor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The dictionary job is started before the base class's onCreate and before the intent Uri
        // is cached.
        initDictionary();

        super.onCreate(savedInstanceState);
        enableNoTitle();
        handleIntentUri(getIntent());
    }

    private void handleIntentUri(Intent intent) {
        if (intent != null) {
            Uri uri = intent.getData();
            if (null != uri) {
                FCLoginRouterUtil.saveStringMemoryCache(this, "out_link_uri", uri.toString());
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the dictionary job when the page is destroyed, including when routing away
        // finishes it.
        dictionaryExecutor.onRealmJobCancel();
        super.onDestroy();
    }

    /**
     * The current time in milliseconds is written on the AsyncTask thread pool, so the main thread
     * does not wait for the write.
     */
    private static void saveUpdateStamp(final Context context) {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            FCLoginRouterUtil.saveLongPrefCache(context, "updateStamp", new Date().getTime());
        });
    }

    private static long getUpdateStamp(final Context context) {
        return FCLoginRouterUtil.getLongPrefCache(context, "updateStamp");
    }

    private void initDictionary() {
        // The executor is obtained with the stamp saved by the last successful run.
        dictionaryExecutor = PrimaryDictionaryExecutor.getInstance(getUpdateStamp(this));

        dictionaryExecutor.startDictionaryJobAction(new OnDictionaryResultExe() {
            @Override
            public void onRealmExeSuccess(long dict_size) {
                saveUpdateStamp(WelcomeActivity.this);
                checkLoginStatus2();
            }

            @Override
            public void onRealmExeFail(final long dict_size, ResponseError resError) {
                // With at least one dictionary entry available, the failure does not stop startup.
                // With 0 entries the error route opens instead.
                if (dict_size > 0) {
                    checkLoginStatus2();
                } else {
                    Router.start(WelcomeActivity.this, RouteIntent.createWithParams(
                            "errorHandler",
                            "open",
                            ResponseError.makeRouterParam(resError)));
                    // The debug environment continues to login with a plain fade. Other
                    // environments close the page.
                    if (FCAppRuntimeEnv.getENV().isEnvDebugger()) {
                        gotoLogin(true);
                    } else {
                        finish();
                    }
                }
            }
        });
    }

    /**
     * 已登录时向服务端校验登录状态，否则进入登录页
     */
    private void checkLoginStatus2() {
        // Code "9309" clears account info through the router and goes to login. Code "9310"
        // refreshes the login state with the returned user and opens the main page.
        if (isLoggedIn()) {
            FCNetwork.getFCRetrofit(HostEnvContext.getInstance().getHostMap().get("basic")).create(SplashApi.class).checkLoginStatus().enqueue(new retrofit2.Callback<StandRespS<User>>() {
                @Override
                public void onResponse(Call<StandRespS<User>> call, Response<StandRespS<User>> response) {
                    // An empty body leaves the code null and falls through to the error handling.
                    String code = response.body() != null ? response.body().getCode() : null;
                    if ("9309".equals(code)) {
                        Router.start(null, RouterUrlMaker.makeDfcProtocol("handle", "clearFCAccountInfo", Collections.emptyMap()));
                        gotoLogin(false);
                    } else if ("9310".equals(code)) {
                        User user = response.body().getData();
                        refreshLoginStates(WelcomeActivity.this, user);
                        gotoMainPage();
                    } else {
                        // For any other code, an error parsed from the response opens the error
                        // route; if none is parsed, addLoginStates runs. The main page opens in
                        // both cases.
                        com.lanvitor.fengche.lib.base.retrofit.ResponseError error = StandRespS.parseResponse(response);
                        if (error != null) {
                            Router.start(WelcomeActivity.this, RouteIntent.createWithParams(
                                    "errorHandler",
                                    "open",
                                    ResponseError.makeRouterParam(error)));
                        } else {
                            addLoginStates(WelcomeActivity.this);
                        }
                        gotoMainPage();
                    }
                }

                @Override
                public void onFailure(Call<StandRespS<User>> call, Throwable t) {
                    // A network failure still opens the main page with the local login left as it
                    // is.
                    gotoMainPage();
                }
            });
        } else {
            gotoLogin(false);
        }
    }

    private void gotoMainPage() {
        // finish() removes this page, so pressing back from the main page does not return to it.
        Router.start(WelcomeActivity.this, RouterUrlMaker.makeDfcProtocolOpen("goMainPage", Collections.EMPTY_MAP));
        finish();
    }

    private void gotoLogin(boolean needAnim) {
        Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the current task, so the login page becomes its
        // root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        if (needAnim) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else {
            // Without needAnim, the login page fades in while this page exits with the login
            // library's own splash animation.
            overridePendingTransition(android.R.anim.fade_in, R.anim.login_anim_splash_out);
        }
        finish();
    }

    private static void addLoginStates(Context context) {
        FCLoginRouterUtil.addLoginStates(context);
    }

    private static void refreshLoginStates(Context context, User user) {
        FCLoginRouterUtil.refreshLoginStates(context, user);
    }

    /**
     * Reads the local login flag through FCLoginRouterUtil; no server call is made here.
     */
    private static boolean isLoggedIn() {
        return FCLoginRouterUtil.isLogin();
    }
}
