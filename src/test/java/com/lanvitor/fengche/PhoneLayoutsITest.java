package com.lanvitor.fengche;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.fengche.crm.createcustomer.ChooseSourceActivity;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.mainmodule.DFBMainActivity;
import com.lanvitor.fengche.ui.activity.findcar.FindCarActivity;
import com.lanvitor.fengche.ui.activity.workbench.customer.CustomerActivity;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Screens of layouts i*, l*, m* at a phone's size, signed in as a dealer and opened as the app
 * opens them: the workbench's icons and the customer source picker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks", qualifiers = "w360dp-h640dp-xxhdpi")
public class PhoneLayoutsITest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        CoreEndpoints.addAccount(backend, "13800000061", "secret61", Collections.<String, Object>singletonMap("store", "S-61"));
        CoreEndpoints.tokens(backend).put("t-61", "13800000061");
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson("{\"id\":\"u-61\",\"loginName\":\"13800000061\","
                + "\"store\":\"S-61\",\"token\":\"t-61\",\"resources\":[\"APP-USER-MANAGER\"]}", User.class));
    }

    private static Map<String, Object> icon(String id, String text, String protocol) {
        Map<String, Object> icon = new LinkedHashMap<>();
        icon.put("id", id);
        icon.put("icon", backend.url() + "/img/" + id + ".png");
        icon.put("text", text);
        icon.put("protocol", protocol);
        return icon;
    }

    @Test
    public void theWorkbenchsIconsOpenTheStockAndTheCustomers() throws Exception {
        SdkEndpoints.workbench(backend).put("workbench", Arrays.asList(
                icon("w-61", "库存管理", "dfc://open/carHome"), icon("w-62", "我的客户", "dfc://open/customerList")));
        final Activity main = Robolectric.buildActivity(DFBMainActivity.class).setup().get();
        SdkTesting.await(() -> SdkTesting.shown(main, 1920).contains("库存管理|我的客户|"));

        View stock = main.findViewById(R.id.rl_1);
        assertTrue(stock.getWidth() > 0 && stock.getHeight() > 0);
        assertEquals(FindCarActivity.class.getName(), SdkTesting.tap(main, stock));
        assertEquals(CustomerActivity.class.getName(), SdkTesting.tap(main, main.findViewById(R.id.rl_2)));
    }

    @Test
    public void theSourcePickerListsEverySourceAndATapPicksIt() throws Exception {
        SdkEndpoints.sources(backend).clear();
        SdkEndpoints.addSource(backend, "61", "walkin", "到店");
        SdkEndpoints.addSource(backend, "62", "phone", "来电");
        SdkEndpoints.addSource(backend, "63", "web", "网络");
        ProtocolJumpUtil.parseProtocolLogicalUtil(Robolectric.buildActivity(FragmentActivity.class).setup().get(),
                "dfc://open/kMouduleName4DFCCRMCreateCustomerVC");
        final Activity form = ShopJobsBackendTest.started();
        form.findViewById(R.id.ll_source).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(ChooseSourceActivity.class.getName(), opened.intent.getComponent().getClassName());

        final Activity picker = Robolectric.buildActivity(ChooseSourceActivity.class, opened.intent).setup().get();
        SdkTesting.await(() -> SdkTesting.shown(picker, 1920).contains("到店||来电||网络||"));
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        assertEquals(3, list.getChildCount());
        View phone = list.getChildAt(1);
        assertTrue(phone.getHeight() > 0 && phone.getHeight() < 1920 / 3);
        SdkTesting.tap(picker, phone);

        assertTrue(picker.isFinishing());
        shadowOf(form).receiveResult(opened.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        SdkTesting.await(() -> "来电".equals(((TextView) form.findViewById(R.id.tv_source_text)).getText().toString()));
    }
}
