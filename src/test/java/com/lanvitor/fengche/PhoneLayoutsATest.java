package com.lanvitor.fengche;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.ui.activity.workbench.FindCarSourceActivity;
import com.lanvitor.sdk.subscribe.activity.MySubsListActivity;
import com.lanvitor.sdk.transaction.activity.OrderActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.LibsEndpoints;
import com.lanvitor.stub.backend.ScreensEndpoints;
import com.lanvitor.stub.backend.SdkEndpoints;
import com.lanvitor.stub.backend.WalletEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Screens of the layouts starting with "a" and "e" (and the order detail) at a phone's size, opened
 * signed in as the app opens them: the car source's subscription tile, the subscription list under
 * its bar, an order's detail under its bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class PhoneLayoutsATest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        // the car source's tiles and counts, both subscription pages' store, the order center
        backend = LibsEndpoints.register(ScreensEndpoints.register());
        CarListEndpoints.register();
        SdkEndpoints.install(backend);
        WalletEndpoints.register(backend);
    }

    @Before
    public void signIn() {
        CoreEndpoints.addAccount(backend, "13800000071", "secret71", Collections.<String, Object>singletonMap("store", "S-1"));
        CoreEndpoints.tokens(backend).put("t-71", "13800000071");
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson("{\"id\":\"u-71\",\"loginName\":\"13800000071\","
                + "\"store\":\"S-1\",\"token\":\"t-71\"}", User.class));
        Map<Integer, JsonObject> subscriptions = LibsEndpoints.subscriptions(backend);
        subscriptions.clear();
        subscriptions.put(1, subscription(1, 5, 20));
        subscriptions.put(2, subscription(2, 30, 50));
    }

    private static JsonObject subscription(int id, int low, int high) {
        JsonObject sub = new JsonObject();
        sub.addProperty("id", id);
        sub.addProperty("price_low", low);
        sub.addProperty("price_high", high);
        return sub;
    }

    @Test
    public void tappingTheSubscriptionTilesWordOpensTheSubscriptions() throws Exception {
        final Activity source = open("dfc://open/findCarSource");
        assertEquals(FindCarSourceActivity.class, source.getClass());
        // no unread car: the tile still shows its word
        SdkTesting.await(() -> SdkTesting.shown(source, 1920).contains("车源订阅|"));
        View word = source.findViewById(R.id.tv_find_car_source_subscription_title);
        assertTrue(word.getHeight() > 0);
        assertEquals(MySubsListActivity.class.getName(), SdkTesting.tap(source, word));
    }

    @Test
    public void theSubscriptionListShowsItsSubscriptionsUnderATitledBar() throws Exception {
        final Activity list = Robolectric.buildActivity(MySubsListActivity.class).setup().get();
        final RecyclerView rows = list.findViewById(R.id.recyclerview_sublist);
        SdkTesting.await(() -> SdkTesting.shown(list, 1920).contains("我的订阅|") && rows.getChildCount() == 2);
        assertTrue(rows.getChildAt(1).getHeight() > 0 && rows.getChildAt(1).getBottom() <= rows.getHeight());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anOrdersDetailShowsItsStateAndFlowBelowItsBar() throws Exception {
        Map<String, Object> order = WalletEndpoints.addOrder(backend, "DFC-71", 100000, "dafengche");
        Map<String, Object> step = new LinkedHashMap<>();
        step.put("status_text", Collections.singletonMap("title", "订单已创建"));
        step.put("time", "2026-12-01 10:00:00");
        ((List<Map<String, Object>>) order.get("flows")).add(step);

        final Activity detail = open("dfc://open/carOrderDetail?orderCode=DFC-71&roleType=buyer");
        assertEquals(OrderActivity.class, detail.getClass());
        SdkTesting.await(() -> SdkTesting.shown(detail, 1920).contains("订单已创建|"));
        ListView flow = detail.findViewById(R.id.order_flow_list);
        TextView status = detail.findViewById(R.id.order_status);
        assertTrue(flow.getHeight() > 0);
        assertEquals("待付款", status.getText().toString());
        assertTrue(status.getHeight() > 0);
    }
}
