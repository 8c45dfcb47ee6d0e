package com.lanvitor.fengche;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.fengche.lib.article.widget.FragmentTabAdapter;
import com.lanvitor.fengche.marketing.view.activity.DataAnalysisActivity;
import com.lanvitor.fengche.marketing.view.activity.MaterialLibraryActivity;
import com.lanvitor.fengche.marketing.view.activity.MessageMassActivity;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.sass.themecart.carchoice.newcar.SCNewCarChoiceActivity;
import com.lanvitor.sass.themecart.home.SpecialCarHomeActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.MarketingEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

import static com.lanvitor.fengche.AllyShareAreaAnswersTest.clicked;
import static com.lanvitor.fengche.AllyShareAreaAnswersTest.reading;
import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static com.lanvitor.fengche.SpecialPicAnswersTest.answered;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * At a phone's size, signed in: a mass sent from 图文群发 is listed by 图文分析; the new cars'
 * special-car home emptied by a brand's picture offers 选择车辆, whose car choice hands the car back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class MassAnalysisAndSpecialCarChoiceTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        CarScreensBackendTest.signIn(backend, "176", "S-176", "APP-TABLE-GUANJIA");
        ShadowToast.reset();
    }

    /** The dialog's button that reads the words, once the dialog shows them. */
    private static void press(String words) throws Exception {
        SdkTesting.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && SdkTesting.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(words + "|"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        clicked(reading(dialog.getWindow().getDecorView(), words));
    }

    /** 图文群发 → 添加素材 → a material → 群发 → 确定, then 数据分析 → 图文分析 lists the mass sent. */
    @Test
    public void aMassSentFromTheAppIsListedByTheGraphicAnalysis() throws Exception {
        MarketingEndpoints.masses(backend).clear();
        MarketingEndpoints.graphics(backend).clear();
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("name", "一七六车行");
        detail.put("type", 1);
        detail.put("certification", 1);
        MarketingEndpoints.officialAccount(backend).put("hasIndexData", true);
        MarketingEndpoints.officialAccount(backend).put("accountDetail", detail);
        Map<String, Object> graphic = new LinkedHashMap<>();
        graphic.put("mediaId", "g-176");
        graphic.put("title", "一七六新车到店");
        graphic.put("updateTime", LocalDate.now() + " 09:00");
        MarketingEndpoints.graphics(backend).put("g-176", graphic);

        final Activity home = open("dfc://open/wechatManager");
        SdkTesting.await(() -> text(home).contains("|一七六车行|"));
        RecyclerView functions = home.findViewById(R.id.rv_function_list);
        assertEquals(MessageMassActivity.class.getName(), SdkTesting.tap(home, functions.getChildAt(0)));
        final Activity mass = started();
        SdkTesting.await(() -> mass.findViewById(R.id.tv_add_source_material_btn).isShown());
        assertEquals(MaterialLibraryActivity.class.getName(), SdkTesting.tap(mass, mass.findViewById(R.id.tv_add_source_material_btn)));
        final Activity library = started();
        SdkTesting.await(() -> text(library).contains("|一七六新车到店|"));
        RecyclerView materials = library.findViewById(R.id.rv_material_library);
        SdkTesting.tap(library, materials.getChildAt(0).findViewById(R.id.lay_select_btn));
        final Activity chosen = started();
        SdkTesting.tap(chosen, chosen.findViewById(R.id.tv_message_mass_btn));
        press("确定");
        SdkTesting.await(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));

        // the next function a second later, as a user taps it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(DataAnalysisActivity.class.getName(), SdkTesting.tap(home, functions.getChildAt(1)));
        final Activity analysis = started();
        SdkTesting.tap(analysis, CarScreensBackendTest.statusChip(analysis.getWindow().getDecorView(), "图文分析"));
        SdkTesting.await(() -> SdkTesting.shown(analysis, 1920).contains("|一七六新车到店|"));
    }

    /**
     * 分享新车 → a car → 特价车; 选特价图 → a brand's picture the shop has no new car of → 确定 → 好的
     * empties the home, whose 选择车辆 opens the car choice; a car chosen and 确定 is back on the home.
     */
    @Test
    public void theEmptiedSpecialCarHomesButtonOpensTheCarChoiceThatHandsTheCarBack() throws Exception {
        com.google.gson.JsonObject car = CarListEndpoints.addCar(backend, "n-1761", "宝马X3 2024款 一七六", "LVINn-1761", "S-176", "店S-176", "zaishou", "39.90万");
        car.addProperty("isNewCar", "1");
        car.addProperty("picUrl", backend.url() + "/pic/n-1761.jpg");
        final Activity list = open("dfc://open/shareCar?type=1");
        SdkTesting.await(() -> text(list).contains("|宝马X3 2024款 一七六|"));
        SdkTesting.tap(list, list.findViewById(R.id.tv_choice_car_to_share));
        RecyclerView rows = list.findViewById(R.id.rv_new_car_list);
        SdkTesting.tap(list, rows.getChildAt(0));
        assertEquals(SpecialCarHomeActivity.class.getName(), SdkTesting.tap(list, list.findViewById(R.id.lay_special_car_btn)));
        final Activity home = started();
        SdkTesting.await(() -> text(home).contains("宝马X3 2024款 一七六"));

        // 选特价图: 品牌特价's picture of b-audi, of which the shop has no new car
        home.findViewById(com.lanvitor.sass.themecart.R.id.lay_choice_pic_btn).performClick();
        final Activity pictures = started();
        SdkTesting.await(() -> text(pictures).contains("|限时特价|品牌特价|"));
        ViewPager pager = pictures.findViewById(com.lanvitor.sass.themecart.R.id.vp_special_pic_pager);
        pager.setCurrentItem(1, false);
        final RecyclerView shown = ((FragmentTabAdapter) pager.getAdapter()).getItem(1).getView()
                .findViewById(com.lanvitor.sass.themecart.R.id.rv_special_pics);
        SdkTesting.await(() -> pager.getCurrentItem() == 1 && ((FCAdapter<?>) shown.getAdapter()).getData().size() == 1);
        SdkTesting.tap(pictures, shown.getChildAt(0));
        SdkTesting.tap(pictures, pictures.findViewById(com.lanvitor.sass.themecart.R.id.tv_special_car_btn));
        answered(pictures, home);
        press("好的");
        SdkTesting.await(() -> !text(home).contains("宝马X3 2024款 一七六") && text(home).contains("|选择车辆|"));

        RecyclerView homeRows = home.findViewById(com.lanvitor.sass.themecart.R.id.rv_special_car_home);
        assertEquals(SCNewCarChoiceActivity.class.getName(), SdkTesting.tap(home, CarScreensBackendTest.statusChip(homeRows, "选择车辆")));
        final Activity choice = started();
        SdkTesting.await(() -> text(choice).contains("|宝马X3 2024款 一七六|"));
        RecyclerView cars = choice.findViewById(com.lanvitor.sass.themecart.R.id.rv_cars);
        SdkTesting.tap(choice, cars.getChildAt(0));
        SdkTesting.tap(choice, choice.findViewById(com.lanvitor.sass.themecart.R.id.tv_confirm_btn));
        assertTrue(choice.isFinishing());
        answered(choice, home);
        SdkTesting.await(() -> text(home).contains("宝马X3 2024款 一七六"));
    }
}
