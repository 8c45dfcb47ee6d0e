package com.lanvitor.fengche.basiclibrary.utils.account;

import android.content.Intent;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.envtype.UserHolderIMP;
import com.lanvitor.fengche.envtype.HostEnvContext;
import com.lanvitor.fengche.fcnetwork.FCNetwork;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.loginlibrary.action.ILoginStepAction;
import com.lanvitor.fengche.loginlibrary.action.SwipeLoginAction;
import com.lanvitor.fengche.loginlibrary.api.LoginApi;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.userlibrary.UserContextImp;
import com.lanvitor.fengche.util.fc.AccountActionImp;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The logged-in user is kept, comes back on the next start, and goes on logout. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CoreEndpoints.install(BackendServer.start());
        Map<String, Object> profile = new HashMap<>();
        profile.put("store", "S-7");
        profile.put("storeName", "七号店");
        profile.put("location", "浙江省 杭州市");
        profile.put("resources", Arrays.asList("APP-DATAREPORT-INVENTORY"));
        CoreEndpoints.addAccount(backend, "13800000007", "secret7", profile);
    }

    private static LoginApi loginApi(String hostKey) {
        return FCNetwork.getFCRetrofit(HostEnvContext.getInstance().getHostMap().get(hostKey)).create(LoginApi.class);
    }

    private static User login(String name, String password) throws Exception {
        Response<StandRespS<String>> check = loginApi("sso").checkLoginInputInfo(name, password).execute();
        String path = check.body().getData();
        final AtomicReference<User> user = new AtomicReference<>();
        final CountDownLatch done = new CountDownLatch(1);
        SwipeLoginAction.getInstance().tryDirectLoginToMain(RuntimeEnvironment.getApplication(), "",
                path.substring(path.indexOf("ticket=") + 7), password, new ILoginStepAction() {
                    @Override
                    public void beforeRequest() {
                    }

                    @Override
                    public void onSuccess(User u) {
                        user.set(u);
                    }

                    @Override
                    public void afterRequest() {
                        done.countDown();
                    }
                });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return user.get();
    }

    private static String keptLogin(String token) throws InterruptedException {
        // the login is written to the preferences off the main thread
        for (int i = 0; i < 100 && !CacheDataUtil.getPrefData("loginInfo", "").contains(token); i++) {
            Thread.sleep(50);
        }
        return CacheDataUtil.getPrefData("loginInfo", "");
    }

    @Test
    public void loginIsKeptAndComesBackThenLogoutForgetsIt() throws Exception {
        AccountActionImp.getInstance().clearAccountInfo();
        User user = login("13800000007", "secret7");
        FengCheAppLike.setLoginInfo(user);

        assertTrue(FengCheAppLike.isLogin());
        assertEquals("S-7", FengCheAppLike.getLoginInfo().getStore());
        assertTrue(FengCheAppLike.hasPermission("APP-DATAREPORT-INVENTORY"));
        assertTrue(keptLogin(user.getToken()).contains(user.getToken()));

        // a new start: the holder is empty and the start-up takes the kept login
        UserContextImp.getInstance().getUserIMP(UserHolderIMP.class.getSimpleName()).clearUserExt();
        assertFalse(FengCheAppLike.isLogin());
        AccountInfoManager.reInjectLoginUserBean();
        assertTrue(FengCheAppLike.isLogin());
        assertEquals(user.getToken(), FengCheAppLike.getLoginInfo().getToken());

        // logout: the backend ends the token, the app forgets the user and opens the login page
        assertNull(StandRespS.parseResponse(loginApi("basic").logout("13800000007", "").execute()));
        assertFalse(CoreEndpoints.tokens(backend).containsKey(user.getToken()));
        AccountActionImp.getInstance().exitAccount(RuntimeEnvironment.getApplication(), "13800000007", "", true);

        assertFalse(FengCheAppLike.isLogin());
        assertFalse(FengCheAppLike.hasPermission("APP-DATAREPORT-INVENTORY"));
        assertEquals("", CacheDataUtil.getPrefData("loginInfo", ""));
        Intent loginPage = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.lanvitor.fengche.loginlibrary.page.LoginActivity", loginPage.getComponent().getClassName());
        assertEquals("13800000007", loginPage.getStringExtra("name"));
    }
}
