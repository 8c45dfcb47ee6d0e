package com.lanvitor.libs;

import android.app.Application;
import android.os.Message;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvitor.sourcecar.FilterParams;
import com.lanvitor.sourcecar.R;
import com.lanvitor.sourcecar.activity.FilterActivity;
import com.lanvitor.sourcecar.utils.SharedPreferencesUtils;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.LibsEndpoints;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Source-car market filters: the count for the conditions, a price chosen from the market's choices, the filter handed back on confirm. */
@RunWith(RobolectricTestRunner.class)
// The device-callbacks sandbox, so that Retrofit answers on the main thread as on a device (see SdkTesting).
@Config(application = Application.class, instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class SourceCarFilterTest {

    private final List<Message> posted = new ArrayList<>();
    private Map<String, Map<String, String>> choices;

    /** The market screen's side: it takes the confirmed filter from the event bus. */
    public void onEvent(Message message) {
        posted.add(message);
    }

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() {
        com.lanvitor.fengche.sdk.SdkTesting.useDeviceCallbacks();
        BackendServer backend = LibsTestSupport.backend();
        List<Map<String, String>> cars = (List<Map<String, String>>) backend.store.get(LibsEndpoints.MARKET_CARS);
        cars.clear();
        cars.add(car("b1", "8"));
        cars.add(car("b1", "15"));
        cars.add(car("b2", "18"));
        Map<String, String> prices = new LinkedHashMap<>();
        prices.put("", "不限价格");
        prices.put(",10", "10万以下");
        prices.put("10,20", "10-20万");
        choices = (Map<String, Map<String, String>>) backend.store.get(LibsEndpoints.FILTER_OPTIONS);
        choices.put("price", prices);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        choices.remove("price");
    }

    private static Map<String, String> car(String brand, String price) {
        Map<String, String> car = new LinkedHashMap<>();
        car.put("brand_code", brand);
        car.put("price", price);
        return car;
    }

    private static FilterActivity open(String brandCode) {
        // The market's conditions as it hands them over: the ones it resets are "", the others unset.
        FilterParams params = new FilterParams();
        params.setYearCode("");
        params.setSourceCode("");
        params.setMillieCode("");
        params.setPriceCode("");
        params.setPriceName("不限价格");
        params.setEmissionCode("");
        params.setBrandCode(brandCode);
        return Robolectric.buildActivity(FilterActivity.class,
                FilterActivity.newInstence(RuntimeEnvironment.getApplication(), params, FilterActivity.ENTRY_CARSOURCE))
                .setup().get();
    }

    private static TextView result(FilterActivity activity) {
        return (TextView) activity.findViewById(R.id.tv_check_result);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aPriceChosenNarrowsTheCountAndTheFilterGoesBackOnConfirm() throws Exception {
        final FilterActivity activity = open("b1");
        LibsTestSupport.await(() -> "查看2条车源".equals(result(activity).getText().toString()));

        activity.findViewById(R.id.rl_price).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        final ListView choices = (ListView) popup.getContentView().findViewById(com.lanvitor.android.widgets.dropwindowlibrary.R.id.listview);
        LibsTestSupport.await(() -> choices.getAdapter() != null && choices.getAdapter().getCount() >= 3);
        ListAdapter adapter = choices.getAdapter();
        View row = adapter.getView(adapter.getCount() - 1, null, choices);   // 10-20万
        LibsTestSupport.afterLastTap();
        row.findViewById(com.lanvitor.android.widgets.dropwindowlibrary.R.id.rl_item).performClick();

        assertEquals("10-20万", ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());
        LibsTestSupport.await(() -> "查看1条车源".equals(result(activity).getText().toString()));

        LibsTestSupport.afterLastTap();
        result(activity).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(1, posted.size());
        assertEquals(130, posted.get(0).what);
        assertEquals(FilterActivity.ENTRY_CARSOURCE, posted.get(0).arg1);
        FilterParams chosen = (FilterParams) posted.get(0).obj;
        assertEquals("b1", chosen.getBrandCode());
        assertEquals("10,20", chosen.getPriceCode());
        List<FilterParams> history = (List<FilterParams>) SharedPreferencesUtils.getObject(activity, "filter_history_v2");
        assertEquals("10,20", history.get(0).getPriceCode());
    }

    @Test
    public void noMatchingCarLeavesNothingToSeeUntilTheConditionsAreCleared() throws Exception {
        final FilterActivity activity = open("b9");
        LibsTestSupport.await(() -> "未找到符合条件车源".equals(result(activity).getText().toString()));
        assertFalse(result(activity).isClickable());

        LibsTestSupport.afterLastTap();
        activity.findViewById(R.id.tv_clear).performClick();
        LibsTestSupport.await(() -> "查看3条车源".equals(result(activity).getText().toString()));
        assertTrue(result(activity).isClickable());
        assertEquals("不限价格", ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());
    }

    /** Confirming the price's own range with both boxes empty takes back a chosen price (it was refused as equal bounds). */
    @Test
    public void confirmingEmptyRangeBoxesTakesBackTheChosenPrice() throws Exception {
        final FilterActivity activity = open("b1");
        LibsTestSupport.await(() -> "查看2条车源".equals(result(activity).getText().toString()));
        LibsTestSupport.afterLastTap();
        activity.findViewById(R.id.rl_price).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        final ListView choices = (ListView) popup.getContentView().findViewById(com.lanvitor.android.widgets.dropwindowlibrary.R.id.listview);
        LibsTestSupport.await(() -> choices.getAdapter() != null && choices.getAdapter().getCount() >= 3);
        choices.getAdapter().getView(choices.getAdapter().getCount() - 1, null, choices)   // 10-20万
                .findViewById(com.lanvitor.android.widgets.dropwindowlibrary.R.id.rl_item).performClick();
        LibsTestSupport.await(() -> "查看1条车源".equals(result(activity).getText().toString()));

        LibsTestSupport.afterLastTap();
        activity.findViewById(R.id.rl_price).performClick();
        View range = choices.getAdapter().getView(0, null, choices);   // the range boxes, left empty
        range.findViewById(com.lanvitor.android.widgets.dropwindowlibrary.R.id.tv_confirm).performClick();

        assertEquals("不限价格", ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());
        LibsTestSupport.await(() -> "查看2条车源".equals(result(activity).getText().toString()));
    }

    /** A failed answer for the price's choices leaves the filter to list them when opened again (it threw on the empty answer). */
    @Test
    public void aFailedChoicesAnswerIsListedOnTheNextOpening() throws Exception {
        final FilterActivity activity = open("b1");
        LibsTestSupport.await(() -> "查看2条车源".equals(result(activity).getText().toString()));
        BackendServer backend = BackendServer.start();
        final java.util.concurrent.atomic.AtomicBoolean asked = new java.util.concurrent.atomic.AtomicBoolean();
        backend.on("/filter_screening", req -> {
            asked.set(true);
            throw new IllegalStateException("busy");
        });
        try {
            LibsTestSupport.afterLastTap();
            activity.findViewById(R.id.rl_price).performClick();
            LibsTestSupport.await(asked::get);
        } finally {
            LibsEndpoints.register(backend);
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.dismiss();

        LibsTestSupport.afterLastTap();
        activity.findViewById(R.id.rl_price).performClick();
        final ListView choices = (ListView) popup.getContentView().findViewById(com.lanvitor.android.widgets.dropwindowlibrary.R.id.listview);
        LibsTestSupport.await(() -> choices.getAdapter().getCount() == 4);   // the range boxes and three prices
        View row = choices.getAdapter().getView(1, null, choices);
        assertEquals("不限价格", ((TextView) row.findViewById(com.lanvitor.android.widgets.dropwindowlibrary.R.id.tv_content)).getText().toString());
    }

    /** Clearing the conditions takes back the area the filter was opened with (confirm handed it back still). */
    @Test
    public void clearingTheConditionsTakesBackTheArea() throws Exception {
        FilterParams params = new FilterParams();
        params.setProvinceCode("33");
        params.setProvinceName("浙江");
        params.setCityCode("330100");
        params.setCityName("杭州");
        params.setLocation("330100");
        params.setLocationName("杭州");
        final FilterActivity activity = Robolectric.buildActivity(FilterActivity.class,
                FilterActivity.newInstence(RuntimeEnvironment.getApplication(), params, FilterActivity.ENTRY_CARSOURCE))
                .setup().get();
        LibsTestSupport.await(() -> "无结果, 查看周边同类车源".equals(result(activity).getText().toString()));

        LibsTestSupport.afterLastTap();
        activity.findViewById(R.id.tv_clear).performClick();
        LibsTestSupport.await(() -> "查看3条车源".equals(result(activity).getText().toString()));
        LibsTestSupport.afterLastTap();
        result(activity).performClick();
        FilterParams chosen = (FilterParams) posted.get(0).obj;
        assertEquals("", chosen.getLocation());
        assertEquals("", chosen.getCityCode());
        assertEquals("", chosen.getProvinceCode());
    }
}
