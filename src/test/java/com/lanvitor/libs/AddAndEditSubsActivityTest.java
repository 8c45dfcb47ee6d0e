package com.lanvitor.libs;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lanvitor.stub.backend.BackendServer;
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
    private AddAndEditSubsActivity activity;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() {
        BackendServer backend = LibsTestSupport.backend();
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

    @Test
    public void editingSendsTheChangedConditionsOfThatSubscription() throws Exception {
        JsonObject kept = new JsonObject();
        kept.addProperty("id", 7);
        kept.addProperty("price_low", 3);
        kept.addProperty("price_high", 8);
        kept.addProperty("location_map", "[]");
        subscriptions.put(7, kept);
        com.lanvitor.baselib.model.SubsItem item = new com.google.gson.Gson().fromJson(kept, com.lanvitor.baselib.model.SubsItem.class);
        Intent intent = new Intent()
                .putExtra(AddAndEditSubsActivity.KEY_MODE, AddAndEditSubsActivity.MODE_EDIT)
                .putExtra(AddAndEditSubsActivity.KEY_SUBSITEM, item);
        final AddAndEditSubsActivity editing = Robolectric.buildActivity(AddAndEditSubsActivity.class, intent).setup().get();
        ((EditText) editing.findViewById(R.id.et_price_min)).setText("4");
        ((EditText) editing.findViewById(R.id.et_price_max)).setText("12");
        android.view.ViewGroup titleBar = (android.view.ViewGroup) editing.findViewById(R.id.title_bar);
        titleBar.getChildAt(1).performClick(); // the bar's right button: save

        LibsTestSupport.await(() -> editing.isFinishing());
        assertEquals(1, subscriptions.size());
        assertEquals(4, subscriptions.get(7).get("price_low").getAsInt());
        assertEquals(12, subscriptions.get(7).get("price_high").getAsInt());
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
}
