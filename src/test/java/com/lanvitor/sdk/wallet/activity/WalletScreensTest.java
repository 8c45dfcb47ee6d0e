package com.lanvitor.sdk.wallet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvetix.android.swiper.adapter.QV30E_Adapter;
import com.fenvetix.cashier.config.AppConfig;
import com.fenvetix.cashier.swiper.device.DeviceManager;
import com.fenvetix.cashier.ui.BaseActivity;
import com.fenvetix.cashier.ui.phone.merchantrecharege.FenvetixMerchantRechargeConfirmActivity;
import com.google.gson.Gson;
import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.WalletTesting;
import com.lanvitor.android.sdk.wallet.activity.TransResultActivity;
import com.lanvitor.android.sdk.wallet.api.model.BankCard;
import com.lanvitor.android.sdk.wallet.api.model.SupportBank;
import com.lanvitor.android.widgets.fullScreenSelector.util.FileUtils;
import com.lanvitor.sdk.wallet.api.model.BankBindCardsData;
import com.lanvitor.sdk.wallet.api.model.ChargeMethod;
import com.lanvitor.sdk.wallet.api.model.TransRecord;
import com.lanvitor.fengche.loginlibrary.FCLoginRouterUtil;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CashierEndpoints;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.WalletEndpoints;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * The older wallet's screens, signed in: a collection (the amount entered, the order made, then the
 * cashier, FenvetixPayment, takes the card on the reader stand-in; the wallet shows the result and
 * the collection's record and its detail), the POS opening of a registered merchant (its POS signed up),
 * and the account security's change of the login password.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.lanvitor.fengche.ui.activity", "com.fenvetix.android.swiper"})
public class WalletScreensTest {

    private static final String PAN = "6222021234567890123";
    private BackendServer backend;

    @BeforeClass
    public static void startBackendFirst() {
        SdkTesting.useDeviceCallbacks();
        BackendServer.start();
    }

    @Before
    public void signInWithAReader() {
        Application app = RuntimeEnvironment.getApplication();
        backend = WalletEndpoints.register(CashierEndpoints.register(BackendServer.start()));
        backend.store.remove("wallet");
        backend.store.remove("cashier");
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("bank_name", "工商银行");
        card.put("bank_code", "6222020200000000006");
        WalletEndpoints.wallet(backend).bankCards.add(card);
        AppConfig.appContext = app;
        AppConfig.clear();
        QV30E_Adapter.plug("KSN-1");
        CashierEndpoints.openReader(backend, "KSN-1");
        CashierEndpoints.addCard(backend, PAN, "123456", 50000);
        User user = new Gson().fromJson("{\"id\":\"7\",\"loginName\":\"13800000007\",\"token\":\"t7\",\"scSign\":1}", User.class);
        FCLoginRouterUtil.loginSuccess(Robolectric.buildActivity(Activity.class).setup().get(), user);
        shadowOf(app).clearNextStartedActivities();
    }

    @After
    public void unplug() {
        DeviceManager.getInstance().release();
        QV30E_Adapter.unplug();
    }

