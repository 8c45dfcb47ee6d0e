package com.lanvitor.sdk.subscribe;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvitor.android.sdk.sdkbase.AccountInfo;
import com.lanvitor.android.sdk.sdkbase.BuildType;
import com.lanvitor.android.sdk.sdkbase.HostInfo;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.sdk.subscribe.activity.AddAndEditSubsActivity;
import com.lanvitor.sdk.subscribe.activity.MySubsListActivity;
import com.lanvitor.sdk.subscribe.net.ServiceAccessor;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Car subscriptions (the sdk pages): a price range is subscribed and then listed; a range upside down is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class SubscriptionTest {

    private Map<Integer, com.google.gson.JsonObject> subscriptions;
    private BackendServer backend;

    @Before
    public void setUp() {
        SdkTesting.useDeviceCallbacks();
        backend = SdkEndpoints.install(BackendServer.start());
        // other test sandboxes start their own backend: the app here talks to this one
        System.setProperty(BackendServer.SETTING, backend.url());
        subscriptions = SdkEndpoints.subscriptions(backend);
        subscriptions.clear();
        Sdk.init(new HostInfo(RuntimeEnvironment.getApplication(), "dafengche", "dfc", BuildType.PROD),
                new Sdk.LazyPattern() {
                    @Override
                    public AccountInfo getAccountInfo() {
                        return new AccountInfo("user-1", "token-1", "shop-1", "13800000000", null);
                    }
                }, backend.url() + "/");
    }

    /**
     * The page drops a tap within 300 ms of the last one, kept in statics; the sandbox clock starts
     * again with each test, so the last test's tap is forgotten and the clock moved past the window.
     */
    private static void afterLastTap() throws ReflectiveOperationException {
        for (String name : new String[]{"lastClickTime", "lastClickViewId"}) {
            java.lang.reflect.Field field = com.lanvitor.sdk.subscribe.utils.CommonUtils.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, field.getType() == long.class ? (Object) 0L : (Object) 0);
        }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    private static AddAndEditSubsActivity addPage(String min, String max) throws ReflectiveOperationException {
        Intent intent = AddAndEditSubsActivity.newIntent(RuntimeEnvironment.getApplication()).putExtra("sourceType", "1");
        AddAndEditSubsActivity page = Robolectric.buildActivity(AddAndEditSubsActivity.class, intent).setup().get();
        ((EditText) page.findViewById(R.id.et_price_min)).setText(min);
        ((EditText) page.findViewById(R.id.et_price_max)).setText(max);
        afterLastTap();
        return page;
    }

    @Test
    public void aPriceRangeIsSubscribedAndListed() throws Exception {
        // a market car in the range, kept with its area code (the shop's city)
        Map<String, String> car = new java.util.HashMap<>();
        car.put("car_id", "m-1");
        car.put("price", "9");
        car.put("area", "330100");
        backend.store.put(com.lanvitor.stub.backend.LibsEndpoints.MARKET_CARS, java.util.Collections.singletonList(car));
        final AddAndEditSubsActivity page = addPage("5", "20");
        page.findViewById(R.id.btn_submit).performClick();
        SdkTesting.await(() -> shadowOf(page).peekNextStartedActivity() != null);

        assertEquals(1, subscriptions.size());
        assertEquals("{\"car_price\":\"[5,20]\"}", subscriptions.values().iterator().next().get("conditions").toString());
        assertEquals("订阅成功", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(MySubsListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(page.isFinishing());

        MySubsListActivity list = Robolectric.buildActivity(MySubsListActivity.class, next).setup().get();
        final RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerview_sublist);
        SdkTesting.await(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 2000);
        ViewGroup tags = (ViewGroup) rows.getChildAt(0).findViewById(R.id.flowlayout);
        assertEquals("5-20万", ((TextView) tags.getChildAt(0)).getText().toString());
        assertTrue(SdkTesting.text(rows.getChildAt(0)), SdkTesting.text(rows.getChildAt(0)).contains("|杭州|"));
    }

    @Test
    public void aMaximumAloneIsSubscribedAsAnOpenLowerBound() throws Exception {
        final AddAndEditSubsActivity page = addPage("", "20");
        page.findViewById(R.id.btn_submit).performClick();
        SdkTesting.await(() -> shadowOf(page).peekNextStartedActivity() != null);

        assertEquals("{\"car_price\":\"[,20]\"}", subscriptions.values().iterator().next().get("conditions").toString());
    }

    @Test
    public void aMaximumBelowTheMinimumIsRefused() throws Exception {
        AddAndEditSubsActivity page = addPage("30", "20");
        page.findViewById(R.id.btn_submit).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals("价格上限不能低于下限", ShadowToast.getTextOfLatestToast());
        assertTrue(subscriptions.isEmpty());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void aSubscribeTheServerFailsSaysSo() throws Exception {
        backend.on("/carsubscribeaction/addCarSubscribe.json", request -> null);   // the server answers 404
        try {
            final AddAndEditSubsActivity page = addPage("5", "20");
            page.findViewById(R.id.btn_submit).performClick();
            SdkTesting.await(() -> "订阅失败".equals(ShadowToast.getTextOfLatestToast()));

            assertNull(shadowOf(page).getNextStartedActivity());
        } finally {
            SdkEndpoints.install(backend);
        }
    }

    @Test
    public void aDeleteTheServerFailsKeepsTheSubscription() throws Exception {
        ServiceAccessor.getSubscribeService().addSubs(java.util.Collections.singletonMap("car_price", "[5,20]")).execute();
        backend.on("/carsubscribeaction/delCarSubscribe.json", request -> null);   // the server answers 404
        try {
            MySubsListActivity list = Robolectric.buildActivity(MySubsListActivity.class).setup().get();
            final RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerview_sublist);
            SdkTesting.await(() -> rows.getAdapter().getItemCount() == 1);
            SdkTesting.layOut(rows, 2000);
            rows.getChildAt(0).findViewById(R.id.tv_cancelsub).performClick();
            java.util.ArrayList<View> confirm = new java.util.ArrayList<>();
            ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT);
            confirm.get(0).performClick();
            SdkTesting.await(() -> !ShadowDialog.getLatestDialog().isShowing());

            assertEquals(1, rows.getAdapter().getItemCount());
        } finally {
            SdkEndpoints.install(backend);
        }
    }
}
