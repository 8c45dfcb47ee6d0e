package com.lanvitor.fengche;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.crm.CustomerScreensTest;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.detecting.ui.typing.AddInjuryActivity;
import com.lanvitor.fengche.lib.detecting.ui.typing.AddInjuryEndActivity;
import com.lanvitor.fengche.lib.detecting.ui.typing.ChooseInjuryActivity;
import com.lanvitor.fengche.lib.detecting.util.DetectingHelper;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.fcorderlibrary.OrderRetrofitFactory;
import com.lanvitor.fengche.sdk.fcorderlibrary.api.OrderApiService;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.SaleOrderDetail;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.CustomersEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;
import com.lanvitor.stub.backend.LibsEndpoints;
import com.lanvitor.stub.backend.WalletEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Screens that asked the backend stand-in what it did not answer, or read its answer in another
 * form, each opened as the app opens it, signed in, with what a user stored: a part's damage
 * records, the stock advice's cars and customer demand, a market car's detail, the wallet's cards,
 * the visit reminders, a booked order's row and its audit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.standinanswers")
public class StandInAnswersTest {

    private static final String NETWORK_ERROR = "网络异常，操作失败，请重试";
    private static final String USER = "{\"id\":\"u-13800000043\",\"loginName\":\"13800000043\",\"nickName\":\"孙销售\",\"store\":\"S-43\","
            + "\"token\":\"t-43\",\"resources\":[\"SHIELD-SALES\"]}";
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = WalletEndpoints.register(CarScreensBackendTest.installed());
        // the check-up's exterior as one block with the front bumper, scratched slightly
        LibEndpoints.detectDictionary(backend).get("appearance").put("areaSmallCodeList", SingleInstanceUtils.getGsonInstance().fromJson(
                "[{areaSmallCode:'wg01',areaSmallSortId:1,x:'0',y:'0',width:'100',height:'100',damageCodeList:[{damageCode:'wg0101',"
                        + "damageCodeSortId:1,name:'前保险杠',x:'50',y:'10',damageOption:[{damageType:'HH',damageName:'划痕',damageTypeSortId:1,"
                        + "damageLevel:[{damageOptionCode:'HH1',damageOptionId:11,text:'轻微',imgUrl:'asset:///detecting_exterior.png'}]}]}]}]", List.class));
        CoreEndpoints.addShop(backend, "330100", "杭州", "S-43", "孙记二手车");
    }

    @Before
    public void signIn() {
        signIn(backend, USER, "secret43");
        ShadowToast.reset();
    }

    /** The user (as JSON) signed in, as the app and the backend's account and token know it. */
    @SuppressWarnings("unchecked")
    static void signIn(BackendServer backend, String user, String password) {
        Map<String, Object> account = SingleInstanceUtils.getGsonInstance().fromJson(user, LinkedHashMap.class);
        CoreEndpoints.addAccount(backend, (String) account.get("loginName"), password, account);
        CoreEndpoints.tokens(backend).put((String) account.get("token"), (String) account.get("loginName"));
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson(user, User.class));
    }

    /** A car recorded in the user's shop, as the record screen saves it. */
    private static void recorded(String carId, String series, String seriesName, String price) {
        Map<String, Object> car = new LinkedHashMap<>();
        car.put("carId", carId);
        car.put("brand", "B43");
        car.put("brandName", "福特");
        car.put("series", series);
        car.put("seriesName", seriesName);
        car.put("modelName", "2018款 EcoBoost 180");
        car.put("store", "S-43");
        car.put("newLanvitorPrice", price);
        car.put("firstLicensePlateDate", "2018-05");
        car.put("mileage", "4.3");
        LibEndpoints.cars(backend).put(carId, car);
    }

    /** The check-up's exterior block, once the app's start has loaded the dictionary. */
    static boolean exteriorLoaded() {
        io.realm.Realm realm = DetectingHelper.getDetectingRealm();
        boolean loaded = DetectingHelper.getBlockListDictByCode(realm, "wg").size() == 1;
        realm.close();
        return loaded;
    }

    @Test
    public void aRecordedDamageIsAmongItsPartsRecords() throws Exception {
        recorded("car-43", "S43", "福克斯", "9.80");
        SdkTesting.await(StandInAnswersTest::exteriorLoaded);
        final Activity parts = Robolectric.buildActivity(ChooseInjuryActivity.class, new Intent().putExtra("EXTRA_TYPE", "EXTERIOR")
                .putExtra("EXTRA_AREA", "wg01").putExtra("EXTRA_CAR_ID", "car-43").putExtra("EXTRA_ENTER_TYPE", AddInjuryActivity.ENTER_TYPE_EXTERIOR)).setup().get();
        final RecyclerView partList = parts.findViewById(R.id.lib_detecting_choose_injury_part_rv);
        SdkTesting.await(() -> text(parts).contains("前保险杠") && partList.getChildCount() == 1);
        SdkTesting.tap(parts, partList.getChildAt(0));

        final Activity add = started();
        SdkTesting.layOut(add.getWindow().getDecorView(), 1920);
        SdkTesting.tap(add, ((RecyclerView) add.findViewById(R.id.lib_detecting_choose_injury_rv)).getChildAt(0));
        add.findViewById(R.id.base_toolbar_submit).performClick();
        final Activity records = started();
        assertEquals(AddInjuryEndActivity.class, records.getClass());
        SdkTesting.await(() -> text(records).contains("|轻微|"));
        assertFalse(NETWORK_ERROR.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The stock advice opened as the app opens it and the series' row tapped: the group's detail. */
    static Activity adviceOf(String seriesName) throws Exception {
        final Activity advice = open("dfc://open/stockSuggestHome");
        SdkTesting.await(() -> text(advice).contains(seriesName + "|"));
        RecyclerView rows = advice.findViewById(R.id.stock_rv_content);
        // the series' row scrolled into a phone's height
        rows.scrollToPosition(rows.getChildAdapterPosition(rowOf(rows, seriesName)));
        SdkTesting.shown(advice, 1920);
        SdkTesting.tap(advice, rowOf(rows, seriesName));
        return started();
    }

    private static View rowOf(RecyclerView rows, String seriesName) {
        View row = rows.getChildAt(0);
        for (int i = 0; !SdkTesting.text(row).contains(seriesName); i++) {
            row = rows.getChildAt(i);
        }
        return row;
    }

    @Test
    public void anAdviceRowShowsItsCarsOnSaleAndTheCustomersShop() throws Exception {
        recorded("car-44", "S44", "蒙迪欧", "15.60");
        String id = CustomerScreensTest.saveCustomer("孙先生", "13900000431", "u-13800000043");
        CustomersEndpoints.listedCustomers(backend).get(id).put("shopCode", "S-43");
        CustomersEndpoints.buyDemands(backend).put("bd-" + id, SingleInstanceUtils.getGsonInstance().fromJson("{\"customerId\":\"" + id
                + "\",\"budgetFrom\":12,\"budgetTo\":18,\"brandSeries\":[{\"series\":\"S44\",\"seriesName\":\"蒙迪欧\"}]}", LinkedHashMap.class));
        final Activity detail = adviceOf("蒙迪欧");
        SdkTesting.await(() -> text(detail).contains("|福特 蒙迪欧 2018款 EcoBoost 180|") && text(detail).contains("|15.60万|"));
        ((TabLayout) detail.findViewById(R.id.stock_tb_detail)).getTabAt(2).select();
        SdkTesting.await(() -> text(detail).contains("孙先生"));
        assertTrue(text(detail), text(detail).contains("|孙记二手车  |  销售: 孙销售|"));
    }

    @Test
    public void aSubscribedMarketCarOpensItsDetail() throws Exception {
        @SuppressWarnings("unchecked")
        List<Map<String, String>> market = (List<Map<String, String>>) backend.store.get(LibsEndpoints.MARKET_CARS);
        market.add(SingleInstanceUtils.getGsonInstance().fromJson("{car_id:'m-43',brand_code:'b-ford',model:'福特翼虎 2017款',price:'11.5',area:'杭州'}", Map.class));
        // the route a market car's row opens it by
        Router.start(Robolectric.buildActivity(Activity.class).setup().get(), "dfc://open/carDetail?carId=m-43");
        final Activity detail = started();
        SdkTesting.await(() -> text(detail).contains("福特翼虎 2017款"));
        assertFalse(text(detail), text(detail).contains("加载失败"));
    }

    @Test
    public void theWalletsCardRowShowsTheCardsTail() throws Exception {
        Map<String, Object> card = SingleInstanceUtils.getGsonInstance().fromJson(
                "{\"id\":\"C43\",\"bank_name\":\"工商银行\",\"bank_code\":\"6217002963074185290\",\"tail_num\":\"5290\"}", LinkedHashMap.class);
        WalletEndpoints.wallet(backend).bankCards.add(card);
        Router.start(Robolectric.buildActivity(Activity.class).setup().get(), "dfc://open/bankcardList");
        final Activity cards = started();
        SdkTesting.await(() -> text(cards).contains("|尾号5290|"));
    }

    @Test
    public void aVisitDueTwoDaysAgoIsRemindedOverdueWithItsFollowUp() throws Exception {
        String id = CustomerScreensTest.saveCustomer("周先生", "13900000432", "u-13800000043");
        CustomerScreensTest.follow(id, "约了前天再来看车", System.currentTimeMillis() - 2 * 86400000L);
        final Activity reminders = open("dfc://open/vistRemind");
        // the overdue visits are listed behind 回访提醒's banner, not among its rows
        SdkTesting.await(() -> text(reminders).contains("条回访提醒已过期"));
        SdkTesting.tap(reminders, reminders.findViewById(R.id.layout_reminder_root));
        final Activity overdue = started();
        SdkTesting.await(() -> text(overdue).contains("周先生"));
        String shown = text(overdue);
        assertTrue(shown, shown.contains("|过期2天|"));
        assertTrue(shown, shown.contains("|" + new SimpleDateFormat("yyyy/MM/dd").format(new Date()) + "已跟进 | 到店0次|"));
    }

    @Test
    public void aBookedOrdersRowShowsItsPriceInWanAndItsAuditInWords() throws Exception {
        recorded("car-45", "S45", "锐界", "26.80");
        SaleOrderDetail.OrderVOBean order = new SaleOrderDetail.OrderVOBean();
        order.setCarId("car-45");
        order.setBuyerName("吴先生");
        order.setBuyerPhone("13900000433");
        order.setSaleType("RESALE");
        order.setSalesId("u-13800000043");
        // the booking screen's 成交价, typed in 万
        order.setRealPayAmount("29.5");
        OrderRetrofitFactory.getOrderInstance().create(OrderApiService.class)
                .reserver(Collections.singletonMap("orderVO", SingleInstanceUtils.getGsonInstance().toJson(order))).execute();

        final Activity orders = open("dfc://open/orderList");
        SdkTesting.await(() -> text(orders).contains("福特 锐界 2018款 EcoBoost 180"));
        assertTrue(text(orders), text(orders).contains("|成交价:  29.5万|"));
        // another user of the shop audits it
        signIn(backend, USER.replace("0043", "0044").replace("t-43", "t-44"), "secret44");
        final Activity audits = open("dfc://open/waitaudit");
        SdkTesting.await(() -> text(audits).contains("|待审批|福特 锐界 2018款 EcoBoost 180|"));
        assertFalse(NETWORK_ERROR.equals(ShadowToast.getTextOfLatestToast()));
    }
}