    @Test
    public void aCollectionIsPaidByCardOnTheReader() throws Exception {
        final CollectActivity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        final TextView bank = (TextView) collect.findViewById(R.id.tv_bank_name);
        final TextView real = (TextView) collect.findViewById(R.id.tv_real_amount);
        await(() -> "工商银行".contentEquals(bank.getText()) && real.getVisibility() == View.VISIBLE);
        WalletTesting.forgetLastClick();
        ((EditText) collect.findViewById(R.id.et_amount)).setText("120");
        assertEquals("实际到账金额：119.28元，预计2个工作日到账", real.getText().toString());
        collect.findViewById(R.id.tv_submit_amount).performClick();
        final TextView order = (TextView) collect.findViewById(R.id.tv_order_id);
        await(() -> order.getText().length() > 0);
        assertEquals("120", ((TextView) collect.findViewById(R.id.tv_amount)).getText().toString());

        WalletTesting.forgetLastClick();
        collect.findViewById(R.id.tv_submit).performClick();
        Activity detail = next(collect);
        tap(detail, "刷卡收款");
        final BaseActivity pay = (BaseActivity) next(detail);
        await(() -> ((TextView) pay.findViewById(pay.getId("prompt"))).getText().toString().startsWith("请用刷卡器刷卡"));
        QV30E_Adapter.presentCard(new QV30E_Adapter.Card(PAN, "2812", "ZHANG SAN", "201", false));
        QV30E_Adapter.enterPin("123456");
        tap(next(pay), "完成");

        TransResultActivity result = (TransResultActivity) next(collect);
        assertEquals("成功收款120.00元", ((TextView) result.findViewById(R.id.tv_message)).getText().toString());
        assertEquals(50000 - 12000, CashierEndpoints.state(backend).card(PAN).balanceCents);

        TransactionRecordActivity records = Robolectric.buildActivity(TransactionRecordActivity.class).setup().get();
        final ViewGroup list = (ViewGroup) records.findViewById(android.R.id.list);
        await(() -> text(list).contains("收款成功"));
        WalletTesting.forgetLastClick();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains("G1001")) {
                list.getChildAt(i).performClick();
            }
        }
        Activity record = next(records);
        assertEquals("收款成功", ((TextView) record.findViewById(R.id.tv_state)).getText().toString());
        assertEquals("+120", ((TextView) record.findViewById(R.id.tv_amount)).getText().toString());
    }

    @Test
    public void openingThePosOfARegisteredMerchantSignsItsPosUp() throws Exception {
        CashierEndpoints.state(backend).merchant = new JSONObject().put("merchantName", "张三车行").put("merNo", "M100001");
        final OpenPosActivity pos = Robolectric.buildActivity(OpenPosActivity.class).setup().get();
        assertEquals("您尚未开通车牛POS机收款功能", ((TextView) pos.findViewById(R.id.tv_tip)).getText().toString());
        pos.findViewById(R.id.tv_open).performClick();
        await(() -> shadowOf(pos).peekNextStartedActivity() != null);
        assertEquals(FenvetixMerchantRechargeConfirmActivity.class.getName(),
                shadowOf(pos).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void accountSecurityChangesTheLoginPassword() throws Exception {
        CoreEndpoints.Account account = CoreEndpoints.addAccount(backend, "13800000007", "secret7", new HashMap<String, Object>());
        CoreEndpoints.tokens(backend).put("t7", "13800000007");
        final AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        await(() -> security.findViewById(R.id.ll_has_not_set_pay_password).getVisibility() == View.VISIBLE);
        WalletTesting.forgetLastClick();
        security.findViewById(R.id.rl_modify_login_pwd).performClick();
        final Activity modify = next(security);

        ((EditText) modify.findViewById(R.id.et_old_password)).setText("wrong7");
        ((EditText) modify.findViewById(R.id.et_new_password)).setText("newer7");
        ((EditText) modify.findViewById(R.id.et_confirm_password)).setText("newer7");
        modify.findViewById(R.id.tv_submit).performClick();
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("secret7", account.password);
        assertFalse(modify.isFinishing());

        ((EditText) modify.findViewById(R.id.et_old_password)).setText("secret7");
        modify.findViewById(R.id.tv_submit).performClick();
        await(modify::isFinishing);
        assertEquals("newer7", account.password);
    }

    @Test
    public void aBoundCardIsListedAndPicked() throws Exception {
        BankCard first = new BankCard().fromJson(null, new JSONObject("{\"id\":\"C1\",\"bank_name\":\"工商银行\",\"tail_num\":\"0123\"}"));
        BankCard second = new BankCard().fromJson(null, new JSONObject("{\"id\":\"C2\",\"bank_name\":\"建设银行\",\"tail_num\":\"4567\"}"));
        BankBindCardsData.getInstance().setBindBankCards(new ArrayList<>(Arrays.asList(first, second)));
        FileUtils.saveObject(RuntimeEnvironment.getApplication(), "KEY_BIND_CARS", BankBindCardsData.getInstance(), true);

        BoundedBankCardListActicity cards = Robolectric.buildActivity(BoundedBankCardListActicity.class).setup().get();
        final ViewGroup list = (ViewGroup) cards.findViewById(R.id.bounded_bank_listv);
        await(() -> text(list).contains("建设银行"));
        assertTrue(text(list).contains("工商银行"));
        list.getChildAt(1).performClick();
        assertTrue(cards.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(cards).getResultCode());
        await(() -> {
            BankBindCardsData saved = (BankBindCardsData) FileUtils.loadObject(RuntimeEnvironment.getApplication(), "KEY_BIND_CARS");
            return saved != null && saved.getBindBankCards().get(1).isSelected() && !saved.getBindBankCards().get(0).isSelected();
        });
    }

    @Test
    public void identityVerificationIsSubmitted() throws Exception {
        WalletEndpoints.Wallet wallet = WalletEndpoints.wallet(backend);
        wallet.realNameAuthenticated = false;
        SupportBank bank = new SupportBank();
        bank.setRealName("李四");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IdentityVerifyActivity.class)
                .putExtra(IdentityVerifyActivity.KEY_SUPPORT_BANK, bank);
        IdentityVerifyActivity verify = Robolectric.buildActivity(IdentityVerifyActivity.class, intent).setup().get();
        assertEquals("李四", ((EditText) verify.findViewById(R.id.et_card_owner)).getText().toString());

        ((EditText) verify.findViewById(R.id.et_id_card)).setText("1101011990");
        WalletTesting.forgetLastClick();
        verify.findViewById(R.id.tv_reverify).performClick();
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(wallet.realNameAuthenticated);

        ((EditText) verify.findViewById(R.id.et_id_card)).setText("11010119900101123X");
        WalletTesting.forgetLastClick();
        verify.findViewById(R.id.tv_reverify).performClick();
        await(() -> wallet.realNameAuthenticated);
        assertEquals("李四", wallet.realName);
        assertEquals("11010119900101123X", wallet.idNumber);
    }

    @Test
    public void aSaleCarsPaymentIsCollectedOnTheReader() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaleCarCollectActivity.class)
                .putExtra(SaleCarCollectActivity.EXTRA_ORDER_ID, 42);
        final SaleCarCollectActivity collect = Robolectric.buildActivity(SaleCarCollectActivity.class, intent).setup().get();
        ((EditText) collect.findViewById(R.id.et_amount)).setText("300");
        final TextView real = (TextView) collect.findViewById(R.id.tv_indeed_to_account_amount);
        await(() -> real.getText().length() > 0);
        assertEquals("1.80", ((TextView) collect.findViewById(R.id.tv_fee)).getText().toString());
        assertEquals("298.20", real.getText().toString());

        WalletTesting.forgetLastClick();
        collect.findViewById(R.id.tv_submit_amount).performClick();
        Activity detail = next(collect);
        tap(detail, "刷卡收款");
        final BaseActivity pay = (BaseActivity) next(detail);
        await(() -> ((TextView) pay.findViewById(pay.getId("prompt"))).getText().toString().startsWith("请用刷卡器刷卡"));
        QV30E_Adapter.presentCard(new QV30E_Adapter.Card(PAN, "2812", "ZHANG SAN", "201", false));
        QV30E_Adapter.enterPin("123456");
        tap(next(pay), "完成");

        TransResultActivity result = (TransResultActivity) next(collect);
        assertEquals("成功收款300.00元", ((TextView) result.findViewById(R.id.tv_message)).getText().toString());
        assertEquals(50000 - 30000, CashierEndpoints.state(backend).card(PAN).balanceCents);
    }

    @Test
    public void aSaleCarsAmountStartingWithADotLeavesSubmitOff() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaleCarCollectActivity.class)
                .putExtra(SaleCarCollectActivity.EXTRA_ORDER_ID, 42);
        SaleCarCollectActivity collect = Robolectric.buildActivity(SaleCarCollectActivity.class, intent).setup().get();
        ((EditText) collect.findViewById(R.id.et_amount)).setText(".");
        assertFalse(collect.findViewById(R.id.tv_submit_amount).isEnabled());
    }

    @Test
    public void aSaleCarScreenResumedWithoutStopStaysRegistered() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaleCarCollectActivity.class)
                .putExtra(SaleCarCollectActivity.EXTRA_ORDER_ID, 42);
        org.robolectric.android.controller.ActivityController<SaleCarCollectActivity> controller =
                Robolectric.buildActivity(SaleCarCollectActivity.class, intent).setup();
        controller.pause().resume();
        assertTrue(de.greenrobot.event.EventBus.getDefault().isRegistered(controller.get()));
        controller.pause().stop().destroy();
    }

    @Test
    public void theDepositListsOnlyItsTwoChargeMethods() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChargeMethodSelectActivity.class)
                .putExtra(ChargeMethodSelectActivity.KEY_BIZ_TYPE, ChargeMethodSelectActivity.VALUE_BIZ_TYPE_VALUE_BZJ);
        ChargeMethodSelectActivity select = Robolectric.buildActivity(ChargeMethodSelectActivity.class, intent).setup().get();
        final ListView list = (ListView) select.findViewById(android.R.id.list);
        await(() -> list.getAdapter().getCount() > list.getHeaderViewsCount());
        List<String> ids = new ArrayList<>();
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
            ids.add(((ChargeMethod) list.getAdapter().getItem(i)).getId());
        }
        assertEquals("[1, 2]", ids.toString());
    }

    @Test
    public void aFailedTransactionShowsItsReasonInItsRow() throws Exception {
        TransRecord record = TransRecord.fromJson(new JSONObject(
                "{\"order_id\":\"W1\",\"amount\":50,\"amount_modifier\":\"-\",\"state\":30,\"state_msg\":\"提现失败\",\"reason\":\"银行卡已注销\"}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransDetailActivity.class)
                .putExtra(TransDetailActivity.KEY_TRANS_RECORD, record);
        TransDetailActivity detail = Robolectric.buildActivity(TransDetailActivity.class, intent).setup().get();
        View row = detail.findViewById(R.id.rl_failed_reason);
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals("银行卡已注销|", text(row));
    }

    /** The activity the given one starts next, created from its intent. */
    private static Activity next(final Activity from) throws Exception {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void tap(Activity activity, String text) {
        for (View v : activity.getWindow().getDecorView().getTouchables()) {
            if (v instanceof Button && text.contentEquals(((Button) v).getText())) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no button " + text);
    }

    private static String text(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(text(((ViewGroup) v).getChildAt(i))).append('|');
            }
        }
        return sb.toString();
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
