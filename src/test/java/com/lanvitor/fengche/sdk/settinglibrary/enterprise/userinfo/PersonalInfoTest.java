package com.lanvitor.fengche.sdk.settinglibrary.enterprise.userinfo;

import android.os.Looper;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.model.login.Saler;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings, personal information: the QQ, WeChat and gender the user edits are saved. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class PersonalInfoTest {

    private static BackendServer backend;
    private CoreEndpoints.Account account;
    private Saler saler;
    private RecordingView view;
    private UserInfoEditPresenter presenter;

    static final class RecordingView implements UserInfoEditContract.UserInfoEditView {
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<Saler> saved = new AtomicReference<>();
        final AtomicReference<ResponseError> failed = new AtomicReference<>();

        @Override
        public void saveSucceeded(Saler s) {
            saved.set(s);
            done.countDown();
        }

        @Override
        public void saveFailed(ResponseError error) {
            failed.set(error);
            done.countDown();
        }

        @Override
        public void showProgressDialog() {
        }

        @Override
        public void hideProgressDialog() {
        }

        void await() throws InterruptedException {
            for (int i = 0; i < 200 && done.getCount() > 0; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                done.await(50, TimeUnit.MILLISECONDS);
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("no answer", 0, done.getCount());
        }
    }

    @BeforeClass
    public static void startBackend() {
        backend = SdkEndpoints.install(BackendServer.start());
    }

    @Before
    public void setUp() {
        // signed in: the edits go to the signed-in account
        account = CoreEndpoints.addAccount(backend, "13800000006", "secret6", null);
        CoreEndpoints.tokens(backend).put("t-6", "13800000006");
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson(
                "{\"id\":\"u-6\",\"loginName\":\"13800000006\",\"token\":\"t-6\"}", User.class));
        saler = new Saler();
        saler.setSex("男");
        view = new RecordingView();
        presenter = new UserInfoEditPresenter(saler, view, new UserInfoEditRepoImpl());
    }

    @Test
    public void theQqIsSavedOnTheServerAndShown() throws Exception {
        presenter.saveQQ("123456789");
        view.await();

        assertNull(view.failed.get());
        assertEquals("123456789", view.saved.get().getQq());
        assertEquals("123456789", account.user.get("qq"));
    }

    @Test
    public void aFemaleGenderIsSentAsZero() throws Exception {
        presenter.saveGender("女");
        view.await();

        assertEquals("女", view.saved.get().getSex());
        assertEquals(0, account.user.get("sex"));
    }

    @Test
    public void aFirstGenderIsSavedWhenNoneIsSet() throws Exception {
        saler.setSex(null);
        presenter.saveGender("男");
        view.await();

        assertEquals("男", view.saved.get().getSex());
        assertEquals(1, account.user.get("sex"));
    }

    @Test
    public void aQqTheServerRejectsLeavesTheUserUnchanged() throws Exception {
        saler.setQq("10001");
        presenter.saveQQ("not-a-qq");
        view.await();

        assertNotNull(view.failed.get());
        assertTrue(view.failed.get().serveErrorMsg.contains("QQ"));
        assertEquals("10001", saler.getQq());
    }
}
