package com.lanvitor.fengche;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.fengche.lib.article.widget.FragmentTabAdapter;
import com.lanvitor.fengche.marketing.specialcar.carchoice.usedcar.SCUsedCarChoiceActivity;
import com.lanvitor.fengche.marketing.specialcar.home.SpecialCarHomeActivity;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.sass.themecart.carchoice.newcar.SCNewCarChoiceActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import static com.lanvitor.fengche.AllyShareAreaAnswersTest.clicked;
import static com.lanvitor.fengche.AllyShareAreaAnswersTest.reading;
import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static com.lanvitor.fengche.SpecialPicAnswersTest.answered;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * At a phone's size, signed in: the special-car homes' car choices, opened with no car
 * picked, read 确定 and keep shut to a tap; a car ticked reads 确定(1) and 确定 hands it back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class CarChoiceConfirmTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        CarScreensBackendTest.signIn(backend, "179", "S-179", "APP-TABLE-GUANJIA");
    }

    /** A used car of the shop, of no brand the special pictures are of, with its picture. */
    private static void usedCar(String id, String series) {
        Map<String, Object> car = new LinkedHashMap<>();
        car.put("carId", id);
        car.put("brandName", "大众");
        car.put("seriesName", series);
        car.put("modelName", "2019款");
        car.put("store", "S-179");
        car.put("isNewCar", "0");
        car.put("pictures", Collections.singletonList(Collections.singletonMap("pictureBig", backend.url() + "/pic/" + id + ".jpg")));
        LibEndpoints.cars(backend).put(id, car);
    }

    /** 特价车 of the car as the share lists call it: the theme-cart home showing the car. */
    private static Activity themeCartHome(String carId, boolean newCar, String name) throws Exception {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("carIds", Collections.singletonList(carId));
        params.put("tangecheB", newCar);
        Router.start(Robolectric.buildActivity(Activity.class).setup().get(), RouteIntent.createWithParams("DFCThemeCart", "open", params));
        final Activity home = started();
        SdkTesting.await(() -> text(home).contains(name));
        return home;
    }

    /** 选特价图 → the second tab's first picture, of a brand the shop has no car of → 确定 → 好的: the home emptied. */
    private static void emptied(Activity home, String tabs, int pictures, String name) throws Exception {
        home.findViewById(R.id.lay_choice_pic_btn).performClick();
        final Activity page = started();
        SdkTesting.await(() -> text(page).contains(tabs));
        ViewPager pager = page.findViewById(R.id.vp_special_pic_pager);
        pager.setCurrentItem(1, false);
        final RecyclerView shown = ((FragmentTabAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.rv_special_pics);
        SdkTesting.await(() -> pager.getCurrentItem() == 1 && ((FCAdapter<?>) shown.getAdapter()).getData().size() == pictures);
        SdkTesting.tap(page, shown.getChildAt(0));
        SdkTesting.tap(page, page.findViewById(R.id.tv_special_car_btn));
        answered(page, home);
        SdkTesting.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && SdkTesting.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("好的|"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        clicked(reading(dialog.getWindow().getDecorView(), "好的"));
        SdkTesting.await(() -> !text(home).contains(name));
    }

    /** The choice with nothing ticked reads 确定 and stays open to its tap; the car ticked reads 确定(1) and 确定 hands it to the home. */
    private static void confirmsOnlyTheCarTicked(Activity home, String choiceClass, View opener, int rowsId, String name) throws Exception {
        assertEquals(choiceClass, SdkTesting.tap(home, opener));
        final Activity choice = started();
        SdkTesting.await(() -> text(choice).contains(name));
        View confirm = choice.findViewById(R.id.tv_confirm_btn);
        assertEquals("确定|", SdkTesting.text(confirm));
        SdkTesting.tap(choice, confirm);
        assertFalse(choice.isFinishing());
        RecyclerView rows = choice.findViewById(rowsId);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (SdkTesting.text(rows.getChildAt(i)).contains(name)) {
                SdkTesting.tap(choice, rows.getChildAt(i));
            }
        }
        assertEquals("确定(1)|", SdkTesting.text(confirm));
        SdkTesting.tap(choice, confirm);
        assertTrue(choice.isFinishing());
        answered(choice, home);
        SdkTesting.await(() -> text(home).contains(name));
    }

    /** 分享新车's 特价车 home, emptied by 品牌特价's picture: its 选择车辆 opens the new cars' choice. */
    @Test
    public void theNewCarsChoiceFromAnEmptiedHomeConfirmsOnlyACarTicked() throws Exception {
        com.google.gson.JsonObject car = CarListEndpoints.addCar(backend, "n-1791", "宝马X3 2024款 一七九", "LVINn-1791", "S-179", "店S-179", "zaishou", "39.90万");
        car.addProperty("isNewCar", "1");
        car.addProperty("picUrl", backend.url() + "/pic/n-1791.jpg");
        Activity home = themeCartHome("n-1791", true, "宝马X3 2024款 一七九");
        emptied(home, "|限时特价|品牌特价|", 1, "宝马X3 2024款 一七九");
        View choose = CarScreensBackendTest.statusChip(home.findViewById(R.id.rv_special_car_home), "选择车辆");
        confirmsOnlyTheCarTicked(home, SCNewCarChoiceActivity.class.getName(), choose, R.id.rv_cars, "宝马X3 2024款 一七九");
    }

    /** 分享车源's 特价车 home, emptied by 品牌专场's picture: its 选择车辆 opens the used cars' choice. */
    @Test
    public void theUsedCarsChoiceFromAnEmptiedHomeConfirmsOnlyACarTicked() throws Exception {
        usedCar("u-1791", "途观一七九");
        Activity home = themeCartHome("u-1791", false, "大众 途观一七九 2019款");
        emptied(home, "|精选好车|品牌专场|", 2, "途观一七九");
        View choose = CarScreensBackendTest.statusChip(home.findViewById(R.id.rv_special_car_home), "选择车辆");
        confirmsOnlyTheCarTicked(home, com.lanvitor.sass.themecart.carchoice.usedcar.SCUsedCarChoiceActivity.class.getName(), choose,
                R.id.rv_used_cars, "途观一七九");
    }

    /** 分享车源新版 → 选车分享 → the car → 特价车: that home, emptied the same way, opens its own used cars' choice. */
    @Test
    public void theNewShareHomesUsedCarsChoiceConfirmsOnlyACarTicked() throws Exception {
        usedCar("u-1792", "朗逸一七九");
        final Activity list = open("dfc://open/shareCar?type=2");
        SdkTesting.await(() -> text(list).contains("大众 朗逸一七九 2019款"));
        SdkTesting.tap(list, list.findViewById(R.id.tv_choice_car_to_share));
        RecyclerView rows = list.findViewById(R.id.rv_used_car_list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (SdkTesting.text(rows.getChildAt(i)).contains("朗逸一七九")) {
                rows.getChildAt(i).performClick();
            }
        }
        assertEquals(SpecialCarHomeActivity.class.getName(), SdkTesting.tap(list, list.findViewById(R.id.lay_special_car_btn)));
        final Activity home = started();
        SdkTesting.await(() -> text(home).contains("大众 朗逸一七九 2019款"));
        emptied(home, "|精选好车|品牌专场|", 2, "朗逸一七九");
        confirmsOnlyTheCarTicked(home, SCUsedCarChoiceActivity.class.getName(), home.findViewById(R.id.lay_choice_car_btn),
                R.id.rv_used_cars, "朗逸一七九");
    }
}
