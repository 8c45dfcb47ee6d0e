package com.lanvitor.fengche.crm;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.common.CustomerType;
import com.lanvitor.fengche.crm.customer.CustomerInfoActivityV2;
import com.lanvitor.fengche.crm.demand.ModifySellDemandActivity;
import com.lanvitor.fengche.crm.customer.FollowedCustomerActivity;
import com.lanvitor.fengche.crm.model.TrackView;
import com.lanvitor.fengche.crm.views.CustomerFollowRecordTab;
import com.lanvitor.fengche.crm.demand.ModifyBuyCarDemandActivity;
import com.lanvitor.fengche.crm.page.taskremind.TaskRemindActivity;
import com.lanvitor.fengche.crm.service.CustomerApi;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.reminderlibrary.ui.activity.OutDateVisitActivity;
import com.lanvitor.fengche.reminderlibrary.ui.activity.ReturnVisitActivity;
import com.lanvitor.fengche.rnlibrary.FCRNActivity;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.addcustomerlibrary.AddCustomerHelper;
import com.lanvitor.fengche.sdk.addcustomerlibrary.api.FollowRecordApi;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerBaseInfo;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerDetail;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerFollow;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.Follow;
import com.lanvitor.fengche.ui.activity.workbench.customer.CustomerActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.CustomersEndpoints;
import com.lanvitor.stub.backend.ScreensEndpoints;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The customer screens, signed in: what was saved for a customer shows on its list row, its page, its visits and tasks. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class CustomerScreensTest {

    private static final long DAY = 86400000L;
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = CustomersEndpoints.install(ScreensEndpoints.register());
        CoreEndpoints.install(backend);
        SdkEndpoints.install(backend);
    }

    @Before
    public void signIn() {
        CustomersEndpoints.listedCustomers(backend).clear();
        CustomersEndpoints.follows(backend).clear();
        CustomersEndpoints.buyDemands(backend).clear();
        CoreEndpoints.addAccount(backend, "13800000031", "secret31", Collections.<String, Object>singletonMap("store", "S-1"));
        CoreEndpoints.tokens(backend).put("t-31", "13800000031");
        Map<String, Object> seller = new LinkedHashMap<>();
        seller.put("store", "S-1");
        seller.put("nickName", "王销售");
        CoreEndpoints.addAccount(backend, "13800000032", "secret32", seller);
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson("{\"id\":\"u-13800000031\",\"loginName\":\"13800000031\","
                + "\"store\":\"S-1\",\"token\":\"t-31\",\"resources\":[\"APP-USER-MANAGER\",\"CRM-USER-DEMAND\"]}", User.class));
    }

    private static String shown(Activity page) {
        return SdkTesting.shown(page, 5000);
    }

    /** The view showing exactly the text, or null. */
    private static View showing(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        View found = null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = showing(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }

    public static String saveCustomer(String name, String phone, String belongSales) throws Exception {
        CustomerBaseInfo customer = new CustomerBaseInfo();
        customer.setName(name);
        customer.setPhone(phone);
        customer.setSource("walk-in");
        customer.setLevel("A");
        customer.setBelongSales(belongSales);
        CustomerDetail detail = new CustomerDetail();
        detail.setCustomer(customer);
        return RetrofitFactory.getCrmInstance().create(CustomerApi.class).saveCustomer(detail).execute()
                .body().getData().getCustomer().getId();
    }

    public static void follow(String customerId, String text, long returnVisitDate) throws Exception {
        CustomerBaseInfo who = new CustomerBaseInfo();
        who.setCustomerId(customerId);
        Follow follow = new Follow();
        follow.setText(text);
        follow.setReturnVisitDate(returnVisitDate);
        CustomerFollow record = new CustomerFollow();
        record.setCustomerFollow(who);
        record.setFollow(follow);
        assertTrue(AddCustomerHelper.getCrmRetrofit().create(FollowRecordApi.class).saveFollowRecord(record, 1).execute().isSuccessful());
    }

    @Test
    public void aSavedCustomerIsListedWithItsSellerAndTheDayItWasCreated() throws Exception {
        saveCustomer("赵六", "13900000061", "u-13800000032");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerActivity.class)
                .putExtra("customer_type", CustomerType.All.ordinal());
        CustomerActivity list = Robolectric.buildActivity(CustomerActivity.class, intent).setup().get();
        SdkTesting.await(() -> shown(list).contains("赵六|"));
        assertTrue(shown(list), shown(list).contains("|销售归属：王销售|"));
        assertTrue(shown(list), shown(list).contains("|" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " 创建|"));
    }

    @Test
    public void theCustomerPageShowsItsLevelSellerAndTheBuyDemandAddedOnIt() throws Exception {
        String id = saveCustomer("钱七", "13900000071", "u-13800000032");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerInfoActivityV2.class)
                .putExtra(CustomerInfoActivityV2.KEY_CUSTOMER_ID, id);
        CustomerInfoActivityV2 page = Robolectric.buildActivity(CustomerInfoActivityV2.class, intent).setup().get();
        SdkTesting.await(() -> shown(page).contains("钱七|"));
        assertEquals("A级", ((TextView) page.findViewById(R.id.customer_head_info_level)).getText().toString());
        assertEquals("销售:王销售", ((TextView) page.findViewById(R.id.customer_head_info_seller)).getText().toString());

        // the buy demand tab
        ((android.support.design.widget.TabLayout) page.findViewById(R.id.customer_info_tabs)).getTabAt(0).select();
        page.findViewById(R.id.customer_info_demand_buy_modify).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent asked = shadowOf(page).getNextStartedActivityForResult().intent;
        ModifyBuyCarDemandActivity demand = Robolectric.buildActivity(ModifyBuyCarDemandActivity.class, asked).setup().get();
        ((EditText) demand.findViewById(R.id.et_lower_price)).setText("10");
        ((EditText) demand.findViewById(R.id.et_upper_price)).setText("15");
        demand.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(demand::isFinishing);
        shadowOf(page).receiveResult(asked, shadowOf(demand).getResultCode(), shadowOf(demand).getResultIntent());

        SdkTesting.await(() -> shown(page).contains("|10-15万|"));
    }

    @Test
    public void aSellDemandAddedOnTheCustomerPageIsListedAndCountedOnItsTab() throws Exception {
        String id = saveCustomer("周九", "13900000091", "u-13800000032");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerInfoActivityV2.class)
                .putExtra(CustomerInfoActivityV2.KEY_CUSTOMER_ID, id);
        CustomerInfoActivityV2 page = Robolectric.buildActivity(CustomerInfoActivityV2.class, intent).setup().get();
        SdkTesting.await(() -> shown(page).contains("周九|"));
        android.support.design.widget.TabLayout tabs = page.findViewById(R.id.customer_info_tabs);
        tabs.getTabAt(1).select();
        page.findViewById(R.id.empty_view_add_sell_car_demand).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent asked = shadowOf(page).getNextStartedActivityForResult().intent;
        ModifySellDemandActivity demand = Robolectric.buildActivity(ModifySellDemandActivity.class, asked).setup().get();
        ((EditText) demand.findViewById(R.id.sell_car_demand_edit_car_distance)).setText("3.5");
        ((EditText) demand.findViewById(R.id.sell_car_demand_edit_car_num)).setText("浙A12345");
        ((EditText) demand.findViewById(R.id.sell_car_demand_edit_car_mind_price)).setText("8");
        demand.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(demand::isFinishing);
        shadowOf(page).receiveResult(asked, shadowOf(demand).getResultCode(), shadowOf(demand).getResultIntent());

        SdkTesting.await(() -> shown(page).contains("|3.50万公里 | 心理价8.00万|"));
        assertEquals("卖车需求(1)", tabs.getTabAt(1).getText().toString());
    }

    /** 删除 from the customer page's more, confirmed, removes the customer and closes the page. */
    @Test
    public void aCustomerDeletedFromItsPageIsNoLongerListed() throws Exception {
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson("{\"id\":\"u-13800000031\",\"loginName\":\"13800000031\","
                + "\"store\":\"S-1\",\"token\":\"t-31\",\"resources\":[\"APP-USER-MANAGER\",\"APP-USER_DETAIL-DELETE_USER\"]}", User.class));
        String id = saveCustomer("郑十一", "13900000111", "u-13800000032");
        CustomerInfoActivityV2 page = Robolectric.buildActivity(CustomerInfoActivityV2.class, new Intent(RuntimeEnvironment.getApplication(),
                CustomerInfoActivityV2.class).putExtra(CustomerInfoActivityV2.KEY_CUSTOMER_ID, id)).setup().get();
        SdkTesting.await(() -> shown(page).contains("郑十一|"));
        SdkTesting.tap(page, page.findViewById(R.id.customer_info_title_more));
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        SdkTesting.layOut(menu, 1920);
        View delete = showing(menu, "删除车辆");
        while (!delete.isClickable()) {
            delete = (View) delete.getParent();
        }
        delete.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View prompt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        SdkTesting.layOut(prompt, 1920);
        showing(prompt, "确定").performClick();
        SdkTesting.await(page::isFinishing);
        assertEquals("客户删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(!CustomersEndpoints.listedCustomers(backend).containsKey(id));
    }

    @Test
    public void theFollowedCustomersShowTheirNextVisit() throws Exception {
        String id = saveCustomer("孙八", "13900000081", null);
        follow(id, "下周来看车", System.currentTimeMillis() + 3 * DAY);
        FollowedCustomerActivity followed = Robolectric.buildActivity(FollowedCustomerActivity.class).setup().get();
        SdkTesting.await(() -> shown(followed).contains("孙八|"));
        assertTrue(shown(followed), shown(followed).contains("|3天后回访|"));
    }

    @Test
    public void anOverdueVisitReminderRowOpensItsCustomer() throws Exception {
        String id = saveCustomer("周九", "13900000091", null);
        follow(id, "约了昨天回访", System.currentTimeMillis() - DAY);
        ReturnVisitActivity visits = Robolectric.buildActivity(ReturnVisitActivity.class).setup().get();
        SdkTesting.await(() -> showing(visits.getWindow().getDecorView(), "有1条回访提醒已过期") != null);
        visits.findViewById(R.id.layout_reminder_root).performClick();
        Intent overdue = shadowOf(visits).getNextStartedActivity();
        Activity list = Robolectric.buildActivity(OutDateVisitActivity.class, overdue).setup().get();
        SdkTesting.await(() -> showing(list.getWindow().getDecorView(), "周九") != null);
        View row = showing(list.getWindow().getDecorView(), "周九");
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FCRNActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFollowUpWithoutAVisitDateIsNoTask() throws Exception {
        String id = saveCustomer("吴十", "13900000101", null);
        follow(id, "电话没接", 0);
        TaskRemindActivity tasks = Robolectric.buildActivity(TaskRemindActivity.class,
                new Intent().putExtra("customer", "{\"customerId\":\"" + id + "\"}")).setup().get();
        Fragment toDo = tasks.getSupportFragmentManager().getFragments().get(0);
        SdkTesting.await(() -> showing(toDo.getView(), "还没有对该客户设置回访") != null);
        assertEquals(0, ((RecyclerView) toDo.getView().findViewById(R.id.task_remind_pager_list)).getAdapter().getItemCount());
    }

    /** The pages the follow record list asks for, in order. */
    public static class FollowPagesAsked {
        final List<Integer> pages = new ArrayList<>();

        public void onEvent(CustomerFollowRecordTab.LoadMoreEvent event) {
            pages.add(event.page);
        }
    }

    /** When the second page of follow records fails to load, the next scroll to the end asks for that page again. */
    @Test
    public void aFollowRecordPageThatFailedIsAskedForAgain() {
        CustomerFollowRecordTab tab = new CustomerFollowRecordTab(RuntimeEnvironment.getApplication());
        List<TrackView> firstPage = new ArrayList<>();
        for (int i = 0; i < CustomerFollowRecordTab.PAGE_SIZE; i++) {
            firstPage.add(SingleInstanceUtils.getGsonInstance().fromJson("{\"id\":\"t-" + i + "\",\"category\":\"跟进\","
                    + "\"title\":\"电话\",\"text\":\"第" + i + "次跟进\"}", TrackView.class));
        }
        tab.setRecyclerViewHeight(300);
        tab.setData(firstPage);
        tab.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        tab.layout(0, 0, 480, 300);
        RecyclerView list = tab.findViewById(R.id.customer_follow_record_list);
        FollowPagesAsked asked = new FollowPagesAsked();
        EventBus.getDefault().register(asked);
        try {
            list.scrollBy(0, 100000);   // to the end: page 2 is asked for, and it fails (no addData follows)
            list.scrollBy(0, -200);
            list.scrollBy(0, 100000);   // to the end again
        } finally {
            EventBus.getDefault().unregister(asked);
        }
        assertEquals(Arrays.asList(2, 2), asked.pages);
    }
}
