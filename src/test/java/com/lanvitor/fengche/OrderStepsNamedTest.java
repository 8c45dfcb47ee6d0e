package com.lanvitor.fengche;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.SaleOrderDetailActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Pattern;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static org.robolectric.Shadows.shadowOf;

/**
 * 小王 sends a sale and 李店长 of the same shop approves it; the sale's 操作记录
 * names each of them for their step, and its detail's operation row shows the newest step.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class OrderStepsNamedTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    private static void signIn(String user, String name) {
        CarScreensBackendTest.signIn(backend, user, "S-165b", "APP-CAR-ORDER_DETAIL", "ORDER-FULL_AMOUNT_CANCLE", "APP-DATAREPORT-SALE_INDIVIDUAL");
        CoreEndpoints.accounts(backend).get("138000000" + user).user.put("nickName", name);
    }

    @Test
    public void eachStepOfTheSaleNamesWhoActed() throws Exception {
        signIn("1651", "小王");
        SdkEndpoints.orders(backend).clear();
        SdkEndpoints.auditSettings(backend).put("S-165b/SALE", 1);
        CarListEndpoints.addCar(backend, "c-165b", "雪佛兰科鲁兹 2018款", "LSG0000165B", "S-165b", "卫记车行", "zaishou", "6.80万");
        Activity sale = open("dfc://open/CarBookingActivity?car_id=c-165b");
        SdkTesting.await(() -> SdkTesting.shown(sale, 1920).contains("|提交审批|"));
        ((EditText) sale.findViewById(R.id.car_booking_customer_info_et_name)).setText("韩十三");
        ((EditText) sale.findViewById(R.id.car_booking_customer_info_et_phone)).setText("13900000165");
        ((EditText) sale.findViewById(R.id.car_booking_sale_info_et_final_price)).setText("6.5");
        sale.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(() -> !SdkEndpoints.orders(backend).isEmpty());
        // the app takes the server's answer and opens the order's page before the audit list opens
        SdkTesting.await(() -> shadowOf(sale).peekNextStartedActivity() != null);

        signIn("1652", "李店长");
        Activity audits = open("dfc://open/waitaudit");
        SdkTesting.await(() -> SdkTesting.shown(audits, 1920).contains("雪佛兰科鲁兹 2018款"));
        SdkTesting.tap(audits, audits.findViewById(R.id.sale_root_view));
        Activity detail = started();
        SdkTesting.await(() -> detail.findViewById(R.id.item_order_audit_operate_agree_tv) != null);
        SdkTesting.tap(detail, detail.findViewById(R.id.item_order_audit_operate_agree_tv));
        SdkTesting.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !"确定".contentEquals(((TextView) view).getText()));
        found.get(0).performClick();

        Map<?, ?> orderVO = (Map<?, ?>) ((Map<?, ?>) SdkEndpoints.orders(backend).values().iterator().next().get("detail")).get("orderVO");
        SdkTesting.await(() -> "agree".equals(orderVO.get("auditStatus")));

        // the sale's detail, opened again, shows the newest step in its operation row: what, when and who
        Activity again = Robolectric.buildActivity(SaleOrderDetailActivity.class, detail.getIntent()).setup().get();
        SdkTesting.await(() -> Pattern.compile("\\|审批通过\\|\\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d 李店长\\|").matcher(SdkTesting.shown(again, 6000)).find());
        // its row lies below a phone's height: laid out tall as it was read, it is clicked
        again.findViewById(R.id.item_order_operation_history_rl).performClick();
        Activity record = started();
        // each row: who, when, what
        SdkTesting.await(() -> {
            String shown = SdkTesting.shown(record, 1920);
            return Pattern.compile("\\|小王\\|[^|]+\\|创建销售单\\|").matcher(shown).find()
                    && Pattern.compile("\\|李店长\\|[^|]+\\|审批通过\\|").matcher(shown).find();
        });
    }
}
