package com.lanvitor.fengche;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.lanvitor.fengche.reminderlibrary.ui.activity.OutDateVisitActivity;
import com.lanvitor.fengche.reminderlibrary.ui.activity.ReturnVisitActivity;
import com.lanvitor.fengche.reminderlibrary.ui.fragment.remindvisit.AppraisalRemindFragment;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.CustomersEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Signed in, at a phone's size: the overdue visits' arrivals, the cars due for a visit (with their appraiser) and a car
 * detail's 总成本, as the stand-in stores them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.answers")
public class OverdueVisitsAndTotalCostTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        CarScreensBackendTest.signIn(backend, "91", "S-91", "APP-CAR_DETAIL-SELLER_PRICE", "APP-CAR_DETAIL-MANAGER_PRICE",
                "APP-CAR_DETAIL-BATCH_PRICE", "APP-CAR_DETAIL-BUY_PRICE");
        LibEndpoints.cars(backend).clear();
        LibEndpoints.assessments(backend).clear();
        CustomersEndpoints.listedCustomers(backend).clear();
    }

    @Test
    public void overdueVisitsReadEachCustomersArrivals() throws Exception {
        long yesterday = System.currentTimeMillis() - 86400000L;
        CustomersEndpoints.addListedCustomer(backend, "k-911", "秦先生", "13900000911", "A", "u-91", "S-91");
        CustomersEndpoints.addListedCustomer(backend, "k-913", "尤女士", "13900000913", "B", "u-91", "S-91");
        CustomersEndpoints.listedCustomers(backend).get("k-911").put("arriveTimes", 1);
        CustomersEndpoints.listedCustomers(backend).get("k-913").put("arriveTimes", 3);
        CustomersEndpoints.listedCustomers(backend).get("k-911").put("returnVisitDate", yesterday);
        CustomersEndpoints.listedCustomers(backend).get("k-913").put("returnVisitDate", yesterday - 86400000L);

        final Activity visits = open("dfc://open/vistRemind");
        // the overdue visits are listed behind 回访提醒's banner, not among its rows
        SdkTesting.await(() -> SdkTesting.shown(visits, 1920).contains("有2条回访提醒已过期"));

        View banner = visits.findViewById(R.id.layout_reminder_root);
        assertEquals(OutDateVisitActivity.class.getName(), SdkTesting.tap(visits, banner));
        final Activity overdue = started();
        SdkTesting.await(() -> SdkTesting.shown(overdue, 1920).contains("秦先生") && SdkTesting.shown(overdue, 1920).contains("尤女士"));
        String shown = SdkTesting.shown(overdue, 1920);
        assertTrue(shown, shown.contains("到店1次") && shown.contains("到店3次"));
    }

    /** The user's assessment in progress of a car (评估中 in the shop), to be visited on the day. */
    private static void assessing(String carId, String brand, LocalDate visit) {
        Map<String, Object> car = new LinkedHashMap<>();
        car.put("carId", carId);
        car.put("brandName", brand);
        car.put("status", "assess");
        car.put("store", "S-91");
        LibEndpoints.cars(backend).put(carId, car);
        Map<String, Object> assessment = new LinkedHashMap<>(car);
        assessment.put("assessor", "u-91");
        assessment.put("assessorName", "小王");
        assessment.put("visitTime", visit + " 10:00");
        LibEndpoints.assessments(backend).put("as-" + carId, assessment);
    }

    @Test
    public void carsDueForAVisitListUnderTheCarsTabAndTheOverdueOnesOnTheirPage() throws Exception {
        CarScreensBackendTest.signIn(backend, "91", "S-91", "SHIELD-APPRAISER");
        assessing("car-914", "帕萨特", LocalDate.now());
        assessing("car-915", "凯美瑞", LocalDate.now().minusDays(1));
        // a message's link to the car reminders opens 回访提醒 on its 回访车辆 tab
        final Activity visits = open("dfc://open/vistRemind?msgType=1");
        SdkTesting.await(() -> SdkTesting.shown(visits, 1920).contains("|帕萨特|"));
        String shown = SdkTesting.shown(visits, 1920);
        assertTrue(shown, shown.contains("有1条回访提醒已过期") && shown.contains("评估中") && shown.contains("|评估师：小王|") && !shown.contains("凯美瑞"));

        View banner = ((ReturnVisitActivity) visits).getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof AppraisalRemindFragment).findFirst().get().getView().findViewById(R.id.layout_reminder_root);
        assertEquals(OutDateVisitActivity.class.getName(), SdkTesting.tap(visits, banner));
        final Activity overdue = started();
        SdkTesting.await(() -> SdkTesting.shown(overdue, 1920).contains("|凯美瑞|"));
        assertTrue(SdkTesting.shown(overdue, 1920), SdkTesting.shown(overdue, 1920).contains("|评估师：小王|"));
    }

    @Test
    public void noOverdueCarsShowTheEmptyMessage() throws Exception {
        CarScreensBackendTest.signIn(backend, "91", "S-91", "SHIELD-APPRAISER");
        assessing("car-916", "帕萨特", LocalDate.now());
        // as 回访提醒's banner opens the overdue cars
        final Activity overdue = Robolectric.buildActivity(OutDateVisitActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OutDateVisitActivity.class).putExtra("sale_id", "u-91").putExtra("OutDateVisitActivity.OutDateType", 17)).setup().get();
        final View empty = overdue.findViewById(R.id.empty_layout);
        SdkTesting.await(() -> empty.getVisibility() != View.VISIBLE || SdkTesting.shown(overdue, 1920).contains("暂无过期未回访"));
        assertTrue(SdkTesting.shown(overdue, 1920), SdkTesting.shown(overdue, 1920).contains("|暂无过期未回访|"));
    }

    @Test
    public void aCarsInnerPriceShowsItsTotalCost() throws Exception {
        // a car of the shop, bought for 11.80万 and costing 125000元 in all
        JsonObject car = CarListEndpoints.addCar(backend, "car-910001", "大众朗逸 1.6L", "LSVNV2182E2109101", "S-91", "九店", "zaishou", "13.80万");
        car.addProperty("purchasePrice", "11.80");
        car.addProperty("totalCost", "125000");
        final Activity detail = open("dfc://open/carDetail?carId=car-910001");
        final View inner = detail.findViewById(R.id.car_detail_internal_price);
        SdkTesting.await(() -> CrmPhoneScreensTest.onScreen(detail, CrmPhoneScreensTest.reveal(detail, inner)));

        SdkTesting.tap(detail, inner);
        // the prices show once their answer is read
        SdkTesting.await(() -> text(detail).contains("|采购价|11.80万|"));
        String shown = text(detail);
        assertTrue(shown, shown.contains("|总成本|12.50万|"));
    }
}
