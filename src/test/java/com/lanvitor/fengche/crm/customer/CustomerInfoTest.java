package com.lanvitor.fengche.crm.customer;

import android.os.Parcel;

import com.lanvitor.fengche.crm.model.CustomerDetailVM;
import com.lanvitor.fengche.crm.model.TrackView;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerBaseInfo;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.CustomerInfo;
import com.lanvitor.fengche.crm.model.CustomerValidateResult;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CustomersEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The customer page's data: a known customer's base info, an unknown customer refused. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class CustomerInfoTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = CustomersEndpoints.install(BackendServer.start());
        CustomersEndpoints.addListedCustomer(backend, "c-1", "张三", "13900000001", "H", "s-1", "S-1");
    }

    /** The customer page as the presenter sees it. */
    static class InfoPage implements CustomerInfoContract.View {
        CustomerDetailVM detail;
        ResponseError error;

        @Override public void refreshCustomerInfo(CustomerDetailVM customerDetailVM) { detail = customerDetailVM; }
        @Override public void refreshCustomerInfoFail(ResponseError responseError) { error = responseError; }
        @Override public void changeBelongSaleSuccess(String changeId, String changeName) { }
        @Override public void changeBelongSaleFailed(ResponseError responseError, String changeId) { }
        @Override public void loadUserRoadSuccess(List<TrackView> data, int page) { }
        @Override public void loadUserRoadFailed(ResponseError responseError, int page) { }
        @Override public void deleteCustomerSuccess() { }
        @Override public void deleteCustomerFailed(ResponseError responseError) { }
        @Override public void addReplySuccess(int position, String replay) { }
        @Override public void addReplyFailed(ResponseError e) { }
        @Override public void addPhoneSuccess(CustomerValidateResult result, String phone, CustomerInfo customerInfo) { }
        @Override public void addPhoneFail(ResponseError e) { }
        @Override public void setPresenter(CustomerInfoContract.Presenter presenter) { }
    }

    private static InfoPage load(String customerId) throws Exception {
        final InfoPage page = new InfoPage();
        new CustomerInfoPresenter(customerId, page, new CustomerInfoRepoImpl()).loadCustomerInfo();
        SdkTesting.await(() -> page.detail != null || page.error != null);
        return page;
    }

    @Test
    public void aKnownCustomersInfoIsShown() throws Exception {
        InfoPage page = load("c-1");
        assertNull(page.error);
        assertEquals("张三", page.detail.getCustomerBaseInfo().getName());
        assertEquals("13900000001", page.detail.getCustomerBaseInfo().getPhone());
        assertEquals("s-1", page.detail.getCustomerBaseInfo().getBelongSales());
    }

    /** The base info passed on in an intent (parcelled) keeps the track list's user id and the names shown. */
    @Test
    public void aCustomersInfoPassedOnKeepsItsUserIdAndNames() throws Exception {
        CustomerBaseInfo info = load("c-1").detail.getCustomerBaseInfo();
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        CustomerBaseInfo passed = CustomerBaseInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("c-1", passed.getCrmUserId());
        assertEquals(info.getBelongSalesName(), passed.getBelongSalesName());
        assertEquals(info.getSourceName(), passed.getSourceName());
        assertEquals("张三", passed.getName());
    }

    @Test
    public void anUnknownCustomerIsRefused() throws Exception {
        InfoPage page = load("c-404");
        assertNull(page.detail);
        assertNotNull(page.error);
    }
}
