package com.lanvitor.fengche;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.util.ProtocolJumpUtil;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.FinanceAuditEndpoints;
import com.lanvitor.stub.backend.MarketingEndpoints;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in at a phone's size: the more-title's menu shows as 更多 and opens from it (the
 * car detail's option shows as 分享), and a car's purchase order lists its audit steps under 审批记录.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class MoreTitleAndPurchaseHistoryTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        CarScreensBackendTest.signIn(backend, "154", "S-154", "ACCREDIT-CAR-BASIC", "SHIELD-SALES", "ACCREDIT-DETAIL-PURCHASE-ORDER-ALL");
    }

    /** A car's detail as dfc://open/dfcCarDetail opens it. */
    private static Activity carDetail(String carId) throws Exception {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the step before started
        }
        ProtocolJumpUtil.parseProtocolLogicalUtil(Robolectric.buildActivity(Activity.class).setup().get(), "dfc://open/dfcCarDetail?carId=" + carId);
        return started();
    }

    /** The picture a title button shows at its left (0: none). */
    private static int picture(TextView button) {
        Drawable left = button.getCompoundDrawables()[0];
        return left == null ? 0 : shadowOf(left).getCreatedFromResId();
    }

    /** A coupon's title shows its menu as 更多 alone, and a tap there offers 领取链接; a car's detail shows 更多 and 分享. */
    @Test
    public void theMoreTitlesMenuShowsAsMore() throws Exception {
        MarketingEndpoints.addCoupon(backend, "cp-154", "到店洗车券", 50, "孔记车行");
        Activity coupon = open("dfc://open/dfc_coupons_share?couponUid=cp-154");
        SdkTesting.await(() -> text(coupon).contains("|到店洗车券|"));
        TextView more = coupon.findViewById(R.id.base_toolbar_submit);
        assertEquals(R.drawable.baselib_title_more_orange_icon, picture(more));
        assertFalse("no option beside it", coupon.findViewById(R.id.base_toolbar_options).isShown());
        assertTrue(CrmPhoneScreensTest.onScreen(coupon, more));
        SdkTesting.tap(coupon, more);
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu != null && menu.isShowing());
        SdkTesting.layOut(menu.getContentView(), 1920);
        assertTrue(SdkTesting.text(menu.getContentView()), SdkTesting.text(menu.getContentView()).contains("领取链接|"));

        CarListEndpoints.addCar(backend, "c-1541", "本田思域 2020款", "LHG0001541", "S-154", "孔记车行", "zaishou", "11.80万");
        Activity detail = carDetail("c-1541");
        TextView share = detail.findViewById(R.id.base_toolbar_options);
        SdkTesting.await(() -> share.isShown() && ReflectionHelpers.getField(detail, "shareWindow") != null);
        assertEquals(R.drawable.baselib_option_car_icon_share, picture(share));
        assertEquals("", share.getText().toString());
        assertEquals(R.drawable.baselib_title_more_orange_icon, picture(detail.findViewById(R.id.base_toolbar_submit)));
    }

    /** A car's 采购 → 审批记录 lists the purchase's audit steps. */
    @Test
    public void aCarsPurchaseListsItsAuditSteps() throws Exception {
        CarListEndpoints.addCar(backend, "c-1542", "大众帕萨特 2018款", "LSV0001542", "S-154", "孔记车行", "zaishou", "12.80万");
        Map<String, Object> purchase = SdkEndpoints.addPurchaseOrder(backend, "c-1542", "钱先生", "13912341542", 118000);
        FinanceAuditEndpoints.addAuditStep(backend, String.valueOf(purchase.get("purchaseId")), "PURCHASE", "赵店长", "同意", "2026-12-10 10:00", null);
        Activity detail = carDetail("c-1542");
        SdkTesting.await(() -> text(detail).contains("|大众帕萨特 2018款|"));
        SdkTesting.tap(detail, CrmPhoneScreensTest.reveal(detail, detail.findViewById(R.id.car_detail_purchase)));
        Activity order = started();
        SdkTesting.await(() -> text(order).contains("钱先生"));
        SdkTesting.tap(order, order.findViewById(R.id.tv_purchase_order_audit_history));
        Activity history = started();
        SdkTesting.await(() -> text(history).contains("|赵店长|") || text(history).contains("加载失败"));
        assertTrue(text(history), text(history).contains("|赵店长|") && text(history).contains("|同意|"));
    }
}
