package com.lanvitor.fengche.ui.activity.workbench.customer.order.shoporder;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.CarOrderEntity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.WorkbenchEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A shop's orders of a date range, page by page, as the shop order list loads them. */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderListTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = WorkbenchEndpoints.install(BackendServer.start());
    }

    @Before
    public void setUp() {
        WorkbenchEndpoints.orders(backend).clear();
        for (int i = 1; i <= 12; i++) {
            WorkbenchEndpoints.addOrder(backend, "o-" + i, "shop-1", String.format("2026-01-%02d", i));
        }
        WorkbenchEndpoints.addOrder(backend, "o-other", "shop-2", "2026-01-05");
        WorkbenchEndpoints.addOrder(backend, "o-feb", "shop-1", "2026-02-01");
    }

    /** The list page as the presenter drives it. */
    static class Page implements ShopOrderListContract.View {
        final List<CarOrderEntity> rows = new ArrayList<>();
        int answers;
        boolean loadMore;
        boolean empty;
        String banner;

        @Override public void showError() { answers++; }
        @Override public void emptyHide() { }
        @Override public void showEmpty() { empty = true; }
        @Override public void showLoading() { }
        @Override public void cancelRefreshing() { answers++; }
        @Override public void handleError(ResponseError responseError) { }
        @Override public void setListDataToView(List<CarOrderEntity> orderlist) { rows.clear(); rows.addAll(orderlist); }
        @Override public void addListDataToView(List<CarOrderEntity> orderlist) { rows.addAll(orderlist); }
        @Override public void enableAdapterLoading(boolean enable) { loadMore = enable; }
        @Override public void showLoadingResultItem(String message) { banner = message; }
        @Override public void showResetLoading() { }
        @Override public ShopOrderListContract.Presenter createPresenter() { return new ShopOrderListPresenter(); }
    }

    private static void load(ShopOrderListPresenter presenter, Page page, String shop) throws Exception {
        int before = page.answers;
        presenter.loadOrderDataFromNet("2026-01-01", "2026-01-31", shop);
        SdkTesting.await(() -> page.answers > before);
    }

    @Test
    public void theShopsOrdersOfTheMonthComeTenAPage() throws Exception {
        Page page = new Page();
        ShopOrderListPresenter presenter = new ShopOrderListPresenter();
        presenter.attachView(page);

        load(presenter, page, "shop-1");
        assertEquals(10, page.rows.size());
        assertEquals("o-1", page.rows.get(0).getOrder_id());
        assertEquals("共12条筛选结果", page.banner);
        assertTrue(page.loadMore);

        load(presenter, page, "shop-1");
        assertEquals(12, page.rows.size());
        assertEquals("o-12", page.rows.get(11).getOrder_id());
        assertFalse(page.loadMore);
    }

    @Test
    public void aShopWithoutOrdersShowsTheEmptyPage() throws Exception {
        Page page = new Page();
        ShopOrderListPresenter presenter = new ShopOrderListPresenter();
        presenter.attachView(page);

        load(presenter, page, "shop-3");
        assertTrue(page.empty);
        assertTrue(page.rows.isEmpty());
    }
}
