package com.lanvitor.fengche;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.lanvitor.fengche.carunion.activity.UnionSearchByLocationActivity;
import com.lanvitor.fengche.carunion.ui.UnionRecommendStoreView;
import com.lanvitor.fengche.fcnetwork.res.ResponseError;
import com.lanvitor.fengche.loginlibrary.dict.OnDictionaryResultExe;
import com.lanvitor.fengche.loginlibrary.dict.PrimaryDictionaryExecutor;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.ui.activity.workbench.customer.CustomerActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.CustomersEndpoints;
import com.lanvitor.stub.backend.MarketingEndpoints;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import static com.lanvitor.fengche.CrmPhoneScreensTest.labelled;
import static com.lanvitor.fengche.CrmPhoneScreensTest.reveal;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * At a phone's size, signed in: the new customer form and the union's add-partner page
 * scroll to their lower rows, and the customer dashboard's 无效 tile stands in the row of 成交 and 战败.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class CrmScrollsTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        CarScreensBackendTest.signIn(backend, "52", "S-52", "APP-TABLE-CREATE_USER", "APP-USER-MANAGER");
    }

    /** Touches the middle of a view shown in a pop-up window. */
    private static void touch(View popup, View shown) {
        int[] base = new int[2];
        int[] at = new int[2];
        popup.getLocationInWindow(base);
        shown.getLocationInWindow(at);
        float x = at[0] - base[0] + shown.getWidth() / 2f;
        float y = at[1] - base[1] + shown.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        popup.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        popup.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The row of the form's picker with the text (the source picker shows once its list came), tapped and confirmed. */
    static void pick(String row) throws Exception {
        final View[] picker = {null};
        SdkTesting.await(() -> {
            android.widget.PopupWindow latest = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            picker[0] = latest == null ? null : latest.getContentView();
            if (picker[0] == null) {
                return false;
            }
            SdkTesting.layOut(picker[0], 1920);
            return SdkTesting.text(picker[0]).contains(row + "|");
        });
        touch(picker[0], labelled(picker[0], row));
        touch(picker[0], picker[0].findViewById(R.id.popview_confirm));
    }

    @Test
    public void aNewCustomerIsSavedWithThePhoneContactAndASellerTappedOnTheForm() throws Exception {
        // the contact methods, as the app's start loads its dictionary
        CoreEndpoints.addDictionaryEntry(backend, "communication-type", "phone", "电话");
        CoreEndpoints.addDictionaryEntry(backend, "communication-type", "arrive", "到店");
        final boolean[] loaded = {false};
        PrimaryDictionaryExecutor.getInstance(0L).startDictionaryJobAction(new OnDictionaryResultExe() {
            @Override
            public void onRealmExeSuccess(long dictId) {
                loaded[0] = true;
            }

            @Override
            public void onRealmExeFail(long dictId, ResponseError error) {
                throw new AssertionError(error);
            }
        });
        SdkTesting.await(() -> loaded[0]);
        SdkEndpoints.sources(backend).clear();
        SdkEndpoints.addSource(backend, "52", "walkin", "自然到店");
        CustomersEndpoints.addStaff(backend, "13800000152", "冯销售", "sell");

        Activity entry = CarFormsPhoneTest.workbenchEntry(R.id.popview_workbench_add);
        ((EditText) entry.findViewById(R.id.add_customer_phone_number)).setText("13900000052");
        SdkTesting.tap(entry, entry.findViewById(R.id.add_customer_next));
        Activity form = CarScreensBackendTest.started();
        SdkTesting.tap(form, form.findViewById(R.id.ll_source));
        pick("自然到店");
        SdkTesting.tap(form, reveal(form, labelled(form.findViewById(R.id.contract_record_view), "电话")));
        SdkTesting.tap(form, reveal(form, form.findViewById(R.id.ll_sold_belong_to)));
        pick("冯销售");
        SdkTesting.tap(form, form.findViewById(R.id.base_toolbar_submit));

        SdkTesting.await(() -> String.valueOf(SdkEndpoints.customers(backend).values()).contains("13900000052"));
        assertTrue(String.valueOf(SdkEndpoints.customers(backend).values()).contains("belongSales=13800000152"));
        assertTrue(String.valueOf(CustomersEndpoints.follows(backend)).contains("communicationType=phone"));
        // the customer takes the level its first follow-up gives
        assertTrue(String.valueOf(SdkEndpoints.customers(backend).values()).contains("level=H"));
    }

    @Test
    public void findingAlliesByRegionOpensBelowFourRecommendedShops() throws Exception {
        for (int i = 1; i <= 4; i++) {
            Map<String, Object> shop = new LinkedHashMap<>();
            shop.put("shopCode", "S52-" + i);
            shop.put("shopName", "车行" + i);
            shop.put("province", "320000");
            shop.put("type", 2);
            shop.put("shopInfoDto", Collections.singletonMap("shopName", "车行" + i));
            MarketingEndpoints.unionShops(backend).put("S52-" + i, shop);
        }
        MarketingEndpoints.unionSettings(backend).put("S-52", new LinkedHashMap<String, Object>(Collections.singletonMap("province", "320000")));
        Activity manage = CarScreensBackendTest.open("dfc://open/unionManageVC");
        SdkTesting.tap(manage, manage.findViewById(R.id.union_manage_add_partner));
        Activity add = CarScreensBackendTest.started();
        final UnionRecommendStoreView recommended = add.findViewById(R.id.union_add_partner_recommend_store_location_level);
        SdkTesting.await(() -> recommended.getDataList() != null && recommended.getDataList().size() == 4);
        assertEquals(UnionSearchByLocationActivity.class.getName(),
                SdkTesting.tap(add, reveal(add, add.findViewById(R.id.union_add_partner_location_search_view))));
    }

    @Test
    public void theInvalidTileStandsInTheRowOfTheDealtAndTheLost() throws Exception {
        Activity dashboard = CarScreensBackendTest.open("dfc://open/customerDashboard");
        View dealt = dashboard.findViewById(R.id.layout_customer_success);
        View lost = dashboard.findViewById(R.id.layout_customer_fail);
        View invalid = reveal(dashboard, dashboard.findViewById(R.id.layout_customer_invalid));
        int[] dealtAt = new int[2];
        int[] lostAt = new int[2];
        int[] invalidAt = new int[2];
        dealt.getLocationInWindow(dealtAt);
        lost.getLocationInWindow(lostAt);
        invalid.getLocationInWindow(invalidAt);
        assertEquals(dealtAt[1], invalidAt[1]);
        assertEquals(dealtAt[1], lostAt[1]);
        assertTrue(dealtAt[0] < lostAt[0] && lostAt[0] < invalidAt[0]);
        assertEquals(CustomerActivity.class.getName(), SdkTesting.tap(dashboard, invalid));
    }
}
