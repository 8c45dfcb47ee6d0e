package com.lanvitor.fengche;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CustomersEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 我的客户 filtered to a level no customer has shows 暂无数据 where the rows were. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class CustomerEmptyFilterTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        CarScreensBackendTest.signIn(backend, "165", "S-165", "APP-USER-MANAGER");
    }

    @Test
    public void aLevelWithNoCustomerShowsTheEmptyPageInPlaceOfTheRows() throws Exception {
        CustomersEndpoints.addListedCustomer(backend, "k-165", "周先生", "13900000165", "H", "u-165", "S-165");
        final Activity list = open("dfc://open/customerList");
        SdkTesting.await(() -> SdkTesting.shown(list, 1920).contains("周先生"));
        SdkTesting.tap(list, list.findViewById(R.id.customer_condition_chooser));
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup levels = filter.getContentView().findViewById(R.id.customer_condition_levels_group);
        assertEquals("C级", ((TextView) levels.getChildAt(4)).getText().toString());
        levels.getChildAt(4).performClick();
        filter.getContentView().findViewById(R.id.customer_condition_confirm).performClick();

        final View empty = list.findViewById(R.id.empty_layout);
        SdkTesting.await(() -> SdkTesting.text(empty).contains("暂无数据"));
        String shown = SdkTesting.shown(list, 1920);
        assertFalse(shown, shown.contains("周先生"));
        assertTrue("the empty page is " + empty.getHeight() + " px high", empty.getHeight() > 0);
    }
}
