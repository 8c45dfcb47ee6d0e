package com.lanvitor.libs;

import android.app.Application;
import android.content.Intent;

import com.lanvitor.sourcecar.FilterParams;
import com.lanvitor.sourcecar.activity.FilterResultActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.LibsEndpoints;

import android.os.Message;
import android.widget.ListView;

import com.lanvitor.sourcecar.R;
import com.lanvitor.sourcecar.activity.FilterActivity;
import com.lanvitor.sourcecar.entity.SourceCar;

import de.greenrobot.event.EventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The source-car market: its list of cars for the conditions it is opened with, reloaded for those its filter screen hands back. */
@RunWith(RobolectricTestRunner.class)
// The device-callbacks sandbox, so that Retrofit answers on the main thread as on a device (see SdkTesting).
@Config(application = Application.class, instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class SourceCarMarketTest {

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() {
        com.lanvitor.fengche.sdk.SdkTesting.useDeviceCallbacks();
        BackendServer backend = LibsTestSupport.backend();
        // 集团车源: the cars on sale of the account's shops
        com.lanvitor.stub.backend.CoreEndpoints.addShop(backend, "330100", "杭州", "S1", "一店");
        com.lanvitor.stub.backend.CoreEndpoints.addShop(backend, "330100", "杭州", "S2", "二店");
        CarListEndpoints.cars(backend).clear();
        com.lanvitor.stub.backend.LibEndpoints.cars(backend).clear();
        CarListEndpoints.addCar(backend, "c1", "宝马3系 2019款", "VIN1", "S1", "一店", "zaishou", "15万").addProperty("brand", "b1");
        CarListEndpoints.addCar(backend, "c2", "奥迪A4L 2018款", "VIN2", "S2", "二店", "zaishou", "18万").addProperty("brand", "b2");
    }

    /** The cars the market's list shows, by id. */
    private static List<String> shown(ListView list) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof SourceCar.DataBean.CarListBean) {
                ids.add(((SourceCar.DataBean.CarListBean) item).getCar_id());
            }
        }
        return ids;
    }

    @Test
    public void theMarketListsItsCarsAndReloadsThemForTheConditionsChosenInItsFilter() throws Exception {
        FilterParams params = new FilterParams();
        params.setSourceCode("7");
        params.setSourceName("集团车源");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterResultActivity.class).putExtra("params", params);
        FilterResultActivity market = Robolectric.buildActivity(FilterResultActivity.class, intent).setup().get();
        final ListView list = (ListView) market.findViewById(android.R.id.list);
        LibsTestSupport.await(() -> shown(list).size() == 2);
        // Each car's row shows its model
        String rows = com.lanvitor.fengche.sdk.SdkTesting.shown(market, 1920);
        org.junit.Assert.assertTrue(rows, rows.contains("|宝马3系 2019款|") && rows.contains("|奥迪A4L 2018款|"));

        LibsTestSupport.afterLastTap();
        market.findViewById(R.id.rl_filter_car).performClick();
        Intent open = shadowOf(market).getNextStartedActivity();
        assertEquals(FilterActivity.class.getName(), open.getComponent().getClassName());
        FilterParams handed = (FilterParams) open.getSerializableExtra(FilterActivity.KEY_PARAMS);
        assertEquals("7", handed.getSourceCode());

        // The filter screen hands back the conditions chosen there (what its confirm posts).
        handed.setBrandCode("b2");
        Message chosen = new Message();
        chosen.what = 130;
        chosen.obj = handed;
        chosen.arg1 = open.getIntExtra("entry", 0);
        EventBus.getDefault().post(chosen);
        LibsTestSupport.await(() -> shown(list).equals(Collections.singletonList("c2")));
    }

    /** A server error on the list's first page stops the refresh with no cars (the answer's missing body threw). */
    @Test
    public void aServerErrorOnTheFirstPageStopsTheRefresh() throws Exception {
        BackendServer backend = BackendServer.start();
        final java.util.concurrent.atomic.AtomicBoolean asked = new java.util.concurrent.atomic.AtomicBoolean();
        backend.on("/search/v3", req -> {
            asked.set(true);
            throw new IllegalStateException("busy");
        });
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterResultActivity.class).putExtra("params", new FilterParams());
            FilterResultActivity market = Robolectric.buildActivity(FilterResultActivity.class, intent).setup().get();
            final com.lanvitor.widgets.niuxlistview.NiuXListView list =
                    (com.lanvitor.widgets.niuxlistview.NiuXListView) market.findViewById(android.R.id.list);
            LibsTestSupport.await(() -> asked.get() && !list.isRefreshing());
            assertEquals(Collections.emptyList(), shown(list));
        } finally {
            LibsEndpoints.register(backend);
        }
    }
}
