package com.lanvitor.android.sdk.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lanvitor.android.sdk.wallet.activity.ForgetPayPwdListActivity;
import com.lanvitor.android.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.android.sdk.wallet.api.MobilePayResClient;
import com.lanvitor.android.sdk.wallet.api.Response;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.WalletEndpoints;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The pay password: set once, then checked; five wrong entries lock it; its recovery screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class PayPasswordTest {

    @After
    public void pointTheBackendSettingBack() {
        WalletTesting.restoreBackendSetting();
    }

    private WalletEndpoints.Wallet wallet;

    @Before
    public void setUp() {
        wallet = WalletTesting.freshWallet();
        WalletTesting.signIn(RuntimeEnvironment.getApplication());
    }

    @Test
    public void passwordIsSetThenChecked() throws Exception {
        Answer has = new Answer();
        MobilePayResClient.getInstance().hasPassword(has);
        assertFalse(((JSONObject) has.await().getData()).optBoolean("r_code"));

        Answer set = new Answer();
        MobilePayResClient.getInstance().setPassword("135790", set);
        assertTrue(set.await().isSuccess());
        assertEquals(WalletTesting.encrypted("135790"), wallet.encryptedPassword);

        Answer right = new Answer();
        MobilePayResClient.getInstance().verifyPwdOnly("135790", right);
        assertTrue(right.await().isSuccess());

        Answer wrong = new Answer();
        MobilePayResClient.getInstance().verifyPwdOnly("000000", wrong);
        assertFalse(wrong.await().isSuccess());
        assertEquals(1, ((JSONObject) wrong.response.getData()).optInt("r_error_count"));
    }

    @Test
    public void fiveWrongEntriesLockThePassword() throws Exception {
        wallet.encryptedPassword = WalletTesting.encrypted("135790");
        for (int i = 0; i < WalletEndpoints.MAX_PASSWORD_ERRORS; i++) {
            Answer wrong = new Answer();
            MobilePayResClient.getInstance().verifyPwdOnly("111111", wrong);
            assertFalse(wrong.await().isSuccess());
        }
        Answer right = new Answer();
        MobilePayResClient.getInstance().verifyPwdOnly("135790", right);
        assertFalse(right.await().isSuccess());
        assertEquals("支付密码已锁定，请找回密码", right.response.getMessage());
    }

    @Test
    public void recoveryScreenStaysOpenWhenTheCertificationAnswerHasNoData() throws Exception {
        BackendServer server = WalletTesting.server();
        server.on("/member/audit/queryAudit.json", req -> "{\"code\":0,\"msg\":\"暂无资质信息\",\"data\":null}");
        try {
            ForgetPayPwdListActivity screen = Robolectric.buildActivity(ForgetPayPwdListActivity.class).setup().get();
            WalletTesting.waitUntil(() -> "暂无资质信息".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(screen.isFinishing());
        } finally {
            WalletEndpoints.register(server);
        }
    }

    /** The client's answer, waited for on the main looper. */
    static final class Answer implements AbstractRestClient.ResponseCallBack {
        Response response;
        boolean done;

        @Override
        public void onSuccess(Response response) {
            this.response = response;
            done = true;
        }

        @Override
        public void onFailure(Response response, Throwable t) {
            this.response = response;
            done = true;
        }

        Response await() throws Exception {
            WalletTesting.waitUntil(() -> done);
            return response;
        }
    }
}
