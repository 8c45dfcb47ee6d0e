package com.lanvitor.libs;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.lanvitor.baselib.network.ServiceAccessor;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.LibsEndpoints;
import com.lanvitor.subscribe.activity.AddAndEditSubsActivity;
import com.lanvitor.subscribe.activity.ManageSubscribeActivity;
import com.subscribe.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Adding a subscription: the conditions go to the subscription service; a price range upside down is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddAndEditSubsActivityTest {

    private Map<Integer, JsonObject> subscriptions;
    private BackendServer backend;
    private AddAndEditSubsActivity activity;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() {
        backend = LibsTestSupport.backend();
        subscriptions = (Map<Integer, JsonObject>) backend.store.get(LibsEndpoints.SUBSCRIPTIONS);
        subscriptions.clear();
        activity = Robolectric.buildActivity(AddAndEditSubsActivity.class).setup().get();
    }

    private void prices(String min, String max) {
        ((EditText) activity.findViewById(R.id.et_price_min)).setText(min);
        ((EditText) activity.findViewById(R.id.et_price_max)).setText(max);
    }

    @Test
    public void addsThePriceRangeAndOpensTheList() throws Exception {
        prices("5", "10");
        LibsTestSupport.afterLastTap();
        activity.findViewById(R.id.btn_submit).performClick();
        LibsTestSupport.await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(1, subscriptions.size());
        JsonObject added = subscriptions.values().iterator().next();
        assertEquals(5, added.get("price_low").getAsInt());
        assertEquals(10, added.get("price_high").getAsInt());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ManageSubscribeActivity.class.getName(), next.getComponent().getClassName());
    }

    /** 管理订阅 → 修改: a subscription with a city and one without each open with their places; a changed price is stored. */
    @Test
    public void editingSendsTheChangedConditionsOfThatSubscription() throws Exception {
        CoreEndpoints.addPlace(backend, null, "330000", "浙江");
        CoreEndpoints.addPlace(backend, "330000", "330100", "杭州");
        ServiceAccessor.getSubscribeService().addSubs(null, "330100", null, 3, 8, null, null, "奥迪A4", null, null).execute();
        ServiceAccessor.getSubscribeService().addSubs(null, null, null, 5, 9, null, null, "奥迪A6", null, null).execute();
        ManageSubscribeActivity manage = Robolectric.buildActivity(ManageSubscribeActivity.class).setup().get();
        final ListView list = (ListView) manage.findViewById(android.R.id.list);
        LibsTestSupport.await(() -> ((android.widget.HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() == 2);
        android.widget.ListAdapter rows = ((android.widget.HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        for (int row = 0; row < 2; row++) {
            LibsTestSupport.afterLastTap();
            rows.getView(row, null, list).findViewById(R.id.tv_update).performClick();
            final AddAndEditSubsActivity editing = Robolectric.buildActivity(AddAndEditSubsActivity.class,
                    shadowOf(manage).getNextStartedActivity()).setup().get();
            java.util.ArrayList<android.view.View> city = new java.util.ArrayList<>();
            editing.getWindow().getDecorView().findViewsWithText(city, "杭州", android.view.View.FIND_VIEWS_WITH_TEXT);
            assertEquals(row == 0 ? 1 : 0, city.size());
            ((EditText) editing.findViewById(R.id.et_price_max)).setText("12");
            android.view.ViewGroup titleBar = (android.view.ViewGroup) editing.findViewById(R.id.title_bar);
            titleBar.getChildAt(1).performClick(); // the bar's right button: save

            LibsTestSupport.await(() -> editing.isFinishing());
            assertEquals(12, subscriptions.get(row + 1).get("price_high").getAsInt());
        }
        assertEquals("330100", subscriptions.get(1).get("location").getAsString());
    }

    /** 地区 (several areas may be picked): the located row, 北京 in 北京市, opens the cities of the province 北京. */
    @Test
    @SuppressWarnings("unchecked")
    public void theLocatedCityRowOpensTheCitiesOfItsProvince() throws Exception {
        java.util.List<LibsEndpoints.Area> areas = (java.util.List<LibsEndpoints.Area>) backend.store.get(LibsEndpoints.AREAS);
        areas.clear();
        areas.add(new LibsEndpoints.Area("A", "340000", "安徽").city("340100", "合肥"));
        areas.add(new LibsEndpoints.Area("B", "110000", "北京").city("110100", "北京").city("110200", "北京郊县"));
        com.baidu.location.BDLocation here = new com.baidu.location.BDLocation();
        here.setProvince("北京市");
        here.setCity("北京市");
        com.baidu.location.LocationClient.setLastKnown(here);
        try {
            LibsTestSupport.afterLastTap();
            activity.findViewById(R.id.tv_area).performClick();
            android.view.View content = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            final ListView levelOne = (ListView) content.findViewById(com.lanvitor.baselib.R.id.lv_levelOne);
            final ListView levelTwo = (ListView) content.findViewById(com.lanvitor.baselib.R.id.lv_levelTwo);
            LibsTestSupport.await(() -> levelOne.getAdapter().getCount() > 1
                    && "北京".contentEquals(label(levelOne, 0)));
            LibsTestSupport.afterLastTap();
            levelOne.getAdapter().getView(0, null, levelOne).performClick();

            LibsTestSupport.await(() -> levelTwo.getAdapter().getCount() > 1);
            assertEquals("北京郊县", label(levelTwo, levelTwo.getAdapter().getCount() - 1));
        } finally {
            com.baidu.location.LocationClient.setLastKnown(null);
        }
    }

    /** The label of the list's row at the position. */
    private static CharSequence label(ListView list, int position) {
        android.widget.TextView text = (android.widget.TextView) list.getAdapter().getView(position, null, list)
                .findViewById(com.lanvitor.baselib.R.id.label);
        return text == null ? "" : text.getText();
    }

    @Test
    public void aTopPriceUnderTheBottomPriceIsRefused() throws Exception {
        prices("10", "5");
        LibsTestSupport.afterLastTap();
        activity.findViewById(R.id.btn_submit).performClick();
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals("最高价必须高于最低价", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(subscriptions.isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void nothingChosenIsRefused() throws Exception {
        prices("", "");
        LibsTestSupport.afterLastTap();
        activity.findViewById(R.id.btn_submit).performClick();
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals("请至少选择一个订阅条件", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(subscriptions.isEmpty());
    }

    /** An emission filter offering a single choice shows it (drawing a row read a second choice and threw). */
    @Test
    @SuppressWarnings("unchecked")
    public void anEmissionFilterWithASingleChoiceShowsIt() throws Exception {
        Map<String, Map<String, String>> choices = (Map<String, Map<String, String>>) backend.store.get(LibsEndpoints.FILTER_OPTIONS);
        choices.put("emissions", java.util.Collections.singletonMap("国六", "国六"));
        try {
            LibsTestSupport.afterLastTap();
            activity.findViewById(R.id.rl_emission).performClick();
            android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            final ListView list = (ListView) popup.getContentView().findViewById(com.lanvitor.baselib.R.id.listview);
            LibsTestSupport.await(() -> list.getAdapter().getCount() == 1);

            android.view.View row = list.getAdapter().getView(0, null, list);
            assertEquals("国六", ((android.widget.TextView) row.findViewById(com.lanvitor.baselib.R.id.tv_content)).getText().toString());
        } finally {
            choices.remove("emissions");
        }
    }

    @Test
    public void aSubscribeTheServerFailsSaysSo() throws Exception {
        backend.on("/subscribe/v4", req -> null);   // the server answers 404
        try {
            prices("5", "10");
            LibsTestSupport.afterLastTap();
            activity.findViewById(R.id.btn_submit).performClick();
            LibsTestSupport.await(() -> "订阅失败".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            LibsEndpoints.register(backend);
        }
    }
}
