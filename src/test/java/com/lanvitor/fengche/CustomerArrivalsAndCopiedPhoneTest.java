package com.lanvitor.fengche;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvitor.fengche.clipboard.activity.ClipBoardDialogActivity;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.mainmodule.MainActivity;
import com.lanvitor.stub.backend.BackendServer;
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
import static com.lanvitor.fengche.CrmPhoneScreensTest.labelled;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in at a phone's size: the customer lists' arrivals and the dashboard's arrival
 * tiles, the 待办 picker's overdue choice, and a phone copied with spaces with the customers it
 * matches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class CustomerArrivalsAndCopiedPhoneTest {

    private static final String USER = "{\"id\":\"u-13800000058\",\"loginName\":\"13800000058\",\"nickName\":\"卫销售\",\"store\":\"S-58\","
            + "\"token\":\"t-58\",\"resources\":[\"SHIELD-SALES\"]}";
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        StandInAnswersTest.signIn(backend, USER, "secret58");
        CustomersEndpoints.listedCustomers(backend).clear();
        LibEndpoints.assessments(backend).clear();
    }

    private static void customer(String id, String name, String phone, String level, int arrivals) {
        CustomersEndpoints.addListedCustomer(backend, id, name, phone, level, "u-13800000058", "S-58");
        CustomersEndpoints.listedCustomers(backend).get(id).put("arriveTimes", arrivals);
    }

    /** The screen of that type the app started next, the others it started passed over. */
    private static Activity next(Class<? extends Activity> type) throws Exception {
        final Intent[] found = {null};
        SdkTesting.await(() -> {
            for (Intent next; found[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                found[0] = type.getName().equals(next.getComponent().getClassName()) ? next : null;
            }
            return found[0] != null;
        });
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    @Test
    public void theArrivalTilesListTheirCustomersWithTheirArrivals() throws Exception {
        customer("k-581", "何先生", "13900000581", "H", 0);
        customer("k-582", "吕女士", "13900000582", "B", 1);
        customer("k-583", "施先生", "13900000583", "H", 3);
        final Activity dashboard = open("dfc://open/customerDashboard");
        final TextView count = dashboard.findViewById(R.id.tv_more_arrive_count);
        SdkTesting.await(() -> "1".contentEquals(count.getText()));
        SdkTesting.tap(dashboard, dashboard.findViewById(R.id.layout_customer_in_sale_many_arrive));
        final Activity many = started();
        SdkTesting.await(() -> text(many).contains("施先生"));
        assertTrue(text(many), text(many).contains("到店3次") && !text(many).contains("何先生") && !text(many).contains("吕女士"));

        SdkTesting.tap(dashboard, dashboard.findViewById(R.id.layout_customer_in_sale_one_arrive));
        final Activity once = started();
        SdkTesting.await(() -> text(once).contains("吕女士"));
        assertTrue(text(once), text(once).contains("到店1次") && !text(once).contains("施先生"));
    }

    /** An assessment in progress in the shop, to be visited at the time given. */
    private static void assessing(String carId, String assessor, String visitTime) {
        Map<String, Object> car = new LinkedHashMap<>();
        car.put("carId", carId);
        car.put("status", "assess");
        car.put("store", "S-58");
        LibEndpoints.cars(backend).put(carId, car);
        Map<String, Object> assessment = new LinkedHashMap<>();
        assessment.put("carId", carId);
        assessment.put("assessorName", assessor);
        assessment.put("visitTime", visitTime);
        LibEndpoints.assessments(backend).put("as-" + carId, assessment);
    }

    @Test
    public void theTodoPickersOverdueChoiceListsOnlyTheAppraisersOverdue() throws Exception {
        assessing("car-585", "严评估", LocalDate.now().minusDays(1) + " 09:00");
        assessing("car-586", "华评估", LocalDate.now() + " 09:00");
        final Activity untreated = open("dfc://open/businessUndone?roleType=assess");
        SdkTesting.await(() -> text(untreated).contains("严评估") && text(untreated).contains("华评估"));
        untreated.findViewById(R.id.ll_task_type).performClick();
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        SdkTesting.layOut(picker, 1920);
        View overdue = labelled(picker, "过期未跟进");
        while (!overdue.hasOnClickListeners()) {
            overdue = (View) overdue.getParent();
        }
        overdue.performClick();
        SdkTesting.await(() -> !text(untreated).contains("华评估"));
        assertTrue(text(untreated), text(untreated).contains("严评估"));
    }

    /** The clipboard's recognition of the text copied, as the main screen runs it when shown. */
    private static Activity recognised(String copied) throws Exception {
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE)).setText(copied);
        Robolectric.buildActivity(MainActivity.class).setup();
        return next(ClipBoardDialogActivity.class);
    }

    @Test
    public void aPhoneCopiedWithSpacesCreatesACustomerOfItsDigits() throws Exception {
        Activity dialog = recognised("客户电话 139 0000 1111");
        SdkTesting.tap(dialog, dialog.findViewById(R.id.tv_clip_board_operation_two_do));
        Activity form = started();
        assertTrue(text(form), text(form).contains("|新建客户|") && text(form).contains("|13900001111|"));
    }

    @Test
    public void theCustomersMatchingACopiedPhoneShowTheirLevels() throws Exception {
        customer("k-587", "曹先生", "13900005870", "A", 0);
        customer("k-588", "曹女士", "13900005870", "B", 0);
        Activity dialog = recognised("13900005870");
        SdkTesting.tap(dialog, dialog.findViewById(R.id.tv_clip_board_operation_two_do));
        final Activity list = started();
        SdkTesting.await(() -> text(list).contains("曹女士"));
        assertTrue(text(list), text(list).contains("|A|") && text(list).contains("|B|") && !text(list).contains("|?|"));
    }
}
