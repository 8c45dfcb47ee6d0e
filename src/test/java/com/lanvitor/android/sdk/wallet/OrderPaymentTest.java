package com.lanvitor.android.sdk.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanvitor.android.sdk.wallet.activity.PayActivity;
import com.lanvitor.android.sdk.wallet.activity.PayOrRechargeActivity;
import com.lanvitor.android.sdk.wallet.activity.SeparateOrdersActivity;
import com.lanvitor.android.sdk.wallet.adapter.PayMethodListAdapter;
import com.lanvitor.android.sdk.wallet.model_helper.MyWalletInfoModel;
import com.lanvitor.android.sdk.wallet.widgets.gridpasswordview.GridPasswordView;
import com.lanvitor.fengche.loginlibrary.FCLoginRouterUtil;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.util.ProtocolJumpUtil;
import com.lanvitor.fengche.webview.SCCWebViewActivity;
import com.lanvitor.sdk.transaction.activity.OrderActivity;
import com.lanvitor.stub.backend.BackendServer;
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

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An order of the order center paid through the wallet, from the app's start with a dealer signed
 * in: from the order's pay button (pay in parts, then by bank card on the order's payment code) and
 * from a web page's payment (the order prepared for the wallet, from the balance). The wallet asks
 * for the pay password; the order shows paid in its detail afterwards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.ui.activity")
public class OrderPaymentTest {

    private static final String PASSWORD = "135790";

    private Application app;
    private BackendServer backend;
    private WalletEndpoints.Wallet wallet;
    private Activity login;

