/*
 * Sends a one-step login request and reports the outcome through an ILoginStepAction. The request
 * goes to the host mapped as basic with the token, push id, a fixed android push type, and the
 * version name and device info from the runtime environment. On success the caller's password is
 * attached to the returned user before onSuccess. A parsed error or a transport failure opens the
 * errorHandler route instead.
 */
package com.lanvitor.fengche.loginlibrary.action;

import android.content.Context;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.envtype.FCAppRuntimeEnv;
import com.lanvitor.fengche.envtype.HostEnvContext;
import com.lanvitor.fengche.fcnetwork.FCNetwork;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.loginlibrary.api.LoginApi;
import com.lanvitor.fengche.model.login.User;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 直接登录并进入主页
 */
public class SwipeLoginAction {

    private SwipeLoginAction() {
        // default constructed method
    }

    /**
     * Returns a new, stateless instance on each call, so nothing is shared between logins.
     */
    public static SwipeLoginAction getInstance() {
        return new SwipeLoginAction();
    }

    /**
     * 登陆请求
     */
    public void tryDirectLoginToMain(final Context context, String pushId, String token, final String password, final ILoginStepAction listener) {
        listener.beforeRequest();
        final LoginApi service = FCNetwork.getFCRetrofit(HostEnvContext.getInstance().getHostMap().get("basic")).create(LoginApi.class);
        service.attemptLoginV2(token, pushId, "android", FCAppRuntimeEnv.getENV().getEnvValue("versionName"), FCAppRuntimeEnv.getENV().getEnvValue("deviceInfo")).enqueue(new Callback<StandRespS<User>>() {
            @Override
            public void onResponse(Call<StandRespS<User>> call, Response<StandRespS<User>> response) {
                final ResponseError stepError = StandRespS.parseResponse(response);
                if (stepError == null) {
                    User data = response.body().getData();
                    // The password is not part of the request, so it only reaches the user object
                    // here.
                    data.setPassword(password);
                    listener.onSuccess(data);
                } else {
                    Router.start(context, RouteIntent.createWithParams("errorHandler", "open", ResponseError.makeRouterParam(stepError)));
                }
                // afterRequest runs on both branches, after onSuccess or after the error route has
                // been started.
                listener.afterRequest();
            }

            @Override
            public void onFailure(Call<StandRespS<User>> call, Throwable t) {
                // Here afterRequest runs before the error route, the reverse of the order used in
                // onResponse.
                listener.afterRequest();
                Router.start(context, RouteIntent.createWithParams("errorHandler", "open", ResponseError.makeRouterParam(ResponseError.error(t))));
            }
        });
    }
}
