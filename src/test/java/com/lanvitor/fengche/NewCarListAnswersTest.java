package com.lanvitor.fengche;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.ui.activity.findcar.CarSearchActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Signed in at a phone's size: dfc://open/shareCar?type=1 lists the shop's new cars. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class NewCarListAnswersTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        CarScreensBackendTest.signIn(backend, "159", "S-159");
    }

    /** A car of the stock in a shop, new ("1") or not. */
    private static com.google.gson.JsonObject car(String id, String name, String store, String isNewCar) {
        com.google.gson.JsonObject car = CarListEndpoints.addCar(backend, id, name, "LVIN" + id, store, "店" + store, "zaishou", "20.00万");
        car.addProperty("isNewCar", isNewCar);
        return car;
    }

    @Test
    public void theShopsNewCarsAreListed() throws Exception {
        car("n-1591", "丰田凯美瑞 2024款 新车", "S-159", "1");
        car("n-1592", "本田雅阁 2024款 新车", "S-159", "1");
        car("u-1593", "大众速腾 2016款 二手", "S-159", "0");
        car("n-1594", "日产天籁 2024款 他店", "S-999", "1");
        Activity list = open("dfc://open/shareCar?type=1");
        SdkTesting.await(() -> text(list).contains("|本田雅阁 2024款 新车|") || text(list).contains("加载失败"));
        String shown = text(list);
        assertTrue(shown, shown.contains("|丰田凯美瑞 2024款 新车|") && shown.contains("|本田雅阁 2024款 新车|"));
        assertFalse(shown, shown.contains("二手") || shown.contains("他店"));
    }

    /** 搜索 with a word lists only the shop's new cars whose name holds it. */
    @Test
    public void aSearchedWordNarrowsTheList() throws Exception {
        car("n-1595", "别克君威 2024款 新车", "S-159", "1");
        car("n-1596", "奥迪A4L 2024款 新车", "S-159", "1");
        Activity list = open("dfc://open/shareCar?type=1");
        SdkTesting.await(() -> text(list).contains("|奥迪A4L 2024款 新车|"));
        assertEquals(CarSearchActivity.class.getName(), SdkTesting.tap(list, list.findViewById(R.id.base_toolbar_search_title)));
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("query", "君威"));
        SdkTesting.await(() -> !text(list).contains("奥迪"));
        String shown = text(list);
        assertTrue(shown, shown.contains("|别克君威 2024款 新车|") && !shown.contains("凯美瑞"));
    }

    /** 指导价 opens its list of ranges (it crashed: the list was a placeholder text); 10-15万 keeps the cars priced in it. */
    @Test
    public void aGuidePriceRangeNarrowsTheList() throws Exception {
        car("n-1597", "马自达6 2024款 新车", "S-159", "1").addProperty("newPrice", "12.5");
        car("n-1598", "宝马5系 2024款 新车", "S-159", "1").addProperty("newPrice", "45");
        Activity list = open("dfc://open/shareCar?type=1");
        SdkTesting.await(() -> text(list).contains("|宝马5系 2024款 新车|"));
        SdkTesting.tap(list, CarScreensBackendTest.statusChip(list.getWindow().getDecorView(), "指导价"));
        SdkTesting.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        View ranges = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        SdkTesting.layOut(ranges, 1920);
        CarScreensBackendTest.touch(ranges, CarScreensBackendTest.statusChip(ranges, "10-15万"));
        SdkTesting.await(() -> !text(list).contains("宝马"));
        assertTrue(text(list), text(list).contains("|马自达6 2024款 新车|"));
    }
}
