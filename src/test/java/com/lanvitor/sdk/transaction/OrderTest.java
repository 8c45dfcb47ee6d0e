package com.lanvitor.sdk.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvitor.android.sdk.wallet.WalletTesting;
import android.support.v7.widget.RecyclerView;

import com.lanvitor.android.sdk.wallet.activity.PayActivity;
import com.lanvitor.android.sdk.wallet.adapter.PayMethodListAdapter;
import com.lanvitor.android.sdk.wallet.model_helper.MyWalletInfoModel;
import com.lanvitor.android.sdk.wallet.model_helper.OnResultListener;
import com.lanvitor.android.sdk.wallet.model_helper.items.MyWalletInfo;
import com.lanvitor.android.sdk.wallet.utils.OrderPayment;
import com.lanvitor.android.sdk.wallet.widgets.gridpasswordview.GridPasswordView;
import com.lanvitor.sdk.transaction.activity.CreateOrderActivity;
import com.lanvitor.sdk.transaction.activity.OrderActivity;
import com.lanvitor.sdk.transaction.fragment.CreateOrderFragment;
import com.lanvitor.sdk.transaction.fragment.OrderDetailFragment;
import com.lanvitor.sdk.transaction.model.CreateOrderInfo;
import com.lanvitor.sdk.transaction.model.DfcNewOrderInfo;
import com.lanvitor.sdk.transaction.model.OrderFlow;
import com.lanvitor.stub.backend.WalletEndpoints;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** An order: created for a car, paid from the wallet, then its detail shows it paid with its flow. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class OrderTest {

    @After
    public void pointTheBackendSettingBack() {
        WalletTesting.restoreBackendSetting();
    }

    private WalletEndpoints.Wallet wallet;
    private final DfcNewOrderInfo[] created = new DfcNewOrderInfo[1];
    private final Boolean[] createdOk = new Boolean[1];

    @Before
    public void setUp() {
        wallet = WalletTesting.freshWallet();
        wallet.availableCents = 500000;
        wallet.encryptedPassword = WalletTesting.encrypted("135790");
        WalletTesting.signIn(RuntimeEnvironment.getApplication());
        TransactionSDK.init(new TransactionSDK.SimpleOrderActionListener() {
            @Override
            public void onDFCNewOrderCreated(Context context, boolean success, DfcNewOrderInfo info) {
                createdOk[0] = success;
                created[0] = info;
            }
        });
    }

    @Test
    public void orderIsCreatedPaidFromTheWalletAndShownPaid() throws Exception {
        CreateOrderActivity create = createOrderScreen();
        enter(create, "80000", "1000");
        WalletTesting.waitUntil(() -> createdOk[0] != null);
        assertTrue(createdOk[0]);
        final String code = created[0].getOrder_code();

        // The wallet (balance, password) as the app knows it from opening the wallet.
        final boolean[] walletKnown = new boolean[1];
        MyWalletInfoModel.getInstance().startRefreshMyWalletInfo(new OnResultListener<MyWalletInfo>() {
            @Override
            public void onSuccess(MyWalletInfo result) {
                walletKnown[0] = true;
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
        WalletTesting.waitUntil(() -> walletKnown[0]);

        // Paying: the order center prepares the payment and the wallet's pay screen opens.
        OrderPayment.pay(create, 7, "1000", "order", code, "dafengche", null, null, null, code, null, null, false);
        final Intent[] next = new Intent[1];
        WalletTesting.waitUntil(() -> (next[0] = shadowOf(create).getNextStartedActivity()) != null);
        assertEquals(PayActivity.class.getName(), next[0].getComponent().getClassName());
        final PayActivity pay = Robolectric.buildActivity(PayActivity.class, next[0]).setup().get();
        // The pay screen loads the pay methods and the wallet (balance, whether a password is set).
        final RecyclerView methods = (RecyclerView) pay.findViewById(com.lanvitor.android.sdk.wallet.R.id.listView);
        WalletTesting.waitUntil(() -> methods.getAdapter() != null
                && ((PayMethodListAdapter) methods.getAdapter()).getSelectedPayMethod() != null
                && pay.findViewById(com.lanvitor.android.sdk.wallet.R.id.tv_submit).isEnabled()
                && MyWalletInfoModel.getInstance().getMyWalletInfo().isHasPassword());
        assertEquals(6L, ((PayMethodListAdapter) methods.getAdapter()).getSelectedPayMethod().getIndexId());
        pay.findViewById(com.lanvitor.android.sdk.wallet.R.id.tv_submit).performClick();
        WalletTesting.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(com.lanvitor.android.sdk.wallet.R.id.gpv_pay_password) != null);
        GridPasswordView password = (GridPasswordView) ShadowDialog.getLatestDialog()
                .findViewById(com.lanvitor.android.sdk.wallet.R.id.gpv_pay_password);
        password.setPassword("135790");
        final Map<String, Object> order = wallet.orders.get(code);
        WalletTesting.waitUntil(() -> "paid".equals(order.get("status")));
        assertEquals(400000, wallet.availableCents);

        // The order's detail shows it paid, the payment at the top of its flow.
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class)
                .putExtras(OrderDetailFragment.createArguments(code, "buyer"));
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class, detail).setup().get();
        final TextView status = (TextView) activity.findViewById(R.id.order_status);
        WalletTesting.waitUntil(() -> "已付款".contentEquals(status.getText()));
        ListView flows = (ListView) activity.findViewById(R.id.order_flow_list);
        OrderFlow latest = (OrderFlow) flows.getAdapter().getItem(flows.getHeaderViewsCount());
        assertEquals("买家已付款", latest.getStatus_text().getTitle());
    }

    @Test
    public void depositUnderOneThousandIsRefusedBeforeAnyOrderIsMade() throws Exception {
        CreateOrderActivity create = createOrderScreen();
        enter(create, "80000", "999");
        WalletTesting.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("定金或首付款不能低于1000元", ShadowToast.getTextOfLatestToast());
        assertNull(createdOk[0]);
        assertTrue(wallet.orders.isEmpty());
    }

    private CreateOrderActivity createOrderScreen() {
        CreateOrderInfo info = new CreateOrderInfo();
        info.setCarId("88");
        info.setCarName("宝马 X1");
        info.setCarPrice("20.00万");
        info.setOrderType(CreateOrderInfo.ORDER_TYPE_PREPAY);
        info.setOrderCarType(CreateOrderInfo.ORDERED_CAR_TYPE_LANVITOR);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateOrderActivity.class)
                .putExtras(CreateOrderFragment.createArguments(info));
        return Robolectric.buildActivity(CreateOrderActivity.class, intent).setup().get();
    }

    private static void enter(Activity create, String price, String deposit) {
        ((EditText) create.findViewById(R.id.actual_price_container).findViewById(R.id.money_input_edit)).setText(price);
        ((EditText) create.findViewById(R.id.front_money_container).findViewById(R.id.money_input_edit)).setText(deposit);
        create.findViewById(R.id.purchase_order).performClick();
    }
}
