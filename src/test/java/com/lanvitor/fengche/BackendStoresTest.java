package com.lanvitor.fengche;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.crm.customer.CustomerListContract;
import com.lanvitor.fengche.crm.customer.CustomerListPresenter;
import com.lanvitor.fengche.crm.customer.CustomerListRepoImpl;
import com.lanvitor.fengche.crm.customer.CustomerQuery;
import com.lanvitor.fengche.crm.model.CustomerItemInfoDTO;
import com.lanvitor.fengche.crm.model.Page;
import com.lanvitor.fengche.crm.service.CustomerApi;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.detecting.api.DetectingApi;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.addcustomerlibrary.AddCustomerHelper;
import com.lanvitor.fengche.sdk.addcustomerlibrary.api.FollowRecordApi;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerBaseInfo;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerDetail;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerFollow;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.Follow;
import com.lanvitor.fengche.sdk.fcorderlibrary.FcOrderRouterUtil;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.SaleOrderDetailActivity;
import com.lanvitor.fengche.sdk.settinglibrary.common.ui.activity.ChangePWActivity;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.service.LoginApi;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.CustomersEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;
import com.lanvitor.stub.backend.LibsEndpoints;
import com.lanvitor.stub.backend.ScreensEndpoints;
import com.lanvitor.stub.backend.SdkEndpoints;
import com.lanvitor.sysmsglib.SysMsgSdk;
import com.lanvitor.sysmsglib.entity.TypeEntity;
import com.lanvitor.sysmsglib.ui.MsgListActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What one call or screen stores on the backend stand-in, another shows: customers, passwords, messages. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.sysmsglib")
public class BackendStoresTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = CustomersEndpoints.install(ScreensEndpoints.register());
        SdkEndpoints.install(backend);
        LibEndpoints.install(backend);
        LibsEndpoints.register(backend);
    }

    @Before
    public void signIn() {
        CoreEndpoints.addAccount(backend, "13800000021", "secret21", Collections.<String, Object>singletonMap("store", "S-1"));
        CoreEndpoints.tokens(backend).put("t-21", "13800000021");
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson("{\"id\":\"u-21\",\"loginName\":\"13800000021\","
                + "\"store\":\"S-1\",\"token\":\"t-21\"}", User.class));
    }

    private static List<String> listedNames() throws Exception {
        final List<String> names = new ArrayList<>();
        final boolean[] loaded = {false};
        new CustomerListPresenter(new CustomerListContract.View() {
            @Override
            public void loadCustomerSuccess(Page<CustomerItemInfoDTO> data, int page) {
                for (CustomerItemInfoDTO item : data.getItems()) {
                    names.add(item.getUser_name());
                }
                loaded[0] = true;
            }

            @Override
            public void loadCustomerFailed(ResponseError responseError, int page) {
            }

            @Override
            public void setPresenter(CustomerListContract.Presenter presenter) {
            }
        }, new CustomerListRepoImpl()).loadCustomerList(new CustomerQuery.Builder().setShopCode("S-1").build(), 1, 50);
        SdkTesting.await(() -> loaded[0]);
        return names;
    }

    private static int unread(String type) throws Exception {
        final int[] count = {-1};
        SysMsgSdk.getTypesData(null, "dafengche", new SysMsgSdk.MsgTypesCallback() {
            @Override
            public void onGetTypesDataSuccess(TypeEntity[] types) {
                for (TypeEntity t : types) {
                    count[0] = type.equals(t.code) ? t.unReadCount : count[0];
                }
            }

            @Override
            public void onGetTypesDataFail(String s) {
            }
        });
        SdkTesting.await(() -> count[0] >= 0);
        return count[0];
    }

    @Test
    public void aCustomerSavedByTheAddFormIsListedOpensAndItsFollowUpBecomesATask() throws Exception {
        CustomerBaseInfo customer = new CustomerBaseInfo();
        customer.setName("赵六");
        customer.setPhone("13900000066");
        customer.setSource("walk-in");
        customer.setLevel("H");
        CustomerDetail detail = new CustomerDetail();
        detail.setCustomer(customer);
        String id = RetrofitFactory.getCrmInstance().create(CustomerApi.class).saveCustomer(detail).execute()
                .body().getData().getCustomer().getId();

        assertTrue(listedNames().contains("赵六"));
        FollowRecordApi follows = AddCustomerHelper.getCrmRetrofit().create(FollowRecordApi.class);
        assertEquals("u-13800000021", follows.getCustomerInfo(id).execute().body().getData().getCustomerView().getBelongSales());

        CustomerBaseInfo who = new CustomerBaseInfo();
        who.setCustomerId(id);
        Follow follow = new Follow();
        follow.setText("周六来看车");
        follow.setReturnVisitDate(System.currentTimeMillis() + 86400000L);
        CustomerFollow record = new CustomerFollow();
        record.setCustomerFollow(who);
        record.setFollow(follow);
        assertTrue(follows.saveFollowRecord(record, 1).execute().isSuccessful());

        assertEquals("周六来看车", follows.getFollowTask(id, 0, 1, 10).execute().body().getData().getItems().get(0).getText());
    }

    @Test
    public void aChangedPasswordSignsInAndTheOldOneNoLonger() throws Exception {
        ChangePWActivity page = Robolectric.buildActivity(ChangePWActivity.class).setup().get();
        ((EditText) page.findViewById(R.id.setting_change_pw_oldPassword)).setText("secret21");
        ((EditText) page.findViewById(R.id.setting_change_pw_newPassword)).setText("fresh21");
        ((EditText) page.findViewById(R.id.setting_change_pw_confirmPassword)).setText("fresh21");
        page.findViewById(R.id.btn_save).performClick();
        SdkTesting.await(page::isFinishing);

        LoginApi login = RetrofitFactory.getDefault().create(LoginApi.class);
        assertTrue(login.checkLoginInputInfo("13800000021", "fresh21").execute().body().isSuccess());
        assertFalse(login.checkLoginInputInfo("13800000021", "secret21").execute().body().isSuccess());
    }

    @Test
    public void aMessageReadInItsListLowersItsTypesUnreadCount() throws Exception {
        ScreensEndpoints.addMsgType(backend, "trade", "交易消息", 2, "订单已付款");
        assertEquals(2, unread("trade"));

        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        SysMsgSdk.openMsgList(main, "trade", 10, "交易消息", false);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MsgListActivity list = Robolectric.buildActivity(MsgListActivity.class, started).setup().get();
        final ListView rows = list.findViewById(com.lanvitor.sysmsglib.R.id.lv_msg);
        SdkTesting.await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);

        SdkTesting.await(() -> unread("trade") == 1);
    }

    @Test
    public void aCarWithoutAReportAnswersThatNoneExists() throws Exception {
        assertFalse(RetrofitFactory.getErpInstance().create(DetectingApi.class).getCarInfoAndReport("car-none").execute()
                .body().getData().getInfo().isIsExist());
    }

    @Test
    public void anOrderRowOpensItsSaleOrderDetail() throws Exception {
        Map<String, Object> order = SdkEndpoints.addOrder(backend, "car_sale_order", "reserve", "RESALE", "宝马3系", "张三");
        @SuppressWarnings("unchecked")
        Map<String, Object> row = (Map<String, Object>) order.get("entity");
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();

        FcOrderRouterUtil.openRawNativeProtocol(list, (String) row.get("detail_url"));

        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SaleOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(Long.parseLong((String) row.get("id")), detail.getLongExtra("order_id", 0));
    }
}
