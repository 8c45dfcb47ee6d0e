package com.lanvitor.wechat.mgr;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.AppInstance;
import com.lanvitor.fengche.marketing.MarketingTesting;
import com.lanvitor.fengche.marketing.view.activity.BindLoginActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.MarketingEndpoints;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The official-account manager's home (公众号管家) as a page: the bound account's figures; a shop
 * with no account is sent to bind one, for a result.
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
    }

    @After
    public void tearDown() {
        AppInstance.INSTANCE = appBefore;
    }

    private static String text(WeChatMgrHomeActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void theHomeShowsTheBoundAccount() throws Exception {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("name", "大风车二手车");
        detail.put("certification", 1);
        Map<String, Object> account = MarketingEndpoints.officialAccount(backend);
        account.put("hasIndexData", true);
        account.put("newConcernNumber", 5);
        account.put("totalConcernNumber", 120);
        account.put("accountDetail", detail);

        final WeChatMgrHomeActivity page = Robolectric.buildActivity(WeChatMgrHomeActivity.class).setup().get();
        MarketingTesting.await(() -> text(page, R.id.tv_user_name).length() > 0);
        assertEquals("大风车二手车", text(page, R.id.tv_user_name));
        assertEquals("5", text(page, R.id.tv_new_concern));
        assertEquals("120", text(page, R.id.tv_total_concern));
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
}
