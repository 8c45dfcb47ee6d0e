package com.lanvitor.libs;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.subscribe.R;
import com.lanvitor.subscribe.activity.AddAndEditSubsActivity;
import com.lanvitor.subscribe.activity.ManageSubscribeActivity;
import com.lanvitor.subscribe.activity.MySubsListActivity;
import com.lanvitor.subscribe.adapter.ManageSubsListAdapter;
import com.lanvitor.widgets.niuxlistview.NiuXListView;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.LibsEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The subscription list: it shows what the service keeps, and adding stops at ten. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ManageSubscribeActivityTest {

    private Map<Integer, JsonObject> subscriptions;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() {
        BackendServer backend = LibsTestSupport.backend();
        subscriptions = (Map<Integer, JsonObject>) backend.store.get(LibsEndpoints.SUBSCRIPTIONS);
        subscriptions.clear();
    }

    private void keep(int count) {
        for (int id = 1; id <= count; id++) {
            JsonObject item = new JsonObject();
            item.addProperty("id", id);
            item.addProperty("series", "s" + id);
            JsonObject title = new JsonObject();
            title.addProperty("main", "奥迪A" + id);
            title.addProperty("sub", "北京");
            item.add("title", title);
            subscriptions.put(id, item);
        }
    }

    private ManageSubscribeActivity open() throws Exception {
        final ManageSubscribeActivity activity = Robolectric.buildActivity(ManageSubscribeActivity.class).setup().get();
        final ListView list = (ListView) activity.findViewById(android.R.id.list);
        LibsTestSupport.await(() -> ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() == subscriptions.size());
        return activity;
    }

    @Test
    public void listsTheSubscriptionsTheServiceKeeps() throws Exception {
        keep(2);
        ManageSubscribeActivity activity = open();
        ListView list = (ListView) activity.findViewById(android.R.id.list);

        View row = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getView(1, null, list);
        assertEquals("奥迪A2", ((android.widget.TextView) row.findViewById(R.id.tv_main_title)).getText().toString());

        LibsTestSupport.afterLastTap();
        View add = new View(activity);
        add.setId(R.id.tv_add_subs);
        activity.onClick(add);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddAndEditSubsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aConfirmedDeleteRemovesTheSubscriptionAndReloads() throws Exception {
        keep(2);
        ManageSubscribeActivity activity = open();
        final ListView list = (ListView) activity.findViewById(android.R.id.list);
        android.widget.ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();

        LibsTestSupport.afterLastTap();
        rows.getView(0, null, list).findViewById(R.id.tv_delete).performClick();
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        LibsTestSupport.button(confirm.getWindow().getDecorView(), activity.getString(R.string.confirm)).performClick();

        LibsTestSupport.await(() -> ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() == 1);
        assertEquals(1, subscriptions.size());
        assertEquals(2, (int) subscriptions.keySet().iterator().next());
    }

    @Test
    public void noMoreThanTenSubscriptions() throws Exception {
        keep(10);
        ManageSubscribeActivity activity = open();
        LibsTestSupport.afterLastTap();

        View add = new View(activity);
        add.setId(R.id.tv_add_subs);
        activity.onClick(add);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aListTheServerFailsStopsTheSpinner() throws Exception {
        BackendServer backend = LibsTestSupport.backend();
        backend.on("/subscribe/v4", req -> null);   // the server answers 404
        try {
            ManageSubscribeActivity activity = Robolectric.buildActivity(ManageSubscribeActivity.class).setup().get();
            final NiuXListView list = (NiuXListView) activity.findViewById(android.R.id.list);
            LibsTestSupport.await(() -> !list.isRefreshing());
        } finally {
            LibsEndpoints.register(backend);
        }
    }

    @Test
    public void theSubscribedCarsTheServerFailsStopTheSpinner() throws Exception {
        BackendServer backend = LibsTestSupport.backend();
        backend.on("/subscribe/v4/cars", req -> null);   // the server answers 404
        try {
            MySubsListActivity cars = Robolectric.buildActivity(MySubsListActivity.class).setup().get();
            final NiuXListView list = (NiuXListView) cars.findViewById(android.R.id.list);
            LibsTestSupport.await(() -> !list.isRefreshing());
        } finally {
            LibsEndpoints.register(backend);
        }
    }

    @Test
    public void aCountOf998NewCarsShows998_194() throws Exception {
        keep(1);
        ManageSubscribeActivity activity = open();
        ListView list = (ListView) activity.findViewById(android.R.id.list);
        ManageSubsListAdapter rows = (ManageSubsListAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        TextView count = new TextView(activity);
        rows.animaterNum(count, 0, 998);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("998", count.getText().toString());
    }
}
