package com.lanvitor.fengche.handler;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.envtype.HostEnvContext;
import com.lanvitor.fengche.fcnetwork.FCNetwork;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.loginlibrary.action.ILoginStepAction;
import com.lanvitor.fengche.loginlibrary.action.SwipeLoginAction;
import com.lanvitor.fengche.loginlibrary.api.LoginApi;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.util.fc.AccountActionImp;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.jockeyjs.JockeyHandler;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A web page asks for the session: it gets the signed-in user's shop, token and rights. */
@RunWith(RobolectricTestRunner.class)
public class SessionHandlerTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CoreEndpoints.install(BackendServer.start());
        Map<String, Object> profile = new HashMap<>();
        profile.put("store", "S-9");
        profile.put("storeName", "九号店");
        profile.put("resources", Arrays.asList("APP-DATAREPORT-INVENTORY"));
        CoreEndpoints.addAccount(backend, "13800000009", "secret9", profile);
    }

    private static User login(String name, String password) throws Exception {
        LoginApi api = FCNetwork.getFCRetrofit(HostEnvContext.getInstance().getHostMap().get("sso")).create(LoginApi.class);
        Response<StandRespS<String>> check = api.checkLoginInputInfo(name, password).execute();
        String path = check.body().getData();
        final AtomicReference<User> user = new AtomicReference<>();
        final CountDownLatch done = new CountDownLatch(1);
        SwipeLoginAction.getInstance().tryDirectLoginToMain(RuntimeEnvironment.getApplication(), "",
                path.substring(path.indexOf("ticket=") + 7), password, new ILoginStepAction() {
                    @Override public void beforeRequest() { }
                    @Override public void onSuccess(User u) { user.set(u); }
                    @Override public void afterRequest() { done.countDown(); }
                });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return user.get();
    }

    @After
    public void logOut() throws InterruptedException {
        // the login is kept off the main thread: let that finish, then forget it
        for (int i = 0; i < 100 && CacheDataUtil.getPrefData("loginInfo", "").isEmpty(); i++) {
            Thread.sleep(50);
        }
        AccountActionImp.getInstance().clearAccountInfo();
        SessionHandler.clearSourceList();
    }

    @Test
    public void thePageGetsTheSignedInUsersSession() throws Exception {
        User user = login("13800000009", "secret9");
        FengCheAppLike.setLoginInfo(user);
        SessionHandler.clearSourceList();

        final AtomicReference<Map<Object, Object>> answer = new AtomicReference<>();
        new SessionHandler().perform(new HashMap<Object, Object>(), new JockeyHandler.OnCompletedListener() {
            @Override
            public void onCompleted(Map<Object, Object> params) {
                answer.set(params);
            }
        });

        Map<Object, Object> session = answer.get();
        assertEquals("S-9", session.get("reportId"));
        assertEquals(user.getToken(), session.get("token"));
        assertEquals("1", session.get("APP_DATAREPORT_INVENTORY"));
        assertTrue(((String) session.get("serverUrl")).startsWith(backend.url()));
    }
}
