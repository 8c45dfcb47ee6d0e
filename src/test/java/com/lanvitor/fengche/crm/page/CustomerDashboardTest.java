package com.lanvitor.fengche.crm.page;

import com.lanvitor.fengche.crm.model.DashboardViewModel;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CustomersEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** The customers' dashboard: the shop's customer count and how often they came. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class CustomerDashboardTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = CustomersEndpoints.install(BackendServer.start());
        CustomersEndpoints.listedCustomers(backend).clear();
        CustomersEndpoints.addListedCustomer(backend, "c-1", "张三", "13900000001", "H", "s-1", "S-1");
        CustomersEndpoints.addListedCustomer(backend, "c-2", "李四", "13900000002", "A", "s-2", "S-1");
        CustomersEndpoints.addListedCustomer(backend, "c-3", "王五", "13900000003", "H", "s-2", "S-1");
        CustomersEndpoints.addListedCustomer(backend, "c-4", "别店的", "13900000004", "H", "s-2", "S-2");
        CustomersEndpoints.listedCustomers(backend).get("c-2").put("arriveTimes", 1);
        CustomersEndpoints.listedCustomers(backend).get("c-3").put("arriveTimes", 3);
    }

    @Test
    public void theShopsCountsAreShown() throws Exception {
        final DashboardViewModel[] shown = new DashboardViewModel[1];
        new CustomerPagePresenter(new CustomerPageRepoImpl(), new CustomerPageContract.View() {
            @Override public void loadDataSuccess(DashboardViewModel dashboardViewModel) { shown[0] = dashboardViewModel; }
            @Override public void loadDataFail(ResponseError error) { }
            @Override public void setPresenter(CustomerPageContract.Presenter presenter) { }
        }).loadShopData("S-1");
        SdkTesting.await(() -> shown[0] != null);
        assertEquals(3, shown[0].getTotalCount());
        assertEquals(1, shown[0].getArriveNoneCount());
        assertEquals(1, shown[0].getArriveOnceCount());
        assertEquals(1, shown[0].getArriveManyCount());
    }
}
