package com.lanvitor.fengche.stockwarning.list;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.marketing.MarketingTesting;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.stockwarning.model.CarData;
import com.lanvitor.fengche.stockwarning.model.SubType;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.MarketingEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A stock warning's car list (库存预警): the shop's cars of that warning, pausing the warning of one
 * car (the header count follows), and the empty and failed states. Under the app's own start
 * (the list keeps its first-launch flag in the app's preferences).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.stockwarning.list")
public class StockWarningListTest {

    private BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        // the list's answers come on the main thread, as on a device
        SdkTesting.useDeviceCallbacks();
        // the app's start reads the backend's address
        System.setProperty(BackendServer.SETTING, BackendServer.start().url());
    }

    @Before
    public void setUp() {
        backend = MarketingTesting.backend();
        MarketingEndpoints.warningCars(backend).clear();
        CarListEndpoints.cars(backend).clear();
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance()
                .fromJson("{\"id\":\"u-1\",\"loginName\":\"13800000001\",\"store\":\"S-1\"}", User.class));
    }

    private void car(String id, String shop, String module) {
        if (SubType.STOCK_WARNIG.getCode().equals(module)) {
            // the stock's car on sale, a year in stock
            CarListEndpoints.addCar(backend, id, "丰田 卡罗拉 " + id, "VIN" + id, shop, shop, "zaishou", "100000")
                    .addProperty("carStockDay", 365);
            return;
        }
        Map<String, Object> car = new LinkedHashMap<>();
        car.put("id", id);
        car.put("modelName", "丰田 卡罗拉 " + id);
        car.put("carStockDay", "95");
        car.put("shopCode", shop);
        car.put("module", module);
        car.put("stockWarnStatus", false);
        MarketingEndpoints.warningCars(backend).put(id, car);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static SWListActivity open(int count) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SWListActivity.class)
                .putExtra(SWListActivity.KEY_ENTER_TYPE, SubType.STOCK_WARNIG.ordinal())
                .putExtra(SWListActivity.KEY_SUB_LABEL, "库龄超过90天")
                .putExtra(SWListActivity.KEY_NUM_LABEL, count);
        return Robolectric.buildActivity(SWListActivity.class, intent).setup().get();
    }

    @Test
    public void theShopsWarnedCarsAreListedAndOneIsPaused() throws Exception {
        car("c1", "S-1", SubType.STOCK_WARNIG.getCode());
        car("c2", "S-1", SubType.STOCK_WARNIG.getCode());
        car("c3", "S-1", SubType.PRICE.getCode());
        car("c4", "S-2", SubType.STOCK_WARNIG.getCode());

        final SWListActivity page = open(2);
        MarketingTesting.await(() -> page.mAdapter.getData().size() == 2);
        assertEquals("丰田 卡罗拉 c1", page.mAdapter.getData().get(0).getModelName());

        CarData.ItemsBean first = page.mAdapter.getData().get(0);
        page.viewItemClick(first, R.id.tv_stop_stock_warning, 0);
        MarketingTesting.await(() -> Boolean.TRUE.equals(MarketingEndpoints.warningCars(backend).get("c1").get("stockWarnStatus"))
                && "1".equals(((TextView) page.findViewById(R.id.tv_car_num)).getText().toString()));
        assertTrue(first.isStockWarnStatus());
        assertFalse((Boolean) MarketingEndpoints.warningCars(backend).get("c2").get("stockWarnStatus"));
    }

    @Test
    public void noWarnedCarShowsTheEmptyState() throws Exception {
        car("c3", "S-1", SubType.PRICE.getCode());
        final SWListActivity page = open(0);
        MarketingTesting.await(() -> shows(page.mEmptyLayout, "太棒了，没有预警项"));
        assertEquals(View.VISIBLE, page.mEmptyLayout.getVisibility());
        assertTrue(page.mAdapter.getData().isEmpty());
    }

    @Test
    public void pausingAnUnknownCarKeepsTheCount() throws Exception {
        car("c1", "S-1", SubType.STOCK_WARNIG.getCode());
        final SWListActivity page = open(1);
        MarketingTesting.await(() -> page.mAdapter.getData().size() == 1);
        MarketingEndpoints.warningCars(backend).clear();
        page.viewItemClick(page.mAdapter.getData().get(0), R.id.tv_stop_stock_warning, 0);
        for (int i = 0; i < 40; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals("1", ((TextView) page.findViewById(R.id.tv_car_num)).getText().toString());
        assertFalse(page.mAdapter.getData().get(0).isStockWarnStatus());
    }
}
