package com.lanvitor.fengche.carunion.activity;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvitor.cardetail.CarDetailInfoActivity;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.carunion.adapter.UnionMessageAdapter;
import com.lanvitor.fengche.carunion.adapter.UnionSearchResultAdapter;
import com.lanvitor.fengche.carunion.ui.UnionRecommendStoreView;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.car.CarLibAppProxy;
import com.lanvitor.fengche.lib.car.UploadCarService;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;
import com.lanvitor.fengche.lib.car.model.assess.RecognizeInfoConvertModel;
import com.lanvitor.fengche.lib.car.view.RecordCarActivity;
import com.lanvitor.fengche.marketing.MarketingTesting;
import com.lanvitor.fengche.marketing.allperson.brokermanage.BrokerManageActivity;
import com.lanvitor.fengche.marketing.allperson.brokermanage.search.BrokerSearchActivity;
import com.lanvitor.fengche.marketing.model.specialcar.CarData;
import com.lanvitor.fengche.marketing.specialcar.adapter.SpecialCarHomeAdapter;
import com.lanvitor.fengche.marketing.specialcar.carchoice.newcar.SCNewCarChoiceActivity;
import com.lanvitor.fengche.marketing.spreadact.act.acount.SpreadAccountActivity;
import com.lanvitor.fengche.marketing.spreadact.act.events.EventsApplyDetailActivity;
import com.lanvitor.fengche.marketing.spreadact.act.events.EventsSpreadDetailActivity;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.reminderlibrary.ui.fragment.AppraisalUntreatedFragment;
import com.lanvitor.fengche.reminderlibrary.ui.fragment.SaleFollowFragment;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.ui.activity.findcar.CarDetailActivity;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;
import com.lanvitor.stub.backend.MarketingEndpoints;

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
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Screens that were empty pages, classes without view bindings and crashes on good input, each
 * opened from its caller as the app does: the union search, province choice, manage page and
 * messages; the spread event, application and account routes; both 待办事项 pages; the broker tabs; the
 * special-car cards; the car detail route; a car recorded from a scanned licence.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.carunion.activity")
public class UnionScreensTest {

