package com.lanvitor.fengche.ui.activity.setting;

import android.content.Intent;
import android.widget.EditText;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.login.Saler;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.ui.activity.setting.userinfo.UserInfoEditActivity;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

/** The settings tab's profile: a WeChat or QQ id typed there is saved on the account; a bad QQ is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class UserInfoEditActivityTest {

    private static BackendServer backend;
    private static CoreEndpoints.Account account;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = SdkEndpoints.install(BackendServer.start());
        // signed in: the edits go to the signed-in account
        account = CoreEndpoints.addAccount(backend, "13800000004", "secret4", null);
        CoreEndpoints.tokens(backend).put("t-4", "13800000004");
    }

    @Before
    public void signIn() {
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson(
                "{\"id\":\"u-4\",\"loginName\":\"13800000004\",\"token\":\"t-4\"}", User.class));
    }

    private static UserInfoEditActivity edit(int type, String text) {
        Saler saler = new Saler();
        saler.setSex("男");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoEditActivity.class)
                .putExtra("mType", type)
                .putExtra("mSaler", saler);
        UserInfoEditActivity activity = Robolectric.buildActivity(UserInfoEditActivity.class, intent).setup().get();
        EditText field = findEdit(activity);
        field.setText(text);
        activity.findViewById(R.id.base_toolbar_submit).performClick();
        return activity;
    }

    private static EditText findEdit(UserInfoEditActivity activity) {
        android.view.ViewGroup box = activity.findViewById(R.id.view_clear_edit_text);
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        views.add(box);
        while (!views.isEmpty()) {
            android.view.View v = views.poll();
            if (v instanceof EditText) {
                return (EditText) v;
            }
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                    views.add(((android.view.ViewGroup) v).getChildAt(i));
                }
            }
        }
        throw new AssertionError("no edit field");
    }

    @Test
    public void theWeChatIdIsSavedOnTheAccount() throws Exception {
        final UserInfoEditActivity activity = edit(UserInfoEditActivity.INTENT_TYPE_WECHAT, "wx_dealer");
        SdkTesting.await(activity::isFinishing);
        assertEquals("wx_dealer", account.user.get("weixin"));
    }

    @Test
    public void aQqThatIsNoNumberIsRefused() throws Exception {
        final UserInfoEditActivity activity = edit(UserInfoEditActivity.INTENT_TYPE_QQ, "qq-abc");
        SdkTesting.await(() -> "QQ号格式不正确".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertNotEquals("qq-abc", account.user.get("qq"));
    }
}
