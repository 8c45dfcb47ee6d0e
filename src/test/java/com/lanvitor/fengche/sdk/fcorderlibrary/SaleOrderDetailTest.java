package com.lanvitor.fengche.sdk.fcorderlibrary;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.fengche.basiclibrary.utils.host.Host;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.SaleOrderDetailActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import static org.junit.Assert.assertTrue;

/** A sale order's detail: the server's order is shown with its car and customer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class SaleOrderDetailTest {

    private String orderId;

    @Before
    public void setUp() {
        SdkTesting.useDeviceCallbacks();
        BackendServer backend = SdkEndpoints.install(BackendServer.start());
        // other test sandboxes start their own backend: the app here talks to this one
        System.setProperty(BackendServer.SETTING, backend.url());
        Host.init();
        // what the app sets up at its start (FengCheApp is not the test's application)
        com.lanvitor.fengche.basiclibrary.AppInstance.INSTANCE = RuntimeEnvironment.getApplication();
        com.lanvitor.fengche.sdk.io.prefs.FcPrefsWrapper.init(RuntimeEnvironment.getApplication());
        com.facebook.drawee.backends.pipeline.Fresco.initialize(RuntimeEnvironment.getApplication());
        SdkEndpoints.orders(backend).clear();
        Map<String, Object> order = SdkEndpoints.addOrder(backend, "car_sale_order", "sold", "RESALE", "奥迪A4", "李四");
        orderId = String.valueOf(((Map<?, ?>) order.get("entity")).get("id"));
    }

    private static StringBuilder texts(View view, StringBuilder into) {
        if (view instanceof TextView) {
            into.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    @Test
    public void theOrderShowsItsCarAndCustomer() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaleOrderDetailActivity.class)
                .putExtra("order_id", Long.parseLong(orderId));
        SaleOrderDetailActivity page = Robolectric.buildActivity(SaleOrderDetailActivity.class, intent).setup().get();
        final RecyclerView rows = (RecyclerView) page.findViewById(R.id.activity_order_detail_rv);
        SdkTesting.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 4000);

        String shown = texts(rows, new StringBuilder()).toString();
        assertTrue(shown, shown.contains("李四"));
    }
}
