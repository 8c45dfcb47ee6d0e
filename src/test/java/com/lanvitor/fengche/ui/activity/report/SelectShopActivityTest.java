package com.lanvitor.fengche.ui.activity.report;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The report's shop picker: the group's shops from the backend; the one tapped goes back to the report. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class SelectShopActivityTest {

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        BackendServer backend = BackendServer.start();
        SdkEndpoints.install(backend);
        SdkEndpoints.addReportShop(backend, "S-1", "一店", "0", "0", "0", "0");
        SdkEndpoints.addReportShop(backend, "S-2", "二店", "0", "0", "0", "0");
    }

    @Test
    public void theTappedShopGoesBackToTheReport() throws Exception {
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance()
                .fromJson("{\"id\":\"u-1\",\"loginName\":\"13800000001\",\"store\":\"S-1\"}", User.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectShopActivity.class)
                .putExtra(SelectShopActivity.KEY_SHOP_CODE, "S-1");
        SelectShopActivity activity = Robolectric.buildActivity(SelectShopActivity.class, intent).setup().get();
        final RecyclerView list = activity.findViewById(R.id.shops_list_recycler_view);
        SdkTesting.await(() -> list.getAdapter().getItemCount() >= 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        View second = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.adapter_group_or_shops_shop_name);
            if ("二店".equals(name.getText().toString())) {
                second = list.getChildAt(i);
            }
        }
        second.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("S-2", shadowOf(activity).getResultIntent().getStringExtra("code"));
        assertEquals("二店", shadowOf(activity).getResultIntent().getStringExtra("name"));
    }
}
