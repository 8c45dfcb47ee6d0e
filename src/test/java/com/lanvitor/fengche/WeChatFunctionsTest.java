package com.lanvitor.fengche;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.lanvitor.fengche.lib.car.presenter.CreateAssessHelper;
import com.lanvitor.fengche.marketing.view.activity.AllFansActivity;
import com.lanvitor.fengche.marketing.view.activity.MaterialLibraryActivity;
import com.lanvitor.fengche.marketing.view.activity.MessageMassActivity;
import com.lanvitor.fengche.marketing.view.activity.NewFansActivity;
import com.lanvitor.fengche.reminderlibrary.ui.activity.UntreatedActivity;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CustomersEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;
import com.lanvitor.stub.backend.MarketingEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in at a phone's size: the 待办 page lists the shop's assessments in progress by appraiser,
 * and the WeChat manager's functions (图文群发, 素材库, 今日新增, 总用户数) open with the account's data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class WeChatFunctionsTest {

    private static final String TODAY = LocalDate.now().toString();
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        CarScreensBackendTest.signIn(backend, "53", "S-53", "APP-TABLE-GUANJIA");
        for (Map<?, ?> table : new Map<?, ?>[]{LibEndpoints.assessments(backend), LibEndpoints.cars(backend), MarketingEndpoints.followers(backend),
                MarketingEndpoints.graphics(backend), MarketingEndpoints.masses(backend), MarketingEndpoints.officialAccount(backend)}) {
            table.clear();
        }
    }

    /** An assessment made in the app by the appraiser, to be visited at the time given; its car's id. */
    private static String assess(String assessor, String name, String visitTime) throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        new CreateAssessHelper(screen).saveData(false, "{\"brand\":\"B53\",\"brandName\":\"大众\",\"series\":\"S53\",\"seriesName\":\"帕萨特\","
                + "\"model\":\"M53\",\"modelName\":\"2018款 330TSI\",\"assessor\":\"" + assessor + "\",\"assessorName\":\"" + name
                + "\",\"visitTime\":\"" + visitTime + "\"}", 0);
        SdkTesting.await(screen::isFinishing);
        String carId = null;
        for (Map<String, Object> assessment : LibEndpoints.assessments(backend).values()) {
            carId = visitTime.equals(assessment.get("visitTime")) ? (String) assessment.get("carId") : carId;
        }
        return carId;
    }

    private static void account(int type) {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("name", "林记车行");
        detail.put("weixinNumber", "linji-cars");
        detail.put("type", type);
        detail.put("certification", 1);
        MarketingEndpoints.officialAccount(backend).put("hasIndexData", true);
        MarketingEndpoints.officialAccount(backend).put("accountDetail", detail);
    }

    private static void follower(String name, String subscribed) {
        Map<String, Object> fan = new LinkedHashMap<>();
        fan.put("openId", "o-" + name);
        fan.put("nickName", name);
        fan.put("subscribeTimeStr", subscribed);
        MarketingEndpoints.followers(backend).put("o-" + name, fan);
    }

    private static void mass(String msgId, String refDate) {
        Map<String, Object> mass = new LinkedHashMap<>();
        mass.put("msgId", msgId);
        mass.put("title", "年终特卖");
        mass.put("refDate", refDate);
        MarketingEndpoints.masses(backend).put(msgId, mass);
    }

    @Test
    public void theUntreatedPageListsTheAssessmentsInProgress() throws Exception {
        assess("a-531", "吴评估", TODAY + " 10:00");
        assess("a-531", "吴评估", LocalDate.now().minusDays(2) + " 10:00");
        assess("a-532", "郑评估", LocalDate.now().plusDays(1) + " 10:00");
        // a car sold after its assessment is no longer in progress
        String sold = assess("a-532", "郑评估", LocalDate.now().minusDays(3) + " 10:00");
        LibEndpoints.cars(backend).get(sold).put("status", "yishou");
        CustomersEndpoints.addChance(backend, "ch-53", "assess", "cu-53", "王先生", "a-532");

        final Activity untreated = CarScreensBackendTest.open("dfc://open/businessUndone");
        assertEquals(UntreatedActivity.class, untreated.getClass());
        SdkTesting.await(() -> CarScreensBackendTest.text(untreated).contains("郑评估"));
        String shown = CarScreensBackendTest.text(untreated);
        assertTrue(shown, shown.contains("|1名评估师有未回访车辆|") && shown.contains("|1|1|0|吴评估|") && shown.contains("|0|0|1|郑评估|"));
    }

    @Test
    public void theOverdueChoiceListsOnlyTheAppraisersWithOverdueVisits() throws Exception {
        assess("a-533", "周评估", LocalDate.now().minusDays(1) + " 09:00");
        assess("a-534", "孙评估", TODAY + " 09:00");

        final Activity overdue = CarScreensBackendTest.open("dfc://open/businessUndone?roleType=assess&taskType=1");
        SdkTesting.await(() -> CarScreensBackendTest.text(overdue).contains("周评估"));
        String shown = CarScreensBackendTest.text(overdue);
        assertTrue(shown, shown.contains("|过期未跟进|") && !shown.contains("孙评估"));
    }

    @Test
    public void eachWeChatFunctionOpensWithItsData() throws Exception {
        account(1);
        for (int i = 1; i <= 9; i++) {
            follower("今日粉丝" + i, TODAY + " 08:0" + i + ":00");
        }
        for (int i = 1; i <= 312; i++) {
            follower("粉丝" + i, LocalDate.now().minusDays(i) + " 10:00:00");
        }
        Map<String, Object> graphic = new LinkedHashMap<>();
        graphic.put("mediaId", "g-53");
        graphic.put("title", "年终特卖来了");
        graphic.put("updateTime", TODAY + " 09:00");
        MarketingEndpoints.graphics(backend).put("g-53", graphic);

        final Activity home = CarScreensBackendTest.open("dfc://open/wechatManager");
        SdkTesting.await(() -> CarScreensBackendTest.text(home).contains("|9|今日新增|321|总用户数|"));
        RecyclerView tiles = home.findViewById(R.id.rv_home_list);
        RecyclerView functions = home.findViewById(R.id.rv_function_list);

        assertEquals(NewFansActivity.class.getName(), SdkTesting.tap(home, tiles.getChildAt(0)));
        final Activity today = CarScreensBackendTest.started();
        SdkTesting.await(() -> CarScreensBackendTest.text(today).contains("|今日粉丝1|"));
        assertEquals(9, CarScreensBackendTest.text(today).split("\\|今日粉丝").length - 1);
        assertTrue(CarScreensBackendTest.text(today).contains("今日新增(9)"));

        assertEquals(MessageMassActivity.class.getName(), SdkTesting.tap(home, functions.getChildAt(0)));
        final Activity mass = CarScreensBackendTest.started();
        SdkTesting.await(() -> mass.findViewById(R.id.tv_add_source_material_btn).isShown());

        assertEquals(AllFansActivity.class.getName(), SdkTesting.tap(home, tiles.getChildAt(1)));
        final Activity all = CarScreensBackendTest.started();
        SdkTesting.await(() -> CarScreensBackendTest.text(all).contains("|今日粉丝9|"));
        assertTrue(CarScreensBackendTest.text(all).contains("全部粉丝(321)"));

        // the next function is tapped a second later, as a user does: at once it would be a double tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MaterialLibraryActivity.class.getName(), SdkTesting.tap(home, functions.getChildAt(2)));
        final Activity library = CarScreensBackendTest.started();
        SdkTesting.await(() -> CarScreensBackendTest.text(library).contains("年终特卖来了"));
        assertTrue(mass.findViewById(R.id.tv_add_source_material_btn).isShown());
    }

    @Test
    public void aSubscriptionAccountSendsOneMassADayAServiceAccountFourAMonth() throws Exception {
        account(1);
        mass("m-1", TODAY);
        final Activity page = massPage(1);
        SdkTesting.await(() -> CarScreensBackendTest.text(page).contains("今日群发次数已用完，请明天再试"));

        // a service account with three sent this month may send again: a tap on the tip asks again
        account(0);
        mass("m-2", TODAY);
        mass("m-3", TODAY);
        SdkTesting.tap(page, page.findViewById(R.id.empty_layout));
        SdkTesting.await(() -> page.findViewById(R.id.tv_add_source_material_btn).isShown());
        mass("m-4", TODAY);
        final Activity used = massPage(0);
        SdkTesting.await(() -> CarScreensBackendTest.text(used).contains("本月群发次数已用完，请下月再试"));
    }

    /** 图文群发 as the WeChat home opens it for an account of the type. */
    private static Activity massPage(int type) {
        return Robolectric.buildActivity(MessageMassActivity.class, new Intent().putExtra(MessageMassActivity.KEY_IS_CHECK_MASS_CHANCE_STATE, true)
                .putExtra(MessageMassActivity.KEY_FAIR_TYPE, type)).setup().get();
    }

    @Test
    public void theFollowersListGoesOnPageByPageToItsEnd() throws Exception {
        account(1);
        for (int i = 1; i <= 12; i++) {
            follower("粉丝" + i, LocalDate.now().minusDays(i) + " 10:00:00");
        }
        final Activity all = Robolectric.buildActivity(AllFansActivity.class).setup().get();
        SdkTesting.await(() -> CarScreensBackendTest.text(all).contains("|粉丝12|"));
        String shown = CarScreensBackendTest.text(all);
        assertEquals(shown, 12, shown.split("\\|粉丝").length - 1);
    }
}
