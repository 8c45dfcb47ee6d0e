package com.lanvitor.fengche;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lanvitor.fengche.marketing.route.WeChatMgrRouter;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.addcustomerlibrary.activity.CarAgeActivity;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.SimpleItemSelectorActivity;
import com.lanvitor.fengche.ui.activity.findcar.UnionCarSourceActivity;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;
import com.lanvitor.stub.backend.BackendServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Pages named by the project show their name as the centre title, with no submit at the right. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class PageNameTitleTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    private static void named(Activity page, String name) {
        SdkTesting.layOut(page.getWindow().getDecorView(), 1920);
        assertEquals(name, ((TextView) page.findViewById(R.id.base_toolbar_title)).getText().toString());
        assertFalse(name, page.findViewById(R.id.base_toolbar_submit).isShown());
    }

    @Test
    public void pagesShowTheirNameAsTheTitle() throws Exception {
        CarScreensBackendTest.signIn(backend, "158", "S-158", "ACCREDIT-CAR-BASIC");
        CarScreensBackendTest.uploadService();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ProtocolJumpUtil.startRecordCar(from);
        Activity record = started();
        SdkTesting.tap(record, record.getWindow().getDecorView().findViewById(R.id.tv_has_known));
        SdkTesting.tap(record, CrmPhoneScreensTest.reveal(record, record.findViewById(R.id.record_car_ll_brand_type)));
        named(started(), "选择品牌");
        SdkTesting.tap(record, CrmPhoneScreensTest.reveal(record, record.findViewById(R.id.record_car_ll_car_location)));
        named(started(), "选择地区");

        SimpleItemSelectorActivity.start(from, "选择按揭方案", null, null, 0, null);
        named(started(), "选择按揭方案");
        WeChatMgrRouter.openDataChart(from);
        named(started(), "数据分析");
        from.startActivity(new Intent(from, UnionCarSourceActivity.class));
        named(started(), "联盟车源");
        from.startActivity(new Intent(from, CarAgeActivity.class));
        named(started(), "选择车龄");
    }
}
