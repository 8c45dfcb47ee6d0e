package com.lanvitor.wechat.mgr;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.lanvitor.fengche.basiclibrary.AppInstance;
import com.lanvitor.fengche.marketing.MarketingTesting;
import com.lanvitor.fengche.marketing.view.activity.BindLoginActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.MarketingEndpoints;
import com.lanvitor.wechat.mgr.route.WeChatMgrRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The official-account manager's home (公众号管家) as a page: a shop with no account is sent to bind
 * one, for a result (the bound account's home: com.lanvitor.fengche.WeChatMgrHomeTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeChatMgrHomeTest {

    private BackendServer backend;
    private Application appBefore;

    @Before
    public void setUp() {
        backend = MarketingTesting.backend();
        MarketingEndpoints.officialAccount(backend).clear();
        // the app's toasts go through the application (put back after: other tests rely on it)
        appBefore = AppInstance.INSTANCE;
        AppInstance.INSTANCE = RuntimeEnvironment.getApplication();
        // the account card's avatar is a drawee view, as the app's start sets Fresco up
        Fresco.initialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        AppInstance.INSTANCE = appBefore;
    }

    @Test
    public void aShopWithoutAccountIsSentToBindOne() throws Exception {
        final WeChatMgrHomeActivity page = Robolectric.buildActivity(WeChatMgrHomeActivity.class).setup().get();
        final ShadowActivity shadow = shadowOf(page);
        MarketingTesting.await(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(BindLoginActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1, started.requestCode);
    }

    @Test
    public void aPageActionSheetIsShown() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        WeChatMgrRouter.showActionSheet(page, "{\"items\":[{\"text\":\"删除\"}]}", 0);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet != null && sheet.isShowing());
    }
}
