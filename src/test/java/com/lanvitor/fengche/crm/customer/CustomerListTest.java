package com.lanvitor.fengche.crm.customer;

import com.lanvitor.fengche.crm.model.CustomerItemInfoDTO;
import com.lanvitor.fengche.crm.model.Page;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CustomersEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The customer list: the store's customers through the level, seller and search filters, page by page. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class CustomerListTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = CustomersEndpoints.install(BackendServer.start());
    }

    @Before
    public void setUp() {
        CustomersEndpoints.listedCustomers(backend).clear();
        CustomersEndpoints.addListedCustomer(backend, "c-1", "张三", "13900000001", "H", "s-1", "S-1");
        CustomersEndpoints.addListedCustomer(backend, "c-2", "李四", "13900000002", "A", "s-2", "S-1");
        CustomersEndpoints.addListedCustomer(backend, "c-3", "王五", "13900000003", "H", "s-2", "S-1");
        CustomersEndpoints.addListedCustomer(backend, "c-4", "别店的", "13900000004", "H", "s-2", "S-2");
    }

    /** The list page as the presenter sees it. */
    static class ListPage implements CustomerListContract.View {
        Page<CustomerItemInfoDTO> data;

        @Override
        public void loadCustomerSuccess(Page<CustomerItemInfoDTO> data, int page) {
            this.data = data;
        }

        @Override
        public void loadCustomerFailed(ResponseError responseError, int page) {
        }

        @Override
        public void setPresenter(CustomerListContract.Presenter presenter) {
        }
    }

    private static Page<CustomerItemInfoDTO> load(CustomerQuery query, int page, int pageSize) throws Exception {
        final ListPage view = new ListPage();
        new CustomerListPresenter(view, new CustomerListRepoImpl()).loadCustomerList(query, page, pageSize);
        SdkTesting.await(() -> view.data != null);
        return view.data;
    }

    private static List<String> names(Page<CustomerItemInfoDTO> page) {
        List<String> names = new ArrayList<>();
        for (CustomerItemInfoDTO item : page.getItems()) {
            names.add(item.getUser_name());
        }
        return names;
    }

    @Test
    public void theFiltersNarrowTheStoresCustomers() throws Exception {
        CustomerQuery.Builder store = new CustomerQuery.Builder().setShopCode("S-1");
        assertEquals(Arrays.asList("张三", "李四", "王五"), names(load(store.build(), 1, 10)));

        CustomerQuery hot = new CustomerQuery.Builder().setShopCode("S-1").setLevel(Collections.singletonList("H")).build();
        assertEquals(Arrays.asList("张三", "王五"), names(load(hot, 1, 10)));

        CustomerQuery hotOfS2 = new CustomerQuery.Builder().setShopCode("S-1").setLevel(Collections.singletonList("H"))
                .setBelongSaleses(Collections.singletonList("s-2")).build();
        assertEquals(Collections.singletonList("王五"), names(load(hotOfS2, 1, 10)));

        CustomerQuery byPhone = new CustomerQuery.Builder().setShopCode("S-1").setSearch("0002").build();
        assertEquals(Collections.singletonList("李四"), names(load(byPhone, 1, 10)));
    }

    @Test
    public void theSecondPageHoldsWhatTheFirstLeftOut() throws Exception {
        CustomerQuery hot = new CustomerQuery.Builder().setShopCode("S-1").setLevel(Collections.singletonList("H")).build();
        Page<CustomerItemInfoDTO> second = load(hot, 2, 1);
        assertEquals(2, second.getTotalNumber());
        assertEquals(Collections.singletonList("王五"), names(second));
    }
}
