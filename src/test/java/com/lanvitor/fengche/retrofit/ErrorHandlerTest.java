package com.lanvitor.fengche.retrofit;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.util.fc.AccountActionImp;
import com.lanvitor.fengche.envtype.HostEnvContext;
import com.lanvitor.fengche.fcnetwork.FCNetwork;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.loginlibrary.api.LoginApi;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Backend errors reach the user as ErrorHandler says. */
@RunWith(RobolectricTestRunner.class)
public class ErrorHandlerTest {

    @BeforeClass
    public static void startBackend() {
        CoreEndpoints.install(BackendServer.start());
    }

    /** An endpoint no part of the backend stand-in serves. */
    interface Missing {
        @retrofit2.http.GET("rest/core-test/no-such-endpoint")
        retrofit2.Call<StandRespS<Object>> get();
    }

    private static <T> T api(Class<T> type) {
        return FCNetwork.getFCRetrofit(HostEnvContext.getInstance().getHostMap().get("basic")).create(type);
    }

    @Test
    public void endedLoginIsShownOnlyToALoggedInUser() throws Exception {
        AccountActionImp.getInstance().clearAccountInfo(); // no login left by an earlier test
        // a login with a ticket the backend never gave: code 10001, the login has ended
        ResponseError error = StandRespS.parseResponse(api(LoginApi.class)
                .attemptLoginV2("no-such-ticket", "", "android", "1.0", "test").execute());
        assertEquals(ResponseError.SERVE_ERROR, error.errorCode);
        assertEquals(10001, error.serveErrorCode);

        ErrorHandler.commonError(RuntimeEnvironment.getApplication(), error);
        assertNull(ShadowToast.getTextOfLatestToast());

        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance()
                .fromJson("{\"id\":\"u-1\",\"loginName\":\"13800000001\"}", User.class));
        ErrorHandler.commonError(RuntimeEnvironment.getApplication(), error);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());

        // the login is kept off the main thread (its env too): let that finish, then forget it
        java.util.concurrent.ThreadPoolExecutor saving = (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
        for (int i = 0; i < 100 && (CacheDataUtil.getPrefData("loginInfo", "").isEmpty() || saving.getActiveCount() > 0
                || !saving.getQueue().isEmpty()); i++) {
            Thread.sleep(50);
        }
        AccountActionImp.getInstance().clearAccountInfo();
    }

    @Test
    public void failedRequestRoutedToTheErrorHandlerIsShown() throws Exception {
        // as the pages hand an error on: dfc route "errorHandler"
        ResponseError error = StandRespS.parseResponse(api(Missing.class).get().execute());
        Router.start(RuntimeEnvironment.getApplication(),
                RouteIntent.createWithParams("errorHandler", "open", ResponseError.makeRouterParam(error)));
        assertEquals("网络异常，操作失败，请重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedRequestIsANetworkError() throws Exception {
        // an endpoint the backend does not have answers HTTP 404
        ResponseError error = StandRespS.parseResponse(api(Missing.class).get().execute());
        assertEquals(ResponseError.NETWORK_ERROR, error.errorCode);
        assertEquals(404, error.httpErrorCode);
        ErrorHandler.commonError(RuntimeEnvironment.getApplication(), error);
        assertEquals("网络异常，操作失败，请重试", ShadowToast.getTextOfLatestToast());
    }
}
