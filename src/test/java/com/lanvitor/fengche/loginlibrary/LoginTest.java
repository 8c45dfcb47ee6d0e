package com.lanvitor.fengche.loginlibrary;

import android.app.Application;

import com.lanvitor.fengche.basiclibrary.utils.host.Host;
import com.lanvitor.fengche.envtype.HostEnvContext;
import com.lanvitor.fengche.fcnetwork.FCNetwork;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.loginlibrary.action.ILoginStepAction;
import com.lanvitor.fengche.loginlibrary.action.SwipeLoginAction;
import com.lanvitor.fengche.loginlibrary.api.LoginApi;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Request;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = CoreEndpoints.install(BackendServer.start());
        CoreEndpoints.addAccount(backend, "13800000001", "secret1",
                Collections.<String, Object>singletonMap("storeName", "一号店"));
        Host.init();
    }

    private static LoginApi loginApi(String hostKey) {
        return FCNetwork.getFCRetrofit(HostEnvContext.getInstance().getHostMap().get(hostKey)).create(LoginApi.class);
    }

    /** The password check of the login page, then the login the swipe check leads to. */
    @Test
    public void passwordCheckThenLoginGivesTheUserWithItsToken() throws Exception {
        Response<StandRespS<String>> check = loginApi("sso").checkLoginInputInfo("13800000001", "secret1").execute();
        assertNull(StandRespS.parseResponse(check));
        String path = check.body().getData();
        String ticket = path.substring(path.indexOf("ticket=") + "ticket=".length());

        final AtomicReference<User> loggedIn = new AtomicReference<>();
        final CountDownLatch done = new CountDownLatch(1);
        SwipeLoginAction.getInstance().tryDirectLoginToMain(RuntimeEnvironment.getApplication(), "", ticket, "secret1",
                new ILoginStepAction() {
                    @Override
                    public void beforeRequest() {
                    }

                    @Override
                    public void onSuccess(User user) {
                        loggedIn.set(user);
                    }

                    @Override
                    public void afterRequest() {
                        done.countDown();
                    }
                });
        assertTrue(done.await(10, TimeUnit.SECONDS));

        User user = loggedIn.get();
        assertNotNull(user);
        assertEquals("13800000001", user.getLoginName());
        assertEquals("一号店", user.getStoreName());
        assertEquals("secret1", user.getPassword());
        assertTrue(CoreEndpoints.tokens(backend).containsKey(user.getToken()));
    }

    @Test
    public void wrongPasswordAndUnknownAccountAreServerErrors() throws Exception {
        ResponseError wrong = StandRespS.parseResponse(loginApi("sso").checkLoginInputInfo("13800000001", "nope").execute());
        assertEquals(ResponseError.SERVE_ERROR, wrong.errorCode);
        assertEquals("密码错误", wrong.msgCompat);

        ResponseError unknown = StandRespS.parseResponse(loginApi("sso").checkLoginInputInfo("13900000000", "x").execute());
        // LoginActivity.SERVER_CODE_NO_ACCOUNT: the login page offers to register
        assertEquals(405, unknown.serveErrorCode);
    }

    /** The login check sends the password in its body, not in the address that servers and proxies log. */
    @Test
    public void passwordCheckKeepsThePasswordOutOfTheAddress() {
        Request check = loginApi("sso").checkLoginInputInfo("13800000001", "secret1").request();
        assertEquals("POST", check.method());
        assertFalse(check.url().toString().contains("secret1"));
    }
}
