package com.lanvitor.fengche;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lanvitor.android.sdk.wallet.WalletTesting;
import com.lanvitor.android.sdk.wallet.activity.SeparateOrdersActivity;
import com.lanvitor.android.sdk.wallet.model_helper.MyWalletInfoModel;
import com.lanvitor.android.sdk.wallet.widgets.gridpasswordview.GridPasswordView;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebView;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.price.PriceLibAppProxy;
import com.lanvitor.fengche.receiver.NiuSdkReceiver;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.mainmodule.MainActivity;
import com.lanvitor.fengche.util.ProtocolJumpUtil;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CustomersEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;
import com.lanvitor.stub.backend.MarketingEndpoints;
import com.lanvitor.stub.backend.WalletEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.opened;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in to a shop: a split payment from the balance and its order detail, the wallet home's
 * rows as stored, a union car's page, a customer requirement's store and a car without pictures
 * in 多图分享.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.receiverscars")
public class ReceiversAndCarAnswersTest {

    private static final String PASSWORD = "135790";
    private static final String USER = "{\"id\":\"u-13800000081\",\"loginName\":\"13800000081\",\"nickName\":\"小周\",\"store\":\"S-81\","
            + "\"storeName\":\"周记车行\",\"token\":\"t-81\",\"resources\":[\"WEIJIN-PAY-AUTH\"]}";
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = WalletEndpoints.register(CarScreensBackendTest.installed());
    }

    @Before
    public void signIn() throws Exception {
        // the app registers its local receivers once a process, on the local broadcast manager of
        // the first test's application, which answers with it: this test's application gets its own
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        NiuSdkReceiver.registerCheNiuSdkReceiver(LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()));
        StandInAnswersTest.signIn(backend, USER, "secret81");
        backend.store.remove("wallet");
        LibEndpoints.cars(backend).clear();
        WalletTesting.forgetLastClick();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> stored(String json) {
        return SingleInstanceUtils.getGsonInstance().fromJson(json, LinkedHashMap.class);
    }

    /** How many of the screens the app started since the last look are of the type. */
    private static int startedOf(Class<?> type) {
        int count = 0;
        Application app = RuntimeEnvironment.getApplication();
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            count += type.getName().equals(next.getComponent().getClassName()) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void aBalancePaidOrderComesBackToItsOneSplitPageWhoseDetailOpensAsBuyer() throws Exception {
        WalletEndpoints.Wallet wallet = WalletEndpoints.wallet(backend);
        wallet.availableCents = 500000;
        wallet.encryptedPassword = WalletTesting.encrypted(PASSWORD);
        Map<String, Object> order = WalletEndpoints.addOrder(backend, "DFC-81", 100000, "dafengche");
        // the wallet model, which the pay page reads the balance from, holds this test's wallet (not
        // one an earlier test was answered) before the page asks its methods
        MyWalletInfoModel.getInstance().startRefreshMyWalletInfo(null);
        WalletTesting.waitUntil(() -> MyWalletInfoModel.getInstance().getMyWalletInfo().getBalance() == 500000);
        // from the app's main screen, which stays below the pages it opens
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProtocolJumpUtil.parseProtocolLogicalUtil(main, "dfc://open/carOrderDetail?orderCode=DFC-81&roleType=buyer");
        final Activity detail = started();
        WalletTesting.waitUntil(() -> text(detail).contains("|待付款|"));
        SdkTesting.tap(detail, detail.findViewById(com.lanvitor.sdk.transaction.R.id.action_pay));
        ActivityController<? extends Activity> parts = opened();
        final Activity split = parts.get();
        // the split page asks its records a moment after it shows
        WalletTesting.waitUntil(() -> text(split).contains("|1000.00|"));
        ((EditText) split.findViewById(R.id.et_amount)).setText("1000");
        SdkTesting.tap(split, split.findViewById(R.id.tv_to_pay));

        final Activity pay = started();
        final RecyclerView methods = pay.findViewById(R.id.listView);
        WalletTesting.waitUntil(() -> methods.getAdapter().getItemCount() > 1 && text(pay).contains("|钱包余额|"));
        for (int i = 0; i < methods.getChildCount(); i++) {
            if (SdkTesting.text(methods.getChildAt(i)).contains("|钱包余额|")) {
                SdkTesting.tap(pay, methods.getChildAt(i));
            }
        }
        WalletTesting.forgetLastClick();
        // 确认支付 is off until the fee of the method chosen is answered
        WalletTesting.waitUntil(() -> pay.findViewById(R.id.tv_submit).isEnabled());
        SdkTesting.tap(pay, pay.findViewById(R.id.tv_submit));
        WalletTesting.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.gpv_pay_password) != null);
        ((GridPasswordView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.gpv_pay_password)).setPassword(PASSWORD);
        WalletTesting.waitUntil(() -> "paid".equals(order.get("status")) && pay.isFinishing());
        // the split page under the pay page comes back; none other opens
        assertEquals(0, startedOf(SeparateOrdersActivity.class));
        parts.pause().resume();
        WalletTesting.waitUntil(() -> split.findViewById(R.id.view_separate_orders_pay_success).getVisibility() == View.VISIBLE
                && text(split).contains("|流水号" + order.get("trade_code") + "|"));
        // the paid record reads its method and state
        String shown = SdkTesting.shown(split, 1920);
        assertTrue(shown, shown.contains("|云途钱包支付1,000元|") && shown.contains("|支付成功|") && !shown.contains("null"));
        WalletTesting.forgetLastClick();
        SdkTesting.tap(split, split.findViewById(R.id.tv_order_detail));
        final Activity bought = started();
        WalletTesting.waitUntil(() -> text(bought).contains("|已付款|"));
    }

    @Test
    public void theWalletHomesRowsCountTheCardsAndBillsStored() throws Exception {
        WalletEndpoints.Wallet wallet = WalletEndpoints.wallet(backend);
        wallet.bankCards.add(stored("{id:'C81',bank_name:'工商银行',bank_code:'6222020200000008181',tail_num:'8181'}"));
        wallet.bills.add(stored("{serialNumber:'R81',businessType:'充值',transactionMoney:'+200.00',transactionStatus:'成功'}"));
        // as the app's tiles open it
        ProtocolJumpUtil.parseProtocolLogicalUtil(Robolectric.buildActivity(Activity.class).setup().get(), "dfc://open/myWallet");
        ActivityController<? extends Activity> home = opened();
        SdkTesting.await(() -> text(home.get()).contains("|我的银行卡|1张|") && text(home.get()).contains("|账单|1笔|"));

        // back from another page after a second bill
        wallet.bills.add(stored("{serialNumber:'R82',businessType:'充值',transactionMoney:'+100.00',transactionStatus:'成功'}"));
        home.pause().resume();
        SdkTesting.await(() -> text(home.get()).contains("|账单|2笔|"));
    }

    @Test
    public void anAlliesCarRowOpensTheCarsPage() throws Exception {
        MarketingEndpoints.unionAllies(backend).put("S-82", new LinkedHashMap<String, Object>(Collections.singletonMap("code", "S-82")));
        LibEndpoints.cars(backend).put("car-82", stored("{carId:'car-82',brandName:'丰田',seriesName:'凯美瑞',modelName:'2018款 2.0G',"
                + "store:'S-82',newLanvitorPrice:'15.80'}"));
        Activity market = open("dfc://open/findCarSource");
        SdkTesting.await(() -> text(market).contains("联盟车源|"));
        SdkTesting.tap(market, market.findViewById(R.id.ll_find_car_source_union_car));
        final Activity union = started();
        SdkTesting.await(() -> text(union).contains("丰田 凯美瑞"));
        ViewGroup rows = union.findViewById(R.id.find_car_recycler_view);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (SdkTesting.text(rows.getChildAt(i)).contains("丰田 凯美瑞")) {
                assertEquals(FCWebView.getSCCTowerActivity().getName(), SdkTesting.tap(union, rows.getChildAt(i)));
            }
        }
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(backend.url() + "/share/car/car-82", page.getStringExtra("url"));
    }

    @Test
    public void aCustomerRequirementNamesTheSignedInShop() throws Exception {
        CustomersEndpoints.addListedCustomer(backend, "k-83", "周先生", "13900000083", "H", "u-13800000081", "S-81");
        CustomersEndpoints.buyDemands(backend).put("bd-k-83", stored("{customerId:'k-83',budgetFrom:15,budgetTo:20,"
                + "brandSeries:[{series:'s-83',seriesName:'雅阁'}]}"));
        // as the price page's 客户需求 opens it
        PriceLibAppProxy.goCustomerRequest(Robolectric.buildActivity(Activity.class).setup().get(), "s-83");
        final Activity page = started();
        SdkTesting.await(() -> text(page).contains("周先生"));
        assertTrue(text(page), text(page).contains("|周记车行  |  销售: 小周|"));
    }

    @Test
    public void aCarWithoutPicturesIsRefusedByTheMultiPictureShare() throws Exception {
        LibEndpoints.cars(backend).put("car-84", stored("{carId:'car-84',brandName:'大众',seriesName:'朗逸',modelName:'2019款',"
                + "store:'S-81',exhibitionPrice:'9.5'}"));
        final Activity stock = open("dfc://open/DFCCarList?type=common&status=zaishou&store=S-81");
        SdkTesting.await(() -> text(stock).contains("朗逸"));
        SdkTesting.tap(stock, stock.getWindow().getDecorView().findViewById(R.id.tv_has_known));
        SdkTesting.tap(stock, stock.findViewById(R.id.find_car_share_duotu));
        final Activity choice = started();
        SdkTesting.await(() -> text(choice).contains("朗逸"));
        RecyclerView cars = choice.findViewById(R.id.rv_used_cars);
        SdkTesting.tap(choice, cars.getChildAt(0));
        assertEquals("车辆图片缺失\n请上传图片后分享该车", ShadowToast.getTextOfLatestToast());
    }
}