    private BackendServer backend;
    private Activity from;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        System.setProperty(BackendServer.SETTING, BackendServer.start().url());
    }

    @Before
    public void signIn() {
        backend = MarketingTesting.backend();
        CoreEndpoints.install(backend);
        MarketingTesting.backend();
        CoreEndpoints.addAccount(backend, "13800000001", "secret", Collections.<String, Object>singletonMap("store", "S-1"));
        CoreEndpoints.tokens(backend).put("t-1", "13800000001");
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson("{\"id\":\"u-1\",\"loginName\":\"13800000001\","
                + "\"store\":\"S-1\",\"token\":\"t-1\",\"resources\":[\"Activities_promote_registration\"]}", User.class));
        MarketingEndpoints.unionShops(backend).clear();
        shop("S2", "城西车商", "330000");
        shop("S4", "苏州车行", "320000");
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void shop(String code, String name, String province) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("shopName", name);
        Map<String, Object> shop = new LinkedHashMap<>();
        shop.put("shopCode", code);
        shop.put("shopName", name);
        shop.put("province", province);
        shop.put("type", 2);
        shop.put("shopInfoDto", info);
        MarketingEndpoints.unionShops(backend).put(code, shop);
    }

    /** A tap, with the main thread let run first (the bindings let one tap through per frame). */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private <T extends Activity> T next(Activity on, Class<T> screen) throws Exception {
        final Intent[] started = new Intent[1];
        MarketingTesting.await(() -> (started[0] = shadowOf(on).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, started[0]).setup().get();
    }

    @Test
    public void aShopIsSearchedByNameAndFoundAgainFromTheHistory() throws Exception {
        UnionAddPartnerActivity add = Robolectric.buildActivity(UnionAddPartnerActivity.class).setup().get();
        tap(add.findViewById(R.id.ll_view_search_layout));
        UnionSearchActivity search = next(add, UnionSearchActivity.class);
        EditText words = (EditText) search.findViewById(R.id.base_toolbar_search_edit);
        words.setText("城西");
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(search.isFinishing());

        UnionSearchResultActivity results = next(search, UnionSearchResultActivity.class);
        RecyclerView list = (RecyclerView) results.findViewById(R.id.rv_union_search_result);
        UnionSearchResultAdapter found = (UnionSearchResultAdapter) list.getAdapter();
        MarketingTesting.await(() -> found.getDataList().size() == 1);
        assertEquals("S2", found.getDataList().get(0).getShopCode());

        // the results' search button reopens the search with the words, the past search listed
        tap(results.findViewById(R.id.base_toolbar_search_title));
        UnionSearchActivity again = next(results, UnionSearchActivity.class);
        assertEquals("城西", ((EditText) again.findViewById(R.id.base_toolbar_search_edit)).getText().toString());
        RecyclerView history = (RecyclerView) again.findViewById(R.id.rv_union_search_history);
        TextView past = (TextView) row(history, 0).findViewById(R.id.customer_search_history);
        assertEquals("城西", past.getText().toString());
        tap(past);
        assertEquals("城西", next(again, UnionSearchResultActivity.class).getIntent()
                .getStringExtra("UnionSearchActivity.EXTRA_UNION_SEARCH_KEY_WORDS"));
    }

    @Test
    public void aProvinceChosenBringsItsShopsAsRecommendations() throws Exception {
        CoreEndpoints.addPlace(backend, null, "320000", "江苏");
        CoreEndpoints.addPlace(backend, null, "330000", "浙江");
        CacheDataUtil.putPrefData("UnionSearchByLocationActivity.PRE_UNION_LOCATION_SELECTED", "");
        UnionAddPartnerActivity add = Robolectric.buildActivity(UnionAddPartnerActivity.class).setup().get();
        tap(add.findViewById(R.id.union_add_partner_location_search_view));
        Intent asked = shadowOf(add).getNextStartedActivity();
        UnionSearchByLocationActivity location = Robolectric.buildActivity(UnionSearchByLocationActivity.class, asked).setup().get();
        ListView provinces = (ListView) location.findViewById(R.id.lv_union_location_province);
        MarketingTesting.await(() -> provinces.getAdapter().getCount() == 2);
        provinces.performItemClick(null, 0, 0);
        assertTrue(location.isFinishing());

        shadowOf(add).receiveResult(asked, shadowOf(location).getResultCode(), shadowOf(location).getResultIntent());
        UnionRecommendStoreView recommended = (UnionRecommendStoreView) add.findViewById(
                R.id.union_add_partner_recommend_store_location_level);
        MarketingTesting.await(() -> recommended.getDataList() != null && recommended.getDataList().size() == 1);
        assertEquals("S4", recommended.getDataList().get(0).getShopCode());
    }

    @Test
    public void theUnionManageRouteOpensTheUnionAndAnApplicationIsAccepted() throws Exception {
        Map<String, Object> setting = new LinkedHashMap<>();
        setting.put("provinceName", "浙江");
        MarketingEndpoints.unionSettings(backend).put("S-1", setting);
        Map<String, Object> other = new LinkedHashMap<>();
        other.put("shopName", "城东车行");
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("id", "m1");
        message.put("type", 1);
        message.put("content", "城东车行申请与您结盟");
        message.put("dateCreate", "2026-12-01");
        message.put("shopCode", "S7");
        message.put("shopInfoDto", other);
        MarketingEndpoints.unionMessages(backend).put("m1", message);

        ProtocolJumpUtil.parseProtocolLogicalUtil(from, "dfc://open/unionManageVC");
        UnionManageActivity manage = next(from, UnionManageActivity.class);
        TextView info = (TextView) manage.findViewById(R.id.union_manage_info);
        MarketingTesting.await(() -> info.getText().toString().contains("浙江"));

        tap(manage.findViewById(R.id.union_manage_message));
        UnionMessageActivity messages = next(manage, UnionMessageActivity.class);
        RecyclerView list = (RecyclerView) messages.findViewById(R.id.rv_union_message);
        UnionMessageAdapter rows = (UnionMessageAdapter) list.getAdapter();
        MarketingTesting.await(() -> rows.getItemCount() == 1 && !rows.isLoadMoreProgressItemEnable());
        View application = row(list, 0);
        assertEquals("城东车行申请与您结盟", ((TextView) application.findViewById(R.id.tv_union_message_info)).getText().toString());
        tap(application.findViewById(R.id.btn_message_accept));
        MarketingTesting.await(() -> rows.getItemData(0).getType() == 3);
        assertTrue(MarketingEndpoints.unionAllies(backend).containsKey("S7"));
        assertEquals("联盟申请已接受", ((TextView) row(list, 0).findViewById(R.id.tv_union_message_title)).getText().toString());
    }

    @Test
    public void theSpreadEventRoutesShowTheEventAndTheApplication() throws Exception {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("activityId", "E1");
        event.put("activityTitle", "秋季车展");
        event.put("activityStatus", 2);
        event.put("checkStatus", 4);
        event.put("activityDetailsImage", "https://h5.example/e1");
        event.put("contactPerson", "王经理");
        event.put("contactPhone", "13800000000");
        MarketingEndpoints.spreadEvents(backend).put("E1", event);

        ProtocolJumpUtil.parseProtocolLogicalUtil(from, "dfc://open/activityAdvertisingActivityDetail?id=E1");
        Button apply = (Button) next(from, EventsSpreadDetailActivity.class).findViewById(R.id.btn_apply);
        MarketingTesting.await(() -> "立即报名".contentEquals(apply.getText()));
        assertTrue(apply.isEnabled());

        event.put("checkStatus", 1);
        ProtocolJumpUtil.parseProtocolLogicalUtil(from, "dfc://open/activityAdvertisingApplyDetail?id=E1");
        EventsApplyDetailActivity detail = next(from, EventsApplyDetailActivity.class);
        TextView status = (TextView) detail.findViewById(R.id.tv_event_status);
        MarketingTesting.await(() -> status.getText().length() > 0);
        assertEquals("待审核", status.getText().toString());
        assertEquals("秋季车展", ((TextView) detail.findViewById(R.id.tv_event_name)).getText().toString());
        assertEquals("联系人：王经理 13800000000", ((TextView) detail.findViewById(R.id.tv_event_contact)).getText().toString());
    }

    @Test
    public void applyingAfterTheEventDetailFailedDoesNotCrash() throws Exception {
        ProtocolJumpUtil.parseProtocolLogicalUtil(from, "dfc://open/activityAdvertisingActivityDetail?id=E404");
        EventsSpreadDetailActivity page = next(from, EventsSpreadDetailActivity.class);
        View empty = page.findViewById(R.id.empty_layout);
        MarketingTesting.await(empty::isClickable);
        page.findViewById(R.id.btn_apply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!page.isFinishing());
    }

    @Test
    public void theSpreadAccountRouteShowsTheBalance() throws Exception {
        Map<String, Object> balance = new LinkedHashMap<>();
        balance.put("balance", "1234.50");
        MarketingEndpoints.spreadAccount(backend).put("balance", balance);
        MarketingEndpoints.spreadAccount(backend).put("menu", new ArrayList<Object>());
        ProtocolJumpUtil.parseProtocolLogicalUtil(from, "dfc://open/advertisingAccountDetail");
        TextView shown = (TextView) next(from, SpreadAccountActivity.class).findViewById(R.id.tv_account_num);
        MarketingTesting.await(() -> "1234.50".contentEquals(shown.getText()));
    }

    @Test
    public void bothUntreatedPagesShowTheSalesAndAppraiserTabs() {
        for (Class<? extends FragmentActivity> page : Collections.<Class<? extends FragmentActivity>>unmodifiableList(java.util.Arrays.asList(
                com.lanvitor.fengche.dashboard.activity.UntreatedActivity.class,
                com.lanvitor.fengche.reminderlibrary.ui.activity.UntreatedActivity.class))) {
            FragmentActivity untreated = Robolectric.buildActivity(page, new Intent().putExtra("tab_type", 0)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, ((TabLayout) untreated.findViewById(R.id.combine_tab)).getTabCount());
            assertEquals(2, untreated.getSupportFragmentManager().getFragments().size());
        }
        FragmentActivity appraiser = Robolectric.buildActivity(com.lanvitor.fengche.reminderlibrary.ui.activity.UntreatedActivity.class,
                new Intent().putExtra("tab_type", 2)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(appraiser.getSupportFragmentManager().getFragments().get(0) instanceof AppraisalUntreatedFragment);
    }

    @Test
    public void aTypePickedOnOneUntreatedTabLeavesTheOtherTab() {
        FragmentActivity untreated = Robolectric.buildActivity(com.lanvitor.fengche.reminderlibrary.ui.activity.UntreatedActivity.class,
                new Intent().putExtra("tab_type", 0)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View sales = null;
        View appraiser = null;
        for (android.support.v4.app.Fragment tab : untreated.getSupportFragmentManager().getFragments()) {
            if (tab instanceof SaleFollowFragment) {
                sales = tab.getView();
            } else if (tab instanceof AppraisalUntreatedFragment) {
                appraiser = tab.getView();
            }
        }
        TextView appraiserType = (TextView) appraiser.findViewById(R.id.tv_task_type);
        String appraiserBefore = appraiserType.getText().toString();

        tap(sales.findViewById(R.id.ll_task_type));
        RecyclerView types = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.recycler_view_custom_choose);
        tap(row(types, 1));
        shadowOf(Looper.getMainLooper()).idle();
        TextView salesType = (TextView) sales.findViewById(R.id.tv_task_type);
        assertEquals("过期未跟进", salesType.getText().toString());
        assertEquals(appraiserBefore, appraiserType.getText().toString());

        tap(appraiser.findViewById(R.id.ll_task_type));
        types = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.recycler_view_custom_choose);
        tap(row(types, 2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("新商机未跟进", appraiserType.getText().toString());
        assertEquals("过期未跟进", salesType.getText().toString());
    }

    @Test
    public void theBrokerTabsShowAndTheTitleSearchOpens() {
        BrokerManageActivity brokers = Robolectric.buildActivity(BrokerManageActivity.class,
                new Intent().putExtra("AllPersonSoldCarActivity.Privacy", true)).setup().get();
        assertEquals(2, ((TabLayout) brokers.findViewById(R.id.view_tab_layout)).getTabCount());
        brokers.findViewById(R.id.base_toolbar_search_title).performClick();
        Intent search = shadowOf(brokers).getNextStartedActivity();
        assertEquals(BrokerSearchActivity.class.getName(), search.getComponent().getClassName());
        assertTrue(search.getBooleanExtra("AllPersonSoldCarActivity.Privacy", false));
    }

    @Test
    public void theSpecialCarCardsShowTheirCarAndTheSelectAllSwitchAnswers() {
        SCNewCarChoiceActivity choice = Robolectric.buildActivity(SCNewCarChoiceActivity.class).setup().get();
        CheckBox selectAll = (CheckBox) choice.findViewById(R.id.cb_select_icon);
        tap(selectAll);
        assertTrue(selectAll.isChecked());

        CarData car = new CarData();
        car.id = "c1";
        car.modelName = "宝马3系 2019款 320Li";
        car.img = "https://img.example/c1.jpg";
        SpecialCarHomeAdapter cars = new SpecialCarHomeAdapter(new ArrayList<>(Collections.singletonList(car)));
        cars.setIsLargePicMode(false);
        RecyclerView list = new RecyclerView(choice);
        list.setLayoutManager(new LinearLayoutManager(choice));
        list.setAdapter(cars);
        View card = row(list, 0).findViewById(R.id.scc_car_card);
        assertEquals("宝马3系", ((TextView) card.findViewById(R.id.tv_car_name)).getText().toString());
        assertEquals("2019款 320Li", ((TextView) card.findViewById(R.id.tv_car_model_name)).getText().toString());
    }

    @Test
    public void theCarDetailRouteOpensTheNativeCarDetail() {
        com.lanvitor.android.router.core.Router.start(from, "dfc://open/carDetail?carId=C-9");
        Intent started = shadowOf(from).getNextStartedActivity();
        CarDetailInfoActivity detail = Robolectric.buildActivity(CarDetailInfoActivity.class, started).setup().get();
        assertTrue(detail instanceof CarDetailActivity);
        assertEquals("C-9", detail.getIntent().getStringExtra("car_id"));
    }

    @Test
    public void aScannedLicenceFillsANewCarDraft() {
        LibEndpoints.install(backend);
        Application app = RuntimeEnvironment.getApplication();
        UploadCarService uploads = Robolectric.buildService(UploadCarService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, UploadCarService.class), uploads.onBind(new Intent()));
        CarLibAppProxy.getCarInfoMap().remove("RECORD_CAR");
        RecordCarActivity record = Robolectric.buildActivity(RecordCarActivity.class, new Intent()).setup().get();
        tap(record.findViewById(R.id.base_toolbar_submit));

        RecognizeInfoConvertModel licence = RecognizeInfoConvertModel.getInstance();
        licence.setRemoteUri("https://img.example/licence.jpg");
        licence.setVehiclePlateNumber("浙A12345");
        LocalBroadcastManager.getInstance(record).sendBroadcast(new Intent("CreateAssess.DRIVING_LICENCE_ASSESS")
                .putExtra("CreateAssess.MODEL_INFO_FROM_SCAN_LICENCE", licence));
        shadowOf(Looper.getMainLooper()).idle();

        CarInforModel car = (CarInforModel) CarLibAppProxy.getCarInfoMap().get("RECORD_CAR");
        assertEquals("浙A12345", car.getPlateNumber());
        assertEquals(1, car.getPictures().size());
        assertEquals("vehicle_licence", car.getPictures().get(0).getType());
    }
}
