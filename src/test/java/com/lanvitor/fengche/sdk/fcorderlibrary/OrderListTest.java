package com.lanvitor.fengche.sdk.fcorderlibrary;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.lanvitor.fengche.basiclibrary.utils.host.Host;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.OrderStateMsg;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.OrderListActivity;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.OrderStateListActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The order list: all orders at first; the filter's order type and state narrow it to the sold sales. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class OrderListTest {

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
        SdkEndpoints.addOrder(backend, "car_sale_order", "reserve", "RESALE", "宝马3系", "张三");
        SdkEndpoints.addOrder(backend, "car_sale_order", "sold", "RESALE", "奥迪A4", "李四");
        SdkEndpoints.addOrder(backend, "car_reserve_order", "reserve", "RESALE", "大众帕萨特", "王五");
    }

    @Test
    public void theStateFilterKeepsTheSoldSales() throws Exception {
        final OrderListActivity page = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        final RecyclerView list = (RecyclerView) page.findViewById(R.id.recycler_view);
        SdkTesting.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);

        page.findViewById(R.id.order_list_choice_layout).performClick();
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View window = filter.getContentView();
        GridView types = (GridView) window.findViewById(R.id.order_type_grid);
        types.getAdapter().getView(2, null, types).findViewById(R.id.item_text).performClick();   // 销售单
        shadowOf(android.os.Looper.getMainLooper()).idle();

        window.findViewById(R.id.ll_orderstate_rootview).performClick();
        Intent pick = shadowOf(page).getNextStartedActivity();
        assertEquals(OrderStateListActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("car_sale_order", pick.getStringExtra(OrderStateListActivity.EXTR_ORDER_TYPE));
        OrderStateMsg.OrderBean sold = new OrderStateMsg.OrderBean();
        sold.setCode("sold");
        sold.setName("已售出");
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra(OrderStateListActivity.EXTR_ORDER_CODE_ENTITY, sold));

        window.findViewById(R.id.yes).performClick();
        SdkTesting.await(() -> list.getAdapter().getItemCount() == 1);
    }
}
