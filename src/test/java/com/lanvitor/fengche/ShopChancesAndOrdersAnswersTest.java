package com.lanvitor.fengche;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvitor.fengche.dashboard.activity.DistributedActivity;
import com.lanvitor.fengche.dashboard.activity.OpportunityFollowedUpActivity;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.marketing.allperson.SaveQrCodeActivity;
import com.lanvitor.fengche.marketing.allperson.allpersonsoldcar.AllPersonSoldCarActivity;
import com.lanvitor.fengche.marketing.allperson.brokermanage.BrokerManageActivity;
import com.lanvitor.fengche.marketing.allperson.brokerorder.BrokerOrderActivity;
import com.lanvitor.fengche.marketing.view.activity.FairQRDetailActivity;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.ui.activity.workbench.appraiser.DistributeToApptaiserActivity;
import com.lanvitor.fengche.ui.activity.workbench.search.GlobalSearchActivity;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.CustomersEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;
import com.lanvitor.stub.backend.MarketingEndpoints;
import com.lanvitor.stub.backend.SdkEndpoints;
import com.lanvitor.stub.backend.WalletEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.statusChip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in at a phone's size: the shop's micro-shop, the brokers, the
 * dashboard's new business and chances to assign, the search's suggestions, car sources and level
 * counts, a transaction order's cancel asked by the buyer, and the 弹个车 orders of a report.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class ShopChancesAndOrdersAnswersTest {

    private static final String USER = "{\"id\":\"u-140\",\"loginName\":\"13800000140\",\"nickName\":\"高店长\",\"store\":\"S-140\","
            + "\"storeName\":\"高记车行\",\"token\":\"t-140\",\"resources\":[\"APP-MARKET-JINGJIREN\",\"SHIELD-SALES\",\"SHIELD-APPRAISER\","
            + "\"MANAGE-ALLOT-NEWBUYER\",\"MANAGE-ALLOT-NEWSELLER\",\"APP-CAR-ORDER_DETAIL\"]}";
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = WalletEndpoints.register(CarScreensBackendTest.installed());
    }

    @Before
    public void signIn() {
        StandInAnswersTest.signIn(backend, USER, "secret140");
        ShadowToast.reset();
    }

    /** 微店 opens the shop's page, its name in the title bar. */
    @Test
    public void theMicroShopOpensTheShopsPage() throws Exception {
        Activity page = open("dfc://open/weidianVC");
        assertEquals(backend.url() + "/share/shop/S-140", page.getIntent().getStringExtra("url"));
        assertTrue(SdkTesting.shown(page, 1920).contains("|高记车行|"));
    }

    /**
     * Without the channel manager's right 开启经纪人 only says whom to ask; with it the
     * brokers open; a broker's rank row opens the orders sold through him; 经纪人管理's 我的经纪人
     * rows give the broker's code page and the official account's card.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void brokersOpenTheirOrdersCodeAndCard() throws Exception {
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson(USER.replace("\"APP-MARKET-JINGJIREN\",", ""), User.class));
        ProtocolJumpUtil.parseProtocolLogicalUtil(Robolectric.buildActivity(Activity.class).setup().get(), "dfc://open/openBroker");
        SdkTesting.await(() -> "先联系店长，申请渠道经理角色，再来添加吧".equals(ShadowToast.getTextOfLatestToast()));
        signIn();
        assertEquals(AllPersonSoldCarActivity.class.getName(), open("dfc://open/openBroker").getClass().getName());

        MarketingEndpoints.brokers(backend).clear();
        MarketingEndpoints.brokers(backend).put("b-1401", row("uid", "b-1401", "name", "赵经纪", "phone", "13700001401", "brokerage", "2000",
                "fromUserId", "u-140", "fromUserName", "高店长"));
        MarketingEndpoints.brokers(backend).put("b-1402", row("uid", "b-1402", "name", "钱经纪", "phone", "13700001402", "brokerage", "500",
                "fromUserId", "u-140", "fromUserName", "高店长"));
        SdkEndpoints.orders(backend).clear();
        String[][] sold = {{"宝马X1 2020款", "李四", "b-1401"}, {"奥迪A4 2019款", "王五", "b-1402"}};
        for (String[] made : sold) {
            Map<String, Object> detail = (Map<String, Object>) SdkEndpoints.addOrder(backend, "car_sale_order", "sold", "RESALE", made[0], made[1]).get("detail");
            ((Map<String, Object>) detail.get("orderVO")).putAll(row("brokerUid", made[2], "salesName", "高店长"));
            ((Map<String, Object>) detail.get("carVO")).putAll(row("salePrice", "22.5", "firstLicensePlateDate", "2020-03", "mileage", "2.1", "storeName", "高记车行"));
        }
        final Activity brokers = open("dfc://open/allSales?isOpened=true");
        awaitShown(brokers, "|赵经纪|");
        assertEquals(BrokerOrderActivity.class.getName(), SdkTesting.tap(brokers, statusChip(brokers.getWindow().getDecorView(), "赵经纪")));
        final Activity orders = started();
        awaitShown(orders, "|宝马X1 2020款|");
        String shown = SdkTesting.shown(orders, 1920);
        assertTrue(shown, shown.contains("赵经纪的订单|") && shown.contains("|佣金2000元|") && shown.contains("|2020-03 | 2.1万公里|")
                && shown.contains("|买家: 李四 | 销售员: 高店长 | 评估师: |") && !shown.contains("奥迪A4"));

        Map<String, Object> account = MarketingEndpoints.officialAccount(backend);
        account.clear();
        account.put("accountDetail", row("name", "高记车行服务号", "weixinNumber", "gaoji-cars", "auth", true));
        assertEquals(BrokerManageActivity.class.getName(), SdkTesting.tap(brokers, brokers.findViewById(R.id.base_toolbar_options)));
        final Activity manage = started();
        awaitShown(manage, "|赵经纪|");
        // 名片 starts its page on the account's answer: tapped again only when 5 s bring no page, as a
        // tap drains what started before it; 二维码 starts at once, and is tapped until it does
        final long[] tapped = {0};
        SdkTesting.await(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (next != null && FairQRDetailActivity.class.getName().equals(next.getComponent().getClassName())) {
                return true;
            }
            if (System.currentTimeMillis() - tapped[0] > 5000) {
                tapped[0] = System.currentTimeMillis();
                SdkTesting.tap(manage, statusChip(manage.getWindow().getDecorView(), "名片"));
            }
            return false;
        });
        SdkTesting.await(() -> SaveQrCodeActivity.class.getName().equals(SdkTesting.tap(manage, statusChip(manage.getWindow().getDecorView(), "二维码"))));
        final Activity code = started();
        assertTrue(SdkTesting.shown(code, 1920).contains("|赵经纪|"));
        SdkTesting.await(() -> {
            code.findViewById(R.id.bt_copy_link).performClick();
            return "链接已复制到剪切板".equals(ShadowToast.getTextOfLatestToast());
        });
        ClipboardManager clipboard = (ClipboardManager) code.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(backend.url() + "/share/shop/S-140?broker=b-1401", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** A chance of the dashboard's lists: its customer listed with a level and its message's source, event and car. */
    private static Map<String, Object> chance(String id, String kind, String name, String level, String belongSales, Map<String, Object> car) {
        CustomersEndpoints.addListedCustomer(backend, "cu-" + id, name, "1390000" + id, level, belongSales, "S-140");
        Map<String, Object> chance = CustomersEndpoints.addChance(backend, "ch-" + id, kind, "cu-" + id, name, belongSales);
        chance.put("carMessage", row("source", "官网", "event", "预约看车", "cars", Collections.singletonList(car)));
        return chance;
    }

    /**
     * 新增商机's sales tab lists the sellers' chances not followed, its appraiser tab the
     * appraisers'; 我已跟进 moves one to 已跟进, which lists both tabs' followed chances.
     */
    @Test
    public void newBusinessListsTheChancesAndFollowsOneUp() throws Exception {
        CustomersEndpoints.chances(backend).clear();
        chance("1401", "sell", "周先生", "A", "13800000140", row("carShortName", "宝马3系 2019款", "mile", "3.2", "price", "25.8", "cardTime", "2019-05"));
        chance("1402", "assess", "吴女士", "B", "13800000140", row("brand", "本田", "series", "雅阁", "mile", "5.1万公里", "cardTime", "2017-08"));
        chance("1403", "assess", "郑先生", "B", "13800000140", row("brand", "丰田", "series", "凯美瑞")).put("followStatus", 1);
        final Activity chances = open("dfc://open/newBusiness");
        awaitShown(chances, "|周先生|");
        assertTrue(SdkTesting.shown(chances, 1920).contains("宝马3系 2019款"));
        ((ViewPager) chances.findViewById(R.id.combine_view_pager)).setCurrentItem(1, false);
        awaitShown(chances, "|吴女士|");
        String shown = SdkTesting.shown(chances, 1920);
        assertTrue(shown, shown.contains("|本田 雅阁 |") && shown.contains("|上牌2017-08|") && shown.contains("|来源：官网预约看车|")
                && !shown.contains("郑先生"));
        SdkTesting.tap(chances, statusChip(chances.getWindow().getDecorView(), "我已跟进"));
        awaitShown(chances, "|暂无数据|");

        assertEquals(OpportunityFollowedUpActivity.class.getName(), SdkTesting.tap(chances, chances.findViewById(R.id.base_toolbar_submit)));
        final Activity followed = started();
        ((ViewPager) followed.findViewById(R.id.combine_view_pager)).setCurrentItem(1, false);
        SdkTesting.await(() -> SdkTesting.shown(followed, 1920).contains("|吴女士|") && SdkTesting.shown(followed, 1920).contains("|郑先生|"));
    }

    /**
     * 待分配 lists the chances given to nobody; an appraiser's chance goes to the appraiser
     * picked (none picked: the picker says so), and 已分配 then tells who gave it to whom.
     */
    @Test
    public void chancesToAssignGoToTheAppraiserPicked() throws Exception {
        CustomersEndpoints.chances(backend).clear();
        CustomersEndpoints.staff(backend).clear();
        CustomersEndpoints.addStaff(backend, "13800001405", "马评估", "assess");
        chance("1404", "sell", "孙先生", "A", null, row("carShortName", "大众帕萨特", "cardTime", "2018-01"));
        chance("1405", "assess", "李女士", "C", null, row("brand", "日产", "series", "天籁", "cardTime", "2016-02"));
        final Activity waiting = open("dfc://open/waitassign");
        awaitShown(waiting, "|孙先生|");
        ((ViewPager) waiting.findViewById(R.id.combine_view_pager)).setCurrentItem(1, false);
        awaitShown(waiting, "|李女士|");
        assertEquals(DistributeToApptaiserActivity.class.getName(),
                SdkTesting.tap(waiting, exactly(waiting.findViewById(R.id.combine_view_pager), "分配")));
        final Activity picker = started();
        awaitShown(picker, "|马评估|");
        SdkTesting.tap(picker, picker.findViewById(R.id.base_toolbar_submit));
        assertEquals("请选择一个评估师", ShadowToast.getTextOfLatestToast());
        SdkTesting.tap(picker, statusChip(picker.getWindow().getDecorView(), "马评估"));
        SdkTesting.tap(picker, picker.findViewById(R.id.base_toolbar_submit));
        shadowOf(waiting).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        awaitShown(waiting, "|暂无数据|");
        assertEquals("分配用户成功", ShadowToast.getTextOfLatestToast());

        final Activity given = started();
        assertEquals(DistributedActivity.class.getName(), given.getClass().getName());
        ((ViewPager) given.findViewById(R.id.combine_view_pager)).setCurrentItem(1, false);
        awaitShown(given, "|高店长分配给了马评估|");
        assertTrue(SdkTesting.shown(given, 1920).contains("|李女士|"));
    }

    /**
     * A chance whose car message reads "null" for the series shows its brand alone, in
     * 待分配 and in 已分配.
     */
    @Test
    public void aChanceWithoutASeriesShowsItsBrandAloneWaitingAndAssigned() throws Exception {
        CustomersEndpoints.chances(backend).clear();
        chance("1409", "assess", "何女士", "C", null, row("brand", "日产", "series", "null", "cardTime", "2016-02"));
        chance("1410", "assess", "许女士", "C", "13800001405", row("brand", "丰田", "series", "null", "cardTime", "2015-03"))
                .putAll(row("belongSalesName", "马评估", "operatorName", "高店长", "allocTime", "2020-01-02 10:00"));
        final Activity waiting = open("dfc://open/waitassign");
        ((ViewPager) waiting.findViewById(R.id.combine_view_pager)).setCurrentItem(1, false);
        awaitShown(waiting, "|何女士|");
        String shown = SdkTesting.shown(waiting, 1920);
        assertTrue(shown, shown.contains("|日产 |") && !shown.contains("null"));

        assertEquals(DistributedActivity.class.getName(), SdkTesting.tap(waiting, waiting.findViewById(R.id.base_toolbar_submit)));
        final Activity given = started();
        ((ViewPager) given.findViewById(R.id.combine_view_pager)).setCurrentItem(1, false);
        awaitShown(given, "|许女士|");
        shown = SdkTesting.shown(given, 1920);
        assertTrue(shown, shown.contains("|丰田 |") && !shown.contains("null"));
    }

    /** 已分配 lists a seller's booking whose car has no registration time. */
    @Test
    public void anAssignedBookingWithoutARegistrationTimeIsListed() throws Exception {
        CustomersEndpoints.chances(backend).clear();
        chance("1861", "sell", "冯先生", "A", "13800000140", row("carShortName", "大众帕萨特"))
                .putAll(row("belongSalesName", "高店长", "operatorName", "高店长", "allocTime", "2020-01-02 10:00"));
        final Activity waiting = open("dfc://open/waitassign");
        assertEquals(DistributedActivity.class.getName(), SdkTesting.tap(waiting, waiting.findViewById(R.id.base_toolbar_submit)));
        final Activity given = started();
        awaitShown(given, "|冯先生|");
        assertTrue(SdkTesting.shown(given, 1920).contains("大众帕萨特"));
    }

    /**
     * The car source search (a store's) suggests the stock's series as a word is typed and
     * finds the store's cars; the global search's customer tab counts its customers by level and
     * keeps a level tapped.
     */
    @Test
    public void theSearchSuggestsFindsCarSourcesAndCountsCustomerLevels() throws Exception {
        LibEndpoints.cars(backend).clear();
        LibEndpoints.cars(backend).put("car-1401", row("carId", "car-1401", "vinNumber", "LSVAB4BR0KN014011", "brandName", "宝马", "seriesName", "5系",
                "modelName", "2019款 530Li", "store", "S-140", "newLanvitorPrice", "36.80"));
        final Activity cars = open("dfc://open.present/globalSearch?toWhere=1&store=S-140&storeName=%E9%AB%98%E8%AE%B0%E8%BD%A6%E8%A1%8C");
        EditText box = cars.findViewById(R.id.base_toolbar_search_edit);
        box.setText("宝");
        awaitShown(cars, "|宝马 5系|");
        box.setText("宝马");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitShown(cars, "宝马 5系 2019款 530Li");
        // the store the route names, by its name
        assertTrue(SdkTesting.shown(cars, 1920).contains("|宝马|高记车行|"));

        CustomersEndpoints.listedCustomers(backend).clear();
        CustomersEndpoints.addListedCustomer(backend, "cu-1406", "冯一", "13900001406", "A", "u-140", "S-140");
        CustomersEndpoints.addListedCustomer(backend, "cu-1407", "冯二", "13900001407", "B", "u-140", "S-140");
        CustomersEndpoints.addListedCustomer(backend, "cu-1408", "冯三", "13900001408", "B", "u-140", "S-140");
        final Activity search = open("dfc://open.present/globalSearch");
        assertEquals(GlobalSearchActivity.class.getName(), search.getClass().getName());
        box = search.findViewById(R.id.base_toolbar_search_edit);
        box.setText("冯");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ((ViewPager) search.findViewById(R.id.global_search_viewpager)).setCurrentItem(1, false);
        awaitShown(search, "|(3)|全部|(0)|H级|(1)|A级|(2)|B级|(0)|C级|");
        assertTrue(SdkTesting.shown(search, 1920).contains("|冯一|"));
        SdkTesting.tap(search, exactly(search.getWindow().getDecorView(), "B级"));
        SdkTesting.await(() -> !SdkTesting.shown(search, 1920).contains("|冯一|") && SdkTesting.shown(search, 1920).contains("|冯三|"));
    }

    /** A paid order whose buyer asked to cancel it: the seller agrees on one and refuses the other. */
    @Test
    public void theSellerAnswersTheBuyersCancel() throws Exception {
        CoreEndpoints.Account buyer = CoreEndpoints.addAccount(backend, "13900000140", "secret", null);
        for (String code : new String[]{"DFC-1401", "DFC-1402"}) {
            Map<String, Object> order = WalletEndpoints.addOrder(backend, code, 100000, "dafengche");
            order.put("buyer", buyer.user);
            order.put("status", "paid");
            WalletEndpoints.askCancel(backend, code, "不想买了");
        }
        String[][] answers = {{"DFC-1401", "同意取消", "|已关闭|"}, {"DFC-1402", "不同意取消", "|卖家不同意取消|"}};
        for (String[] answer : answers) {
            ProtocolJumpUtil.parseProtocolLogicalUtil(Robolectric.buildActivity(Activity.class).setup().get(),
                    "dfc://open/carOrderDetail?orderCode=" + answer[0] + "&roleType=seller");
            final Activity detail = started();
            awaitShown(detail, "|买家申请取消|");
            assertTrue(SdkTesting.shown(detail, 1920), SdkTesting.shown(detail, 1920).contains("|同意取消|不同意取消|"));
            SdkTesting.tap(detail, exactly(detail.getWindow().getDecorView(), answer[1]));
            Dialog confirm = ShadowDialog.getLatestDialog();
            exactly(confirm.getWindow().getDecorView(), "确定").performClick();
            awaitShown(detail, answer[2]);
            assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
            assertTrue(!SdkTesting.shown(detail, 1920).contains("|同意取消|"));
        }
    }

    /** A report's 弹个车订单 lists the lease orders made within its dates. */
    @Test
    @SuppressWarnings("unchecked")
    public void theFlipCarOrdersOfAReportList() throws Exception {
        SdkEndpoints.orders(backend).clear();
        SdkEndpoints.addOrder(backend, "leasing_order", "sold", "RESALE", "宝马X1", "张三");
        ((Map<String, Object>) SdkEndpoints.addOrder(backend, "leasing_order", "sold", "RESALE", "奥迪Q3", "李四")
                .get("entity")).put("date_create_format", "2020-01-02");
        SdkEndpoints.addOrder(backend, "car_sale_order", "sold", "RESALE", "本田雅阁", "王五");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        final Activity orders = open("dfc://open/reportOrderList?type=0&field=leaseNum&dimension=shop&startDate=" + today + "&endDate=" + today);
        awaitShown(orders, "|宝马X1|");
        String shown = SdkTesting.shown(orders, 1920);
        assertTrue(shown, shown.contains("弹个车订单|") && !shown.contains("奥迪Q3") && !shown.contains("本田雅阁"));
    }

    /** A map of the given keys and values, as the stand-in keeps its rows. */
    static Map<String, Object> row(Object... keysAndValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            row.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return row;
    }

    /** Waits until the page shows the words (failing, it tells what it shows). */
    private static void awaitShown(Activity page, String words) throws Exception {
        try {
            SdkTesting.await(() -> SdkTesting.shown(page, 1920).contains(words));
        } catch (AssertionError e) {
            throw new AssertionError(words + " not in " + SdkTesting.shown(page, 1920));
        }
    }

    /** The shown view whose words are exactly these. */
    private static View exactly(View within, String words) {
        ArrayList<View> found = new ArrayList<>();
        within.findViewsWithText(found, words, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown() && words.contentEquals(((TextView) view).getText())) {
                return view;
            }
        }
        throw new AssertionError("no " + words);
    }
}
