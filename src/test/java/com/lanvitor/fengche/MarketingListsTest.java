package com.lanvitor.fengche;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvitor.fengche.marketing.specialcar.carchoice.newcar.SCNewCarChoiceActivity;
import com.lanvitor.fengche.marketing.specialcar.home.SpecialCarHomeActivity;
import com.lanvitor.fengche.marketing.view.activity.DataAnalysisActivity;
import com.lanvitor.fengche.sdk.SdkTesting;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * At a phone's size, signed in: 分享新车's share bar and the special-car home's 选车 确定
 * stand below their lists and take a tap; 微信管家 → 数据分析 → 图文分析 reads the account's answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class MarketingListsTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        CarScreensBackendTest.signIn(backend, "171", "S-171", "APP-TABLE-GUANJIA");
    }

    /** A new car of the shop's stock, with its picture. */
    private static void newCar(String id, String name) {
        com.google.gson.JsonObject car = CarListEndpoints.addCar(backend, id, name, "LVIN" + id, "S-171", "店S-171", "zaishou", "17.10万");
        car.addProperty("isNewCar", "1");
        car.addProperty("picUrl", backend.url() + "/pic/" + id + ".jpg");
    }

    /** 分享新车 → 选车分享 → a car: the bar below the list shows 九图分享 and 特价车, and 特价车 opens the special-car home. */
    @Test
    public void theNewCarListsShareBarShowsBelowItAndItsSpecialCarOpensTheHome() throws Exception {
        newCar("n-1711", "丰田凯美瑞 2024款 一七一");
        final Activity list = open("dfc://open/shareCar?type=1");
        SdkTesting.await(() -> text(list).contains("|丰田凯美瑞 2024款 一七一|"));
        SdkTesting.tap(list, list.findViewById(R.id.tv_choice_car_to_share));
        RecyclerView rows = list.findViewById(R.id.rv_new_car_list);
        SdkTesting.tap(list, rows.getChildAt(0));
        View bar = list.findViewById(R.id.bottom_fixed_view);
        assertTrue(SdkTesting.shown(list, 1920), SdkTesting.text(bar).equals("九图分享|特价车|") && bar.getHeight() > 0);
        assertNotNull(SdkTesting.tap(list, list.findViewById(R.id.lay_special_car_btn)));
    }

    /** The new cars' special-car home → 选车: 确定 shows below the list and hands the car chosen back. */
    @Test
    public void theSpecialCarHomesCarChoiceConfirmsTheCarChosen() throws Exception {
        newCar("n-1712", "本田雅阁 2024款 一七一");
        final Activity home = Robolectric.buildActivity(SpecialCarHomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), SpecialCarHomeActivity.class)
                .putExtra(SpecialCarHomeActivity.PARAM_SPECIAL_CAR_SUBJECT, "2")
                .putStringArrayListExtra("param_carids", new ArrayList<>(Collections.singletonList("n-1712")))).setup().get();
        assertEquals(SCNewCarChoiceActivity.class.getName(), SdkTesting.tap(home, home.findViewById(R.id.lay_choice_car_btn)));
        final Activity choice = started();
        SdkTesting.await(() -> text(choice).contains("|本田雅阁 2024款 一七一|"));
        SdkTesting.tap(choice, choice.findViewById(R.id.tv_confirm_btn));
        assertTrue(choice.isFinishing());
        assertEquals(Collections.singletonList("n-1712"), shadowOf(choice).getResultIntent().getStringArrayListExtra("result_car_ids"));
    }

    /** 微信管家 → 数据分析 → 图文分析 with no mass sent reads 暂无图文数据. */
    @Test
    public void theGraphicAnalysisWithNoMassSaysSo() throws Exception {
        MarketingEndpoints.masses(backend).clear();
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("name", "一七一车行");
        detail.put("weixinNumber", "cars-171");
        detail.put("type", 1);
        detail.put("certification", 1);
        MarketingEndpoints.officialAccount(backend).put("hasIndexData", true);
        MarketingEndpoints.officialAccount(backend).put("accountDetail", detail);
        final Activity home = open("dfc://open/wechatManager");
        SdkTesting.await(() -> text(home).contains("|一七一车行|"));
        RecyclerView functions = home.findViewById(R.id.rv_function_list);
        assertEquals(DataAnalysisActivity.class.getName(), SdkTesting.tap(home, functions.getChildAt(1)));
        final Activity analysis = started();
        SdkTesting.tap(analysis, CarScreensBackendTest.statusChip(analysis.getWindow().getDecorView(), "图文分析"));
        SdkTesting.await(() -> SdkTesting.shown(analysis, 1920).contains("|暂无图文数据|"));
    }
}
