package com.lanvitor.fengche;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.CustomersEndpoints;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * 待审批's 筛选 narrows the list to the shop, the applicant (one of the shop's
 * salers) and the day picked, and 重置 brings every audit back. 小王 and 李店长 of 蜂车一店 each send a
 * sale, 孙经理 of 蜂车二店 one; a purchase of 蜂车二店 awaits approval too; 赵经理 of 蜂车一店 audits.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class AuditListFilterAnswersTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
        CoreEndpoints.addShop(backend, "330200", "宁波", "S-162a", "蜂车一店");
        CoreEndpoints.addShop(backend, "330200", "宁波", "S-162b", "蜂车二店");
        CustomersEndpoints.addStaff(backend, "1380000001621", "小王", "sell");
        CustomersEndpoints.addStaff(backend, "1380000001622", "李店长", "sell");
    }

    private static void signIn(String user, String store, String name) {
        CarScreensBackendTest.signIn(backend, user, store, "APP-CAR-ORDER_DETAIL", "APP-DATAREPORT-SALE_INDIVIDUAL");
        CoreEndpoints.accounts(backend).get("138000000" + user).user.put("nickName", name);
    }

    /** The user sends a sale of a car of the shop to audit from the booking page. */
    private static void sold(String user, String name, String store, String carId, String car) throws Exception {
        signIn(user, store, name);
        CarListEndpoints.addCar(backend, carId, car, "LSG0000" + carId, store, "S-162a".equals(store) ? "蜂车一店" : "蜂车二店", "zaishou", "6.80万");
        int before = SdkEndpoints.orders(backend).size();
        Activity sale = open("dfc://open/CarBookingActivity?car_id=" + carId);
        SdkTesting.await(() -> SdkTesting.shown(sale, 1920).contains("|提交审批|"));
        ((EditText) sale.findViewById(R.id.car_booking_customer_info_et_name)).setText("韩十二");
        ((EditText) sale.findViewById(R.id.car_booking_customer_info_et_phone)).setText("13900000162");
        ((EditText) sale.findViewById(R.id.car_booking_sale_info_et_final_price)).setText("6.5");
        sale.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(() -> SdkEndpoints.orders(backend).size() > before);
    }

    @Before
    public void sent() throws Exception {
        SdkEndpoints.orders(backend).clear();
        SdkEndpoints.purchaseOrders(backend).clear();
        SdkEndpoints.auditSettings(backend).put("S-162a/SALE", 1);
        SdkEndpoints.auditSettings(backend).put("S-162b/SALE", 1);
        SdkEndpoints.auditSettings(backend).put("S-162b/PURCHASE", 1);
        sold("1621", "小王", "S-162a", "c-1621", "雪佛兰科鲁兹 2018款");
        sold("1622", "李店长", "S-162a", "c-1622", "本田雅阁 2019款");
        sold("1623", "孙经理", "S-162b", "c-1623", "丰田卡罗拉 2017款");
        CarListEndpoints.addCar(backend, "c-1624", "宝马3系 2019款", "LSG0000c-1624", "S-162b", "蜂车二店", "zaishou", "20.80万");
        SdkEndpoints.addPurchaseOrder(backend, "c-1624", "钱先生", "13900001624", 200000);
        signIn("1620", "S-162a", "赵经理");
    }

    /** 筛选 opened from the list; what the step does there; 确定 hands it back to the list. */
    private static void filtered(Activity list, Step step) throws Exception {
        SdkTesting.tap(list, list.findViewById(R.id.choice_layout));
        Activity choice = started();
        step.on(choice);
        choice.findViewById(R.id.audit_choice_confirm_tv).performClick();
        shadowOf(list).receiveResult(choice.getIntent(), shadowOf(choice).getResultCode(), shadowOf(choice).getResultIntent());
    }

    private interface Step {
        void on(Activity choice) throws Exception;
    }

    /** 门店: the city, then the shop, in the picker the filter starts. */
    private static void shop(Activity choice, String name) throws Exception {
        SdkTesting.tap(choice, choice.findViewById(R.id.audit_choice_shop_layout));
        Activity shops = started();
        row(shops, R.id.rv_city_list, "宁波").performClick();
        row(shops, R.id.rv_shop_list, name).performClick();
        shadowOf(choice).receiveResult(shops.getIntent(), shadowOf(shops).getResultCode(), shadowOf(shops).getResultIntent());
    }

    /** The list's row that shows the words, once it does. */
    private static View row(Activity page, int list, String words) throws Exception {
        RecyclerView rows = page.findViewById(list);
        ArrayList<View> found = new ArrayList<>();
        SdkTesting.await(() -> {
            SdkTesting.layOut(page.getWindow().getDecorView(), 1920);
            rows.findViewsWithText(found, words, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        View row = found.get(0);
        while (row.getParent() != rows) {
            row = (View) row.getParent();
        }
        return row;
    }

    @Test
    public void theShopAndItsApplicantPickedListOnlyTheirAudits() throws Exception {
        Activity list = open("dfc://open/waitaudit");
        SdkTesting.await(() -> SdkTesting.shown(list, 1920).contains("雪佛兰科鲁兹 2018款") && SdkTesting.shown(list, 1920).contains("宝马3系 2019款"));

        filtered(list, choice -> shop(choice, "蜂车一店"));
        SdkTesting.await(() -> !SdkTesting.shown(list, 1920).contains("宝马3系 2019款") && SdkTesting.shown(list, 1920).contains("本田雅阁 2019款"));
        assertFalse(SdkTesting.shown(list, 1920).contains("丰田卡罗拉 2017款"));

        filtered(list, choice -> {
            SdkTesting.tap(choice, choice.findViewById(R.id.audit_choice_applicant_layout));
            SdkTesting.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
            ShadowAlertDialog applicants = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
            applicants.clickOnItem(Arrays.asList(applicants.getItems()).indexOf("李店长"));
        });
        SdkTesting.await(() -> !SdkTesting.shown(list, 1920).contains("雪佛兰科鲁兹 2018款") && SdkTesting.shown(list, 1920).contains("本田雅阁 2019款"));
    }

    @Test
    public void anotherDayListsNoneAndResetBringsAllBack() throws Exception {
        Activity list = open("dfc://open/waitaudit");
        SdkTesting.await(() -> SdkTesting.shown(list, 1920).contains("雪佛兰科鲁兹 2018款"));

        filtered(list, choice -> {
            SdkTesting.tap(choice, choice.findViewById(R.id.audit_choice_date_layout));
            SdkTesting.await(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing());
            DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
            Calendar yesterday = Calendar.getInstance();
            yesterday.add(Calendar.DAY_OF_MONTH, -1);
            date.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
            date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            SdkTesting.await(() -> SdkTesting.shown(choice, 1920).contains(String.format(Locale.CHINA, "|%tF|", yesterday)));
        });
        SdkTesting.await(() -> SdkTesting.shown(list, 1920).contains("暂无待我审批"));

        filtered(list, choice -> choice.findViewById(R.id.audit_choice_reset_tv).performClick());
        SdkTesting.await(() -> SdkTesting.shown(list, 1920).contains("雪佛兰科鲁兹 2018款") && SdkTesting.shown(list, 1920).contains("宝马3系 2019款"));
    }
}
