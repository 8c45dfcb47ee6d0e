package com.lanvitor.fengche;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 待审批 filtered to 蜂车八店, which has no sale, reads 暂无待我审批 over the whole
 * list, the rows of the answer before no longer seen above it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class WaitAuditEmptyFilterTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
        CoreEndpoints.addShop(backend, "330200", "宁波", "S-165g", "蜂车七店");
        CoreEndpoints.addShop(backend, "330200", "宁波", "S-165h", "蜂车八店");
    }

    @Test
    public void aShopWithNoSaleShowsTheEmptyViewOverTheEarlierRows() throws Exception {
        SdkEndpoints.orders(backend).clear();
        SdkEndpoints.purchaseOrders(backend).clear();
        SdkEndpoints.auditSettings(backend).put("S-165g/SALE", 1);

        // 小王 of 蜂车七店 sends a sale to audit from the booking page.
        CarScreensBackendTest.signIn(backend, "1651", "S-165g", "APP-CAR-ORDER_DETAIL", "APP-DATAREPORT-SALE_INDIVIDUAL");
        CarListEndpoints.addCar(backend, "c-165g", "雪佛兰科鲁兹 2018款", "LSG0000165G", "S-165g", "蜂车七店", "zaishou", "6.80万");
        Activity sale = open("dfc://open/CarBookingActivity?car_id=c-165g");
        SdkTesting.await(() -> SdkTesting.shown(sale, 1920).contains("|提交审批|"));
        ((EditText) sale.findViewById(R.id.car_booking_customer_info_et_name)).setText("韩十二");
        ((EditText) sale.findViewById(R.id.car_booking_customer_info_et_phone)).setText("13900000165");
        ((EditText) sale.findViewById(R.id.car_booking_sale_info_et_final_price)).setText("6.5");
        sale.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(() -> SdkEndpoints.orders(backend).size() > 0);

        // 赵经理 audits: 待审批 → 筛选 → 门店 蜂车八店 → 确定.
        CarScreensBackendTest.signIn(backend, "1650", "S-165g", "APP-CAR-ORDER_DETAIL", "APP-DATAREPORT-SALE_INDIVIDUAL");
        CoreEndpoints.accounts(backend).get("1380000001650").user.put("nickName", "赵经理");
        Activity list = open("dfc://open/waitaudit");
        SdkTesting.await(() -> SdkTesting.shown(list, 1920).contains("雪佛兰科鲁兹 2018款"));
        SdkTesting.tap(list, list.findViewById(R.id.choice_layout));
        Activity choice = started();
        SdkTesting.tap(choice, choice.findViewById(R.id.audit_choice_shop_layout));
        Activity shops = started();
        row(shops, R.id.rv_city_list, "宁波").performClick();
        row(shops, R.id.rv_shop_list, "蜂车八店").performClick();
        shadowOf(choice).receiveResult(shops.getIntent(), shadowOf(shops).getResultCode(), shadowOf(shops).getResultIntent());
        choice.findViewById(R.id.audit_choice_confirm_tv).performClick();
        shadowOf(list).receiveResult(choice.getIntent(), shadowOf(choice).getResultCode(), shadowOf(choice).getResultIntent());
        SdkTesting.await(() -> SdkTesting.shown(list, 1920).contains("暂无待我审批"));

        // The empty view is drawn after the list, over all of its area, and so over every old row.
        View empty = list.findViewById(R.id.empty_layout);
        View rows = list.findViewById(R.id.swipe_layout);
        ViewGroup both = (ViewGroup) empty.getParent();
        assertTrue("the empty view is shown with a height", empty.isShown() && empty.getHeight() > 0);
        assertTrue("the empty view is drawn after the list", both == rows.getParent() && both.indexOfChild(empty) > both.indexOfChild(rows));
        assertTrue("the empty view covers the list", at(empty).contains(at(rows)));
        ArrayList<View> old = new ArrayList<>();
        list.getWindow().getDecorView().findViewsWithText(old, "雪佛兰科鲁兹 2018款", View.FIND_VIEWS_WITH_TEXT);
        for (View car : old) {
            assertTrue("an old row is seen beside the empty view", !car.isShown() || at(empty).contains(at(car)));
        }
    }

    /** Where the view lies in its window. */
    private static Rect at(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return new Rect(xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight());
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
}
