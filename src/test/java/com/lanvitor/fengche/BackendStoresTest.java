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

import okhttp3.Request;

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
        com.lanvitor.stub.backend.CarListEndpoints.register();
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

    /** The password change and the login check send the passwords in their body, not in the address that servers log. */
    @Test
    public void passwordsStayOutOfTheAddress() {
        LoginApi login = RetrofitFactory.getDefault().create(LoginApi.class);
        Request change = login.changePwd("13800000021", "secret21", "fresh21", "fresh21").request();
        Request check = login.checkLoginInputInfo("13800000021", "fresh21").request();
        assertEquals("POST", change.method());
        assertEquals("POST", check.method());
        assertFalse(change.url().toString().contains("secret21") || change.url().toString().contains("fresh21"));
        assertFalse(check.url().toString().contains("fresh21"));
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

    @Test
    @SuppressWarnings("unchecked")
    public void aSubscriptionSavedInTheEditorListsOnBothSubscriptionPagesWithItsMarketCars() throws Exception {
        List<Map<String, String>> market = (List<Map<String, String>>) backend.store.get(LibsEndpoints.MARKET_CARS);
        market.clear();
        market.add(marketCar("m-1", "宝马3系 2019款", "15"));
        market.add(marketCar("m-2", "奔驰S级 2020款", "80"));
        Intent intent = com.lanvitor.sdk.subscribe.activity.AddAndEditSubsActivity.newIntent(RuntimeEnvironment.getApplication()).putExtra("sourceType", "1");
        Activity editor = Robolectric.buildActivity(com.lanvitor.sdk.subscribe.activity.AddAndEditSubsActivity.class, intent).setup().get();
        ((EditText) editor.findViewById(com.lanvitor.sdk.subscribe.R.id.et_price_min)).setText("5");
        ((EditText) editor.findViewById(com.lanvitor.sdk.subscribe.R.id.et_price_max)).setText("20");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        editor.findViewById(com.lanvitor.sdk.subscribe.R.id.btn_submit).performClick();
        SdkTesting.await(() -> shadowOf(editor).peekNextStartedActivity() != null);

        Activity list = Robolectric.buildActivity(com.lanvitor.sdk.subscribe.activity.MySubsListActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        final android.support.v7.widget.RecyclerView rows = (android.support.v7.widget.RecyclerView) list.findViewById(com.lanvitor.sdk.subscribe.R.id.recyclerview_sublist);
        SdkTesting.await(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 2000);
        assertEquals("在售1台", ((android.widget.TextView) rows.getChildAt(0).findViewById(com.lanvitor.sdk.subscribe.R.id.tv_onsalenum)).getText().toString());
        assertEquals("宝马3系 2019款", ((android.widget.TextView) rows.getChildAt(0).findViewById(com.lanvitor.sdk.subscribe.R.id.tv_model)).getText().toString());

        Activity manage = Robolectric.buildActivity(com.lanvitor.subscribe.activity.ManageSubscribeActivity.class).setup().get();
        final ListView subscribed = (ListView) manage.findViewById(android.R.id.list);
        SdkTesting.await(() -> ((android.widget.HeaderViewListAdapter) subscribed.getAdapter()).getWrappedAdapter().getCount() == 1);
        android.view.View row = ((android.widget.HeaderViewListAdapter) subscribed.getAdapter()).getWrappedAdapter().getView(0, null, subscribed);
        assertEquals("5-20万", ((android.widget.TextView) row.findViewById(com.subscribe.R.id.tv_main_title)).getText().toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theSourceMarketCountsItsAuctionCarsAndClues() throws Exception {
        List<Map<String, String>> market = (List<Map<String, String>>) backend.store.get(LibsEndpoints.MARKET_CARS);
        market.clear();
        market.add(marketCar("m-3", "本田雅阁 2019款", "15"));
        market.get(0).put("auction", "auctioning");
        market.add(marketCar("m-4", "丰田凯美瑞 2018款", "13"));
        market.get(1).put("clue", "1");

        Activity page = Robolectric.buildActivity(com.lanvitor.fengche.ui.activity.workbench.FindCarSourceActivity.class).setup().get();
        final android.widget.TextView auction = (android.widget.TextView) page.findViewById(R.id.tv_find_car_source_snapshot_info);
        final android.widget.TextView clues = (android.widget.TextView) page.findViewById(R.id.tv_grab_car_info);
        final android.widget.TextView all = (android.widget.TextView) page.findViewById(R.id.tv_find_car_source_all_car_info);
        SdkTesting.await(() -> clues.getText().length() > 0 && auction.getText().length() > 0 && all.getText().length() > 0);
        assertEquals("共有1辆车拍卖中", auction.getText().toString());
        assertEquals("共有1辆车源", clues.getText().toString());
        assertEquals("共有2辆车，今日新增0辆", all.getText().toString());
    }

    @Test
    @Config(instrumentedPackages = {"com.lanvitor.sysmsglib", "com.lanvitor.fengche.lib.car.view"})
    public void aCarRecordedOnTheRecordScreenIsListedInTheShopsStock() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        com.lanvitor.fengche.lib.car.UploadCarService uploads = Robolectric.buildService(com.lanvitor.fengche.lib.car.UploadCarService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new android.content.ComponentName(app, com.lanvitor.fengche.lib.car.UploadCarService.class), uploads.onBind(new Intent()));
        com.lanvitor.fengche.lib.car.CarLibAppProxy.getCarInfoMap().put("RECORD_CAR", new com.lanvitor.fengche.lib.car.model.assess.CarInforModel());
        com.lanvitor.fengche.lib.car.view.RecordCarActivity screen = Robolectric.buildActivity(com.lanvitor.fengche.lib.car.view.RecordCarActivity.class, new Intent()).setup().get();
        ((EditText) screen.findViewById(com.lanvitor.fengche.lib.car.R.id.record_car_et_vin_code)).setText("LSVAM4187C2184899");
        ((android.widget.RadioButton) screen.findViewById(com.lanvitor.fengche.lib.car.R.id.rb_create_record_car_new_type_2)).setChecked(true);
        ((EditText) screen.findViewById(com.lanvitor.fengche.lib.car.R.id.record_car_et_millage)).setText("0.5");
        com.lanvitor.fengche.event.findcar.SelectEvent model = new com.lanvitor.fengche.event.findcar.SelectEvent();
        model.setBrand(brand("B1", "大众"));
        model.setSeries(brand("S1", "帕萨特"));
        model.setModel(brand("M1", "2019款 330TSI 豪华版"));
        tap(screen, com.lanvitor.fengche.lib.car.R.id.record_car_ll_brand_type);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("car_type", model));
        tap(screen, com.lanvitor.fengche.lib.car.R.id.record_car_ll_car_color);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("DICT_CODE", "C01").putExtra("DICT_NAME", "白色"));
        tap(screen, com.lanvitor.fengche.lib.car.R.id.record_car_rl_submit);
        SdkTesting.await(() -> !LibEndpoints.cars(backend).isEmpty());

        com.lanvitor.fengche.model.findcar.CarAndCount listed = RetrofitFactory.getErpInstance().create(com.lanvitor.fengche.api.findcar.AppCarApi.class)
                .searchCar(false, "LSVAM4187C2184899", "S-1", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", 1, 10).execute().body().getData();
        assertEquals(1, listed.getTotalNumber());
        assertEquals("大众 帕萨特 2019款 330TSI 豪华版", listed.getItems().get(0).getName());
        assertEquals("LSVAM4187C2184899", listed.getItems().get(0).getVin());
    }

    private static com.lanvitor.fengche.model.findcar.Brand brand(String code, String name) {
        com.lanvitor.fengche.model.findcar.Brand brand = new com.lanvitor.fengche.model.findcar.Brand();
        brand.setCode(code);
        brand.setName(name);
        return brand;
    }

    /** A tap, with the main thread let run first (the bindings let one tap through per frame). */
    private static void tap(Activity screen, int id) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
    }

    private static Map<String, String> marketCar(String id, String model, String price) {
        Map<String, String> car = new java.util.LinkedHashMap<>();
        car.put("car_id", id);
        car.put("model", model);
        car.put("price", price);
        car.put("area", "北京");
        return car;
    }
}
