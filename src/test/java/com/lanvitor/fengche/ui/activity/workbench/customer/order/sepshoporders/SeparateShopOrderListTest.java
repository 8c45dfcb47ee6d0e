package com.lanvitor.fengche.ui.activity.workbench.customer.order.sepshoporders;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.router.constant.IActions;
import com.lanvitor.fengche.model.customer.order.SeparateOrderSearchInfo;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.ui.activity.workbench.customer.order.shoporder.ShopOrderListActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.WorkbenchEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The channel orders (渠道订单), opened by the route the order list calls (here with a date
 * range): the shops with their orders of the range, and a shop's tap opens its orders.
 */
@RunWith(RobolectricTestRunner.class)
public class SeparateShopOrderListTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = WorkbenchEndpoints.install(BackendServer.start());
    }

    @Before
    public void setUp() {
        WorkbenchEndpoints.orders(backend).clear();
        WorkbenchEndpoints.addOrder(backend, "o-1", "shop-1", "2026-01-03").put("shopName", "东城店");
        WorkbenchEndpoints.addOrder(backend, "o-2", "shop-2", "2026-01-09").put("shopName", "西城店");
        WorkbenchEndpoints.addOrder(backend, "o-3", "shop-1", "2026-01-20").put("shopName", "东城店");
        WorkbenchEndpoints.addOrder(backend, "o-4", "shop-2", "2026-02-01").put("shopName", "西城店");
    }

    private static SeparateShopOrderListActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        IntellijCall.create(IActions.ACTION_DETAIL.OPEN_SEPARATE_ORDER_LIST, "open")
                .put("dateCreateBegin", "2026-01-01")
                .put("dateCreateEnd", "2026-01-31")
                .call(app);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(SeparateShopOrderListActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(SeparateShopOrderListActivity.class, open).setup().get();
    }

    @Test
    public void theShopsOfTheMonthAreListedAndATapOpensTheShopsOrders() throws Exception {
        SeparateShopOrderListActivity page = open();
        RecyclerView list = (RecyclerView) page.findViewById(R.id.recycler_view);
        final SeparateShopOrderAdapter shops = (SeparateShopOrderAdapter) list.getAdapter();
        SdkTesting.await(() -> shops.getItemCount() > 0);
        assertEquals(2, shops.getItemCount());
        assertEquals("东城店", shops.getItemData(0).getShopName());
        assertEquals("2", shops.getItemData(0).getTotalCount());
        assertEquals("1", shops.getItemData(1).getTotalCount());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent shopOrders = shadowOf(page).getNextStartedActivity();
        assertEquals(ShopOrderListActivity.class.getName(), shopOrders.getComponent().getClassName());
        assertEquals("东城店", shopOrders.getStringExtra("title"));
        SeparateOrderSearchInfo chosen = shopOrders.getParcelableExtra(SeparateShopOrderListActivity.SELECT_SHOP_INFO);
        assertEquals("shop-1", chosen.getShopCode());
        assertEquals("2026-01-01", chosen.getDateCreateBegin());
        assertEquals("2026-01-31", chosen.getDateCreateEnd());
    }

    @Test
    public void aFailedLoadShowsTheErrorPageAndATapOnItLoadsAgain() throws Exception {
        backend.on("/app/order/leasedistributororderaction/getOrderList.json", request -> null);
        SeparateShopOrderListActivity page;
        final View error;
        try {
            page = open();
            error = page.findViewById(R.id.empty_layout);
            SdkTesting.await(error::isClickable);
        } finally {
            WorkbenchEndpoints.install(backend);
        }
        final SeparateShopOrderAdapter shops = (SeparateShopOrderAdapter) ((RecyclerView) page.findViewById(R.id.recycler_view)).getAdapter();
        assertEquals(0, shops.getItemCount());

        error.performClick();
        SdkTesting.await(() -> shops.getItemCount() == 2);
        assertEquals(View.GONE, error.getVisibility());
    }
}
