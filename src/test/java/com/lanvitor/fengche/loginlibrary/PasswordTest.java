package com.lanvitor.fengche.loginlibrary;

import com.lanvitor.fengche.envtype.HostEnvContext;
import com.lanvitor.fengche.fcnetwork.FCNetwork;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.loginlibrary.api.LoginApi;
import com.lanvitor.fengche.retrofit.ErrorHandler;
import com.lanvitor.fengche.util.HostUtils;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;

import okhttp3.Request;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** 修改密码 and 忘记密码 of the account. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CoreEndpoints.install(BackendServer.start());
    }

    private static LoginApi loginApi(String hostKey) {
        return FCNetwork.getFCRetrofit(HostEnvContext.getInstance().getHostMap().get(hostKey)).create(LoginApi.class);
    }

    @Test
    public void changedPasswordIsTheOneThatLogsIn() throws Exception {
        CoreEndpoints.addAccount(backend, "13800000008", "old8", null);

        assertNull(StandRespS.parseResponse(loginApi("basic").changePwd("13800000008", "old8", "new8", "new8").execute()));

        assertNull(StandRespS.parseResponse(loginApi("sso").checkLoginInputInfo("13800000008", "new8").execute()));
        ResponseError old = StandRespS.parseResponse(loginApi("sso").checkLoginInputInfo("13800000008", "old8").execute());
        assertEquals(ResponseError.SERVE_ERROR, old.errorCode);
    }

    @Test
    public void wrongOldPasswordIsShownToTheUser() throws Exception {
        CoreEndpoints.addAccount(backend, "13800000009", "old9", null);

        ResponseError error = StandRespS.parseResponse(loginApi("basic").changePwd("13800000009", "nope", "new9", "new9").execute());
        ErrorHandler.commonError(RuntimeEnvironment.getApplication(), error);

        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(StandRespS.parseResponse(loginApi("sso").checkLoginInputInfo("13800000009", "old9").execute()));
    }

    /** A password change sends the passwords in its body, not in the address that servers and proxies log. */
    @Test
    public void passwordChangeKeepsThePasswordsOutOfTheAddress() {
        Request change = loginApi("basic").changePwd("13800000008", "old8", "new8", "new8").request();
        assertEquals("POST", change.method());
        assertFalse(change.url().toString().contains("old8"));
        assertFalse(change.url().toString().contains("new8"));
    }

    @Test
    public void forgottenPasswordPageIsOnTheBackend() {
        // the login page opens this address for 忘记密码
        assertEquals(backend.url(), HostUtils.getInstance().getHost().getForgetHost());
    }
}
