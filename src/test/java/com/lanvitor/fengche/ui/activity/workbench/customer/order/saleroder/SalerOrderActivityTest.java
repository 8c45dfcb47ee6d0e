package com.lanvitor.fengche.ui.activity.workbench.customer.order.saleroder;

import android.app.Application;
import android.content.Intent;

import android.support.v7.widget.RecyclerView;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.CarOrderEntity;
import com.lanvitor.fengche.util.ProtocolJumpUtil;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The workbench's purchase orders screen opens as the workbench opens it, lists the shop's
 * straight-pay orders and comes back after another screen covered it (it once registered on EventBus without any event method, which
 * EventBus refuses on every start).
 */
@RunWith(RobolectricTestRunner.class)
public class SalerOrderActivityTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = SdkEndpoints.install(BackendServer.start());
    }

    @Test
    public void thePurchaseOrdersOpenFromTheWorkbenchAndComeBack() throws Exception {
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson("{\"id\":\"u-1\",\"loginName\":\"13800000001\","
                + "\"store\":\"S-1\",\"resources\":[\"DEAL-BUY-ORDER-VIEW-SHOP\"]}", User.class));
        // the purchase orders are the shop's straight-pay orders; a sale order is not one of them
        SdkEndpoints.orders(backend).clear();
        SdkEndpoints.addOrder(backend, "straight_pay_order", "sold", "RESALE", "奥迪A4", "李四");
        SdkEndpoints.addOrder(backend, "car_sale_order", "reserve", "RESALE", "宝马3系", "张三");
        Application app = RuntimeEnvironment.getApplication();
        ProtocolJumpUtil.toPurchase(app);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(SalerOrderActivity.class.getName(), open.getComponent().getClassName());

        ActivityController<SalerOrderActivity> page = Robolectric.buildActivity(SalerOrderActivity.class, open).setup();
        final SalerOrderAdapter orders = (SalerOrderAdapter) ((RecyclerView) page.get().findViewById(R.id.recycler_view)).getAdapter();
        SdkTesting.await(() -> !orders.isLoadMoreProgressItemEnable());
        assertEquals(1, orders.getItemCount());
        assertEquals("奥迪A4", orders.getItemData(0).getProduct_main_title());

        page.pause().stop().restart().start().resume();

        assertFalse(page.get().isFinishing());
    }

    private static CarOrderEntity order(String id) {
        CarOrderEntity order = new CarOrderEntity();
        order.setId(id);
        order.setBusiness_type("straight_pay_order");
        return order;
    }

    /** A deleted order that a shifted second page listed again (page 1's last row, page 2's first) leaves the list. */
    @Test
    public void aDeletedOrderListedOnTwoPagesLeavesTheList() {
        SalerOrderAdapter orders = new SalerOrderAdapter(RuntimeEnvironment.getApplication());
        orders.setLoadingMoreProgressItemState(false);
        orders.setDataList(Arrays.asList(order("o-2"), order("o-1")));
        orders.addAllDataToList(Arrays.asList(order("o-1"), order("o-3")));

        orders.removeDeleteItem("o-1");

        assertEquals(2, orders.getItemCount());
        assertEquals("o-3", orders.getItemData(1).getId());
    }
}