    @BeforeClass
    public static void startBackendFirst() {
        SdkTesting.useDeviceCallbacks();
        BackendServer.start();
    }

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        backend = WalletEndpoints.register(BackendServer.start());
        backend.store.remove("wallet");
        wallet = WalletEndpoints.wallet(backend);
        wallet.availableCents = 500000;
        wallet.encryptedPassword = WalletTesting.encrypted(PASSWORD);
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("id", "C1");
        card.put("bank_name", "工商银行");
        card.put("bank_code", "6222020200000000006");
        card.put("tail_num", "0006");
        wallet.bankCards.add(card);
        WalletTesting.forgetLastClick();
        User user = new Gson().fromJson("{\"id\":\"7\",\"loginName\":\"13800000007\",\"token\":\"t7\",\"scSign\":1,"
                + "\"store\":\"S1\",\"resources\":[\"WEIJIN-PAY-AUTH\"]}", User.class);
        login = Robolectric.buildActivity(Activity.class).setup().get();
        FCLoginRouterUtil.loginSuccess(login, user);
        shadowOf(app).clearNextStartedActivities();
    }

    @Test
    public void theOrdersPayButtonPaysByBankCardAfterTheRightPassword() throws Exception {
        Map<String, Object> order = WalletEndpoints.addOrder(backend, "DFC-1", 100000, "dafengche");
        OrderActivity detail = detail("DFC-1", "待付款");

        detail.findViewById(com.lanvitor.sdk.transaction.R.id.action_pay).performClick();
        ActivityController<SeparateOrdersActivity> parts = Robolectric.buildActivity(SeparateOrdersActivity.class, next()).setup();
        final TextView pending = (TextView) parts.get().findViewById(R.id.tv_wait_pay_amount);
        WalletTesting.waitUntil(() -> "1000.00".contentEquals(pending.getText()));
        ((EditText) parts.get().findViewById(R.id.et_amount)).setText("1000");
        parts.get().findViewById(R.id.tv_to_pay).performClick();

        PayActivity pay = payScreen();
        submitWith(pay, "银行卡快捷支付", 5L);
        PayOrRechargeActivity byCard = Robolectric.buildActivity(PayOrRechargeActivity.class, next()).setup().get();
        final ListView cards = (ListView) byCard.findViewById(R.id.bank_cards_lv);
        WalletTesting.waitUntil(() -> cards.getAdapter().getCount() == 1);
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 2000);
        cards.getChildAt(0).performClick();

        passwordDialog(null).setPassword("000000");
        WalletTesting.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.gpv_pay_password) == null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null);
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals("支付密码错误，还可输入4次", ((TextView) refused.findViewById(R.id.tv_message)).getText().toString());
        assertEquals("unpaid", order.get("status"));

        refused.findViewById(R.id.tv_cancel).performClick();
        passwordDialog(refused).setPassword(PASSWORD);
        WalletTesting.waitUntil(() -> "paid".equals(order.get("status")));
        assertEquals(500000, wallet.availableCents);
        WalletTesting.waitUntil(pay::isFinishing);

        parts.pause().resume();
        WalletTesting.waitUntil(() -> parts.get().findViewById(R.id.view_separate_orders_pay_success).getVisibility() == View.VISIBLE);
        detail("DFC-1", "已付款");
    }

    @Test
    public void aPagesPaymentPaysTheOrderFromTheBalance() throws Exception {
        Map<String, Object> order = WalletEndpoints.addOrder(backend, "DFC-2", 200000, "dafengche");
        Intent page = new Intent(app, SCCWebViewActivity.class).putExtra("url", backend.url() + "/h5/order/DFC-2.html");
        SCCWebViewActivity web = Robolectric.buildActivity(SCCWebViewActivity.class, page).setup().get();
        WebView webView = web.getWebView();
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "jockey://event/1?{\"id\":3,"
                + "\"type\":\"OpenVCBridge\",\"payload\":{\"protocol\":\"dfc://open/payment?orderCode=DFC-2"
                + "&amount=2000&payerId=S1&payerType=fengche_customer\",\"data\":{}}}");

        PayActivity pay = payScreen();
        submitWith(pay, "钱包余额", 6L);
        passwordDialog(null).setPassword(PASSWORD);

        WalletTesting.waitUntil(() -> "paid".equals(order.get("status")));
        assertEquals(300000, wallet.availableCents);
        // the page hears the payment succeeded (result 0)
        WalletTesting.waitUntil(() -> String.valueOf(shadowOf(webView).getLastLoadedUrl()).replace("\\\"", "\"")
                .contains("{\"result\":0}"));
        detail("DFC-2", "已付款");
    }

    /** The order's detail, opened through the app's protocol as its messages and pages open it. */
    private OrderActivity detail(String code, String status) throws Exception {
        shadowOf(app).clearNextStartedActivities();  // what the steps before started (a card payment's result page)
        ProtocolJumpUtil.parseProtocolLogicalUtil(login, "dfc://open/carOrderDetail?orderCode=" + code + "&roleType=buyer");
        OrderActivity detail = Robolectric.buildActivity(OrderActivity.class, next()).setup().get();
        final TextView shown = (TextView) detail.findViewById(com.lanvitor.sdk.transaction.R.id.order_status);
        WalletTesting.waitUntil(() -> status.contentEquals(shown.getText()));
        return detail;
    }

    /** The wallet's pay screen the payment route opens, once its methods, fee and wallet are known. */
    private PayActivity payScreen() throws Exception {
        Intent opened = next();
        assertEquals(PayActivity.class.getName(), opened.getComponent().getClassName());
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, opened).setup().get();
        final RecyclerView methods = (RecyclerView) pay.findViewById(R.id.listView);
        WalletTesting.waitUntil(() -> ((PayMethodListAdapter) methods.getAdapter()).getSelectedPayMethod() != null
                && pay.findViewById(R.id.tv_submit).isEnabled()
                && MyWalletInfoModel.getInstance().getMyWalletInfo().isHasPassword());
        return pay;
    }

    /** Picks a pay method by its title (the list puts the last one used first) and pays with it. */
    private static void submitWith(final PayActivity pay, String title, final long method) throws Exception {
        RecyclerView methods = (RecyclerView) pay.findViewById(R.id.listView);
        methods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        methods.layout(0, 0, 1080, 2000);
        for (int i = 0; i < methods.getChildCount(); i++) {
            TextView name = (TextView) methods.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null && title.contentEquals(name.getText())) {
                methods.getChildAt(i).performClick();
            }
        }
        final PayMethodListAdapter adapter = (PayMethodListAdapter) methods.getAdapter();
        WalletTesting.waitUntil(() -> adapter.getSelectedPayMethod().getIndexId() == method
                && pay.findViewById(R.id.tv_submit).isEnabled());
        WalletTesting.forgetLastClick();
        pay.findViewById(R.id.tv_submit).performClick();
    }

    /** The pay password entry shown after the given dialog (null: any). */
    private static GridPasswordView passwordDialog(final Dialog after) throws Exception {
        WalletTesting.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != after
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.gpv_pay_password) != null);
        return (GridPasswordView) ShadowDialog.getLatestDialog().findViewById(R.id.gpv_pay_password);
    }

    /** The next screen the app started, waited for (it may start after a backend answer). */
    private Intent next() throws Exception {
        final Intent[] started = new Intent[1];
        WalletTesting.waitUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }
}
