package com.lanvitor.fengche;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.api.stock.StockAdviceApi;
import com.lanvitor.fengche.crm.demand.BuyCarDemandDescActivity;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.stock.StockAdvice;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.sdk.settinglibrary.common.ui.activity.FeatureConfigActivity;
import com.lanvitor.fengche.ui.activity.stock.StockCustomerRequestActivity;
import com.lanvitor.fengche.ui.activity.stock.StockSettingsActivity;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.opportunitylibrary.view.activity.OpportunityActivity;
import com.lanvitor.fengche.opportunitylibrary.view.activity.OpportunityGrabActivity;
import com.lanvitor.fengche.reminderlibrary.ui.activity.ReturnVisitActivity;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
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

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shop's reminders, chances and settings, answered from what the backend stand-in holds. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class ShopJobsBackendTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = CustomersEndpoints.install(ScreensEndpoints.register());
        CarListEndpoints.register();
        SdkEndpoints.install(backend);
    }

    @Before
    public void signIn() {
        CoreEndpoints.addAccount(backend, "13800000003", "secret3", Collections.<String, Object>singletonMap("store", "S-1"));
        CoreEndpoints.tokens(backend).put("t-3", "13800000003");
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson("{\"id\":\"u-3\",\"loginName\":\"13800000003\","
                + "\"nickName\":\"周销售\",\"store\":\"S-1\",\"token\":\"t-3\"}", User.class));
    }

    /** The texts of a view and all it holds. */
    static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    private static RecyclerView list(Activity page) {
        RecyclerView list = find(page.getWindow().getDecorView());
        if (list != null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        return list;
    }

    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        RecyclerView found = null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i));
        }
        return found;
    }

    static Activity started() throws Exception {
        final Intent[] next = {null};
        SdkTesting.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup().get();
    }

    @Test
    public void theOverdueVisitsListShowsEachCustomerWithItsLevel() throws Exception {
        CustomersEndpoints.addListedCustomer(backend, "k-31", "钱先生", "13900000031", "A", "u-3", "S-1");
        CustomersEndpoints.listedCustomers(backend).get("k-31").put("returnVisitDate", System.currentTimeMillis() - 86400000L);

        ProtocolJumpUtil.toVisitRemind(Robolectric.buildActivity(Activity.class).setup().get(), 0);
        final Activity visits = started();
        assertEquals(ReturnVisitActivity.class, visits.getClass());
        // the overdue visits are listed behind 回访提醒's banner, not among its rows
        SdkTesting.await(() -> SdkTesting.shown(visits, 1920).contains("条回访提醒已过期"));
        SdkTesting.tap(visits, visits.findViewById(R.id.layout_reminder_root));
        final Activity overdue = started();
        SdkTesting.await(() -> list(overdue) != null && text(list(overdue)).contains("钱先生"));
        assertTrue(text(list(overdue)).contains("A|钱先生|"));
    }

    @Test
    public void aGrabbedChanceIsListedAsTheGrabbersOwn() throws Exception {
        CustomersEndpoints.addChance(backend, "ch-32", "sell", "k-32", "吴女士", null).put("isGrab", 1);

        final Activity grab = Robolectric.buildActivity(OpportunityGrabActivity.class,
                new Intent().putExtra("tab_type", 1)).setup().get();
        SdkTesting.await(() -> list(grab) != null && text(list(grab)).contains("抢单"));
        list(grab).getChildAt(0).findViewById(R.id.tv_option_right_name).performClick();
        SdkTesting.await(() -> "13800000003".equals(CustomersEndpoints.chances(backend).get("ch-32").get("belongSales")));

        // the grab opened the customer's detail (once its answer reached the page); then the seller's own chances
        SdkTesting.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            continue;
        }
        OpportunityActivity.ReminderToOpportunity.toSaleOpportunity(grab, "13800000003", "周销售");
        final Activity mine = started();
        SdkTesting.await(() -> list(mine) != null && text(list(mine)).contains("吴女士"));
    }

    /** A buy demand of a listed customer of shop S-1, wanting the series given. */
    private static void wants(String customerId, String name, String level, String series, String seriesName) {
        CustomersEndpoints.addListedCustomer(backend, customerId, name, "139000000" + customerId.substring(2), level, "u-3", "S-1");
        Map<String, Object> wanted = new LinkedHashMap<>();
        wanted.put("series", series);
        wanted.put("seriesName", seriesName);
        Map<String, Object> demand = new LinkedHashMap<>();
        demand.put("customerId", customerId);
        demand.put("budgetFrom", 10.0);
        demand.put("budgetTo", 20.0);
        demand.put("brandSeries", Collections.singletonList(wanted));
        CustomersEndpoints.buyDemands(backend).put("bd-" + customerId, demand);
    }

    @Test
    public void aCustomersBuyDemandListsTheCarsOnSaleOfEachWantedSeries() throws Exception {
        wants("k-33", "郑先生", "H", "s-accord", "雅阁");
        CarListEndpoints.addCar(backend, "c-33", "本田雅阁 2020款", "LHG0033", "S-1", "一店", "zaishou", "16.80万").addProperty("series", "s-accord");
        CarListEndpoints.addCar(backend, "c-34", "本田雅阁 2019款", "LHG0034", "S-2", "二店", "zaishou", "15.00万").addProperty("series", "s-accord");

        final Activity page = Robolectric.buildActivity(BuyCarDemandDescActivity.class,
                new Intent().putExtra(BuyCarDemandDescActivity.KEY_CUSTOMER_ID, "k-33")).setup().get();
        SdkTesting.await(() -> list(page) != null && text(list(page)).contains("雅阁|1|2|"));
    }

    @Test
    public void theStockAdvicesCustomerDemandListsTheShopsCustomersWantingTheSeries() throws Exception {
        wants("k-35", "冯女士", "H", "s-camry", "凯美瑞");
        wants("k-36", "陈先生", "A", "s-other", "其他");
        StockAdvice.DataBean group = new StockAdvice.DataBean();
        group.setSeriesCode("s-camry");

        final Activity page = Robolectric.buildActivity(StockCustomerRequestActivity.class, new Intent()
                .putExtra("FILTER_TYPE", "series").putExtra("STOCK_ADVICE_MODEL", group)).setup().get();
        SdkTesting.await(() -> list(page) != null && text(list(page)).contains("冯女士"));
        assertTrue(text(list(page)).contains("H级1人, A级0人, B级0人"));
        assertTrue(!text(list(page)).contains("陈先生"));
    }

    @Test
    public void aNewShopsStockAdviceStartsWithPriceBands() throws Exception {
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson("{\"id\":\"u-4\",\"loginName\":\"13800000004\","
                + "\"store\":\"S-new\",\"token\":\"t-3\"}", User.class));
        // what the stock advice page sends first
        RetrofitFactory.getErpInstance().create(StockAdviceApi.class).initShopData("S-new").execute();

        final StockSettingsActivity settings = Robolectric.buildActivity(StockSettingsActivity.class).setup().get();
        SdkTesting.await(() -> "5个价位".equals(((TextView) settings.findViewById(R.id.stock_tv_price)).getText().toString()));
    }

    @Test
    public void theFeatureConfigListsTheEntriesOfItsType() throws Exception {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("part", 1);
        entry.put("name", "门店认证");
        entry.put("typeId", "INFORMATION_QUALIFICATION");
        entry.put("extraText", "未认证");
        SdkEndpoints.settingEntries(backend).put("shop_bar", Arrays.asList(entry));

        Router.start(RuntimeEnvironment.getApplication(), "dfc://open/featureConfig?type=shop_bar&title=" + java.net.URLEncoder.encode("门店", "UTF-8"));
        final Activity page = started();
        assertEquals(FeatureConfigActivity.class, page.getClass());
        SdkTesting.await(() -> list(page) != null && text(list(page)).contains("门店认证"));
    }
}
