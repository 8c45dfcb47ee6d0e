package com.lanvitor.fengche;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.personalprofile.PersonalProfileActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.LibsEndpoints;
import com.lanvitor.stub.backend.MarketingEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in at a phone's size: an ally car's row reads its plate date and
 * mileage; the share links the lists and cars build open pages of their cars; 采购信息 shows no area
 * chip until one is saved, and the area saved alone on reopening.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class AllyShareAreaAnswersTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        CarScreensBackendTest.signIn(backend, "150", "S-150", "ACCREDIT-CAR-BASIC", "ACCREDIT-DETAIL-UNION-CAR", "UNION-CHECK-ALLYINFO");
        MarketingEndpoints.unionAllies(backend).put("S-1501", new LinkedHashMap<String, Object>(Collections.singletonMap("code", "S-1501")));
        ShadowToast.reset();
    }

    /** The shown view under the root that reads the words. */
    static View reading(View root, String words) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, words, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !view.isShown() || !words.equals(((TextView) view).getText().toString()));
        return found.get(0);
    }

    /** Clicks the view's row: the view itself or the first of its parents that takes clicks. */
    static void clicked(View shown) {
        while (!shown.isClickable()) {
            shown = (View) shown.getParent();
        }
        shown.performClick();
    }

    /** The page the web screen opened last, as the share site serves it. */
    static String page(Activity web) throws Exception {
        return new Scanner(new URL(web.getIntent().getStringExtra("url")).openStream(), "UTF-8").useDelimiter("\\A").next();
    }

    /** The share panel's 预览 of the list's 分享: the page it opens. */
    private static String previewed(Activity list) throws Exception {
        list.findViewById(R.id.find_car_share).performClick();
        // an earlier 预览's panel is dismissed: the wait is for one showing
        SdkTesting.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        SdkTesting.await(() -> {
            SdkTesting.layOut(panel, 1920);
            return SdkTesting.text(panel).contains("|预览|");
        });
        clicked(reading(panel, "预览"));
        String shown = page(started());
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        return shown;
    }

    /** An ally car held with its plate month and mileage reads them on its row. */
    @Test
    public void anAllyCarsRowReadsItsPlateDateAndMileage() throws Exception {
        JsonObject car = CarListEndpoints.addCar(backend, "c-1501", "丰田汉兰达 2021款", "LVG0001501", "S-1501", "邹记车行", "zaishou", "26.50万");
        car.addProperty("firstLicensePlateDate", "2021-05");
        car.addProperty("mileage", "3.2");
        Activity union = open("dfc://open/unionCarList");
        SdkTesting.await(() -> text(union).contains("丰田汉兰达 2021款"));
        assertTrue(text(union), text(union).contains("|2021-05  |  3.2万公里|"));
    }

    /** 预览 of the stock list's and the ally list's shares, and an ally car's row, open pages of their cars. */
    @Test
    public void sharedListsAndCarsOpenPagesOfTheirCars() throws Exception {
        CarListEndpoints.addCar(backend, "c-1502", "大众帕萨特 2019款", "LSV0001502", "S-150", "周记车行", "zaishou", "17.60万");
        CarListEndpoints.addCar(backend, "c-1503", "本田雅阁 2020款", "LHG0001503", "S-1501", "邹记车行", "zaishou", "16.80万");
        Activity list = open("dfc://open/DFCCarList?type=common&status=zaishou&store=S-150");
        SdkTesting.await(() -> text(list).contains("|大众帕萨特 2019款|"));
        String shown = previewed(list);
        assertTrue(shown, shown.contains("<li>大众帕萨特 2019款 17.60万</li>") && !shown.contains("雅阁"));

        Activity union = open("dfc://open/unionCarList");
        SdkTesting.await(() -> text(union).contains("本田雅阁 2020款"));
        shown = previewed(union);
        assertTrue(shown, shown.contains("<li>本田雅阁 2020款 16.80万</li>") && !shown.contains("帕萨特"));

        clicked(reading(union.getWindow().getDecorView(), "本田雅阁 2020款"));
        shown = page(started());
        assertTrue(shown, shown.contains("<title>本田雅阁 2020款</title>") && shown.contains("<li>本田雅阁 2020款 16.80万</li>"));
    }

    /** With brands and no area saved, 采购信息 shows no area chip; 江苏 picked and saved comes back alone. */
    @Test
    @SuppressWarnings("unchecked")
    public void thePurchaseAreasShowOnlyWhatWasSaved() throws Exception {
        ((List<LibsEndpoints.Brand>) backend.store.get(LibsEndpoints.BRANDS)).add(new LibsEndpoints.Brand("F", "B1501", "丰田", false).series("S1501", "汉兰达"));
        ((List<LibsEndpoints.Area>) backend.store.get(LibsEndpoints.AREAS)).add(new LibsEndpoints.Area("J", "321501", "江苏"));
        Map<String, Object> me = CoreEndpoints.accounts(backend).get("138000000150").user;
        me.put("purchaseSeries", "B1501_S1501;");
        me.remove("purchaseLocation");
        Activity profile = Robolectric.buildActivity(PersonalProfileActivity.class).setup().get();
        SdkTesting.await(() -> text(profile).contains("汉兰达")); // its rows take taps once the profile is in
        SdkTesting.tap(profile, profile.findViewById(R.id.rl_purchase_info));
        Activity purchase = started();
        SdkTesting.await(() -> text(purchase).contains("|汉兰达|"));
        assertEquals("", SdkTesting.text(purchase.findViewById(R.id.area_flow_layout)));

        SdkTesting.tap(purchase, purchase.findViewById(R.id.tv_area));
        View chooser = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        SdkTesting.await(() -> {
            SdkTesting.layOut(chooser, 1920);
            return SdkTesting.text(chooser).contains("|江苏|");
        });
        clicked(reading(chooser, "江苏"));
        reading(chooser, "确定").performClick();
        SdkTesting.await(() -> text(purchase).contains("|江苏|"));
        reading(purchase.getWindow().getDecorView(), "保存").performClick();
        SdkTesting.await(purchase::isFinishing);

        SdkTesting.tap(profile, profile.findViewById(R.id.rl_purchase_info));
        Activity reopened = started();
        SdkTesting.await(() -> text(reopened).contains("|江苏|"));
        ViewGroup areas = reopened.findViewById(R.id.area_flow_layout);
        assertEquals(SdkTesting.text(areas), "江苏|", SdkTesting.text(areas));
    }
}
