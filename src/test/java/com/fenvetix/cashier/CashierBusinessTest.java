package com.fenvetix.cashier;

import static com.fenvetix.cashier.CashierTestSupport.await;
import static com.fenvetix.cashier.CashierTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvetix.android.swiper.adapter.QV30E_Adapter;
import com.fenvetix.cashier.model.TransInfo;
import com.fenvetix.cashier.ui.common.FenvetixLoginActivity;
import com.fenvetix.cashier.ui.core.BusinessCode;
import com.fenvetix.cashier.ui.core.BusinessListener;
import com.fenvetix.cashier.ui.core.FenvetixPayment;
import com.fenvetix.cashier.ui.phone.ConfirmResultActivity;
import com.fenvetix.cashier.ui.phone.balance.QueryBalanceActivity;
import com.fenvetix.cashier.ui.phone.creditcardpayment.HistoryRecordCardActivity;
import com.fenvetix.cashier.ui.phone.mobilecharge.MobileRechargeInfo;
import com.fenvetix.cashier.ui.phone.mobilecharge.RechargePaymentActivity;
import com.fenvetix.cashier.ui.phone.recordsquery.RecordDetail;
import com.fenvetix.cashier.ui.phone.recordsquery.RecordsQuerySelectionActivity;
import com.fenvetix.cashier.ui.phone.recordsquery.SerializableRecords;
import com.fenvetix.cashier.ui.phone.recordsquery.TradeRecordQueryResultActivity;
import com.fenvetix.cashier.ui.phone.revocation.RevocationInfo;
import com.fenvetix.cashier.ui.phone.revocation.RevocationPaymentActivity;
import com.fenvetix.cashier.ui.phone.revocation.RevocationRecordSelectionActivity;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CashierEndpoints;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Cashier businesses other than plain collection, through the app's screens and the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class CashierBusinessTest {

    private final List<String> results = new ArrayList<>();

    private final BusinessListener listener = new BusinessListener() {
        @Override
        public void onBusinessSucceed(BusinessCode code, String tradeNo) {
            results.add("succeed " + code);
        }

        @Override
        public void onBusinessFailed(BusinessCode code, String errorCode, String message) {
            results.add("failed " + code + " " + message);
        }

        @Override
        public void onBusinessTimeout(BusinessCode code) {
            results.add("timeout " + code);
        }

        @Override
        public void onInterrupted(BusinessCode code, int type, String message) {
            results.add("interrupted " + code + " " + message);
        }
    };

    @After
    public void tearDown() {
        CashierTestSupport.tearDown();
    }

    private Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void loginThenGoesOnToTheRequestedBusiness() throws Exception {
        BackendServer server = CashierTestSupport.backend();
        CashierEndpoints.addUser(server, "13800000000", "secret88");
        final Activity host = host();
        String next = new JSONObject().put("optCode", "C00001").toString();
        FenvetixPayment.getInstance().startPayment(host, listener, new JSONObject().put("optCode", "B00001")
                .put("phoneNumber", "13800000000").put("securityParam", next).toString());
        await(() -> started(host) != null);
        Intent loginIntent = shadowOf(host).getNextStartedActivity();
        assertEquals(FenvetixLoginActivity.class.getName(), loginIntent.getComponent().getClassName());

        final FenvetixLoginActivity login = Robolectric.buildActivity(FenvetixLoginActivity.class, loginIntent).setup().get();
        ((EditText) login.findViewById(login.getId("id_passwor_edit"))).setText("secret88");
        login.findViewById(login.getId("login")).performClick();

        await(() -> started(login) != null);
        assertEquals(QueryBalanceActivity.class.getName(), started(login).getComponent().getClassName());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        BackendServer server = CashierTestSupport.backend();
        CashierEndpoints.addUser(server, "13800000000", "secret88");
        TransInfo info = new com.fenvetix.cashier.ui.phone.collection.CollectionTransInfo();
        info.unpackValidateResult(new JSONObject().put("optCode", "B00001").put("phoneNumber", "13800000000"));
        final FenvetixLoginActivity login = CashierTestSupport.start(FenvetixLoginActivity.class, info);
        ((EditText) login.findViewById(login.getId("id_passwor_edit"))).setText("wrong123");
        login.findViewById(login.getId("login")).performClick();

        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && com.lanvitor.fengche.sdk.SdkTesting.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("用户名或密码错误"));
        assertNull(started(login));
    }

    @Test
    public void unreadablePaymentRequestFailsValidation() throws Exception {
        CashierTestSupport.backend();
        FenvetixPayment.getInstance().startPayment(host(), listener, "not a request");
        await(() -> !results.isEmpty());
        assertEquals("failed PARAM_VALIDATION 交易参数无效", results.get(0));
    }

    @Test
    public void revocationRefundsTheCollectionPaidWithTheCard() throws Exception {
        BackendServer server = CashierTestSupport.readerAndCard();
        CashierEndpoints.State state = CashierEndpoints.state(server);
        state.card(CashierTestSupport.PAN).balanceCents = 40000;
        state.trades.add(new JSONObject().put("sid", "9001").put("dealTypeName", "收款").put("dealAmount", "10000")
                .put("dealDateTime", "20260101120000").put("paymentAccount", "622202******0123")
                .put("pan", CashierTestSupport.PAN).put("status", "SUCCESS").put("posStatus", "RECEIVE_SUCCESS"));

        RevocationInfo info = new RevocationInfo();
        info.unpackValidateResult(new JSONObject().put("optCode", "P00003"));
        final RevocationPaymentActivity activity = CashierTestSupport.start(RevocationPaymentActivity.class, info);
        await(() -> CashierPaymentTest.prompt(activity).getText().toString().startsWith("请用刷卡器刷卡"));
        QV30E_Adapter.presentCard(CashierTestSupport.swipedCard());

        await(() -> started(activity) != null);
        Intent selection = shadowOf(activity).getNextStartedActivity();
        assertEquals(RevocationRecordSelectionActivity.class.getName(), selection.getComponent().getClassName());
        SerializableRecords records = (SerializableRecords) selection.getSerializableExtra("Cancelable_Records");
        RecordDetail record = records.getRecordDetailList().get(0);

        shadowOf(activity).receiveResult(selection, Activity.RESULT_OK, new Intent().putExtra("Revocation_Submit", record));
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        clickPositive();

        await(() -> started(activity) != null);
        assertEquals(ConfirmResultActivity.class.getName(), started(activity).getComponent().getClassName());
        assertEquals(50000, state.card(CashierTestSupport.PAN).balanceCents);
        assertEquals("REVOCATION_SUCCESS", state.trades.get(0).getString("posStatus"));
    }

    @Test
    public void refusedRevocationQueryOffersAReswipe() throws Exception {
        BackendServer server = CashierTestSupport.readerAndCard();
        server.on("/cashier/cancelableRecords", req -> "{\"code\":\"1182\",\"message\":\"查询失败182\",\"data\":null}");
        RevocationInfo info = new RevocationInfo();
        info.unpackValidateResult(new JSONObject().put("optCode", "P00003"));
        final RevocationPaymentActivity activity = CashierTestSupport.start(RevocationPaymentActivity.class, info);
        await(() -> CashierPaymentTest.prompt(activity).getText().toString().startsWith("请用刷卡器刷卡"));
        QV30E_Adapter.presentCard(CashierTestSupport.swipedCard());

        // a refused query asks to swipe again instead of closing the screen
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && SdkTesting.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("查询失败,请重新刷卡"));
        assertTrue(!activity.isFinishing());
    }

    /** Presses the right-hand (positive) button of the dialog showing. */
    private static void clickPositive() {
        android.view.ViewGroup root = (android.view.ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<android.widget.Button> buttons = new ArrayList<>();
        collect(root, buttons);
        buttons.get(buttons.size() - 1).performClick();
    }

    private static void collect(android.view.View v, List<android.widget.Button> out) {
        if (v instanceof android.widget.Button) {
            out.add((android.widget.Button) v);
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void mobileRechargeIsPaidByCard() throws Exception {
        BackendServer server = CashierTestSupport.readerAndCard();
        MobileRechargeInfo info = new MobileRechargeInfo();
        info.unpackValidateResult(new JSONObject().put("optCode", "C00002"));
        info.mobile = "13900001111";
        info.code = "50";
        info.setAmount("50.00");
        final RechargePaymentActivity activity = CashierTestSupport.start(RechargePaymentActivity.class, info);
        await(() -> CashierPaymentTest.prompt(activity).getText().toString().startsWith("请用刷卡器刷卡"));
        QV30E_Adapter.presentCard(CashierTestSupport.swipedCard());
        QV30E_Adapter.enterPin(CashierTestSupport.PIN);

        await(() -> started(activity) != null);
        assertEquals(ConfirmResultActivity.class.getName(), started(activity).getComponent().getClassName());
        assertEquals(45000, CashierEndpoints.state(server).card(CashierTestSupport.PAN).balanceCents);
        assertEquals("手机充值", CashierEndpoints.state(server).trades.get(0).getString("dealTypeName"));
    }

    @Test
    public void savedCreditCardsAreListedForRepayment() throws Exception {
        BackendServer server = CashierTestSupport.backend();
        CashierEndpoints.addSavedCard(server, "4392260012345678", "工资卡");
        CashierEndpoints.addSavedCard(server, "5187180012345678", "");
        final HistoryRecordCardActivity activity = Robolectric.buildActivity(HistoryRecordCardActivity.class).setup().get();
        final ListView list = (ListView) activity.findViewById(activity.getId("id_xykhk1_history_list"));
        await(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());

        // each row's edit icon shows and opens the card's edit page
        SdkTesting.layOut(activity.getWindow().getDecorView(), 1920);
        android.widget.ImageView edit = CashierOrdersTest.find(list.getChildAt(0), android.widget.ImageView.class);
        assertEquals(com.fenvetix.cashier.ui.phone.creditcardpayment.EditHistoryCardActivity.class.getName(), SdkTesting.tap(activity, edit));
        shadowOf(activity).getNextStartedActivity();

        shadowOf(list).performItemClick(0);
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("4392 **** **** 5678", result.getStringExtra("creditCardNumber"));
        // the repayment of the card picked is ordered for the saved card it names
        final com.fenvetix.cashier.ui.phone.creditcardpayment.CreditCardPaymentMainActivity main =
                Robolectric.buildActivity(com.fenvetix.cashier.ui.phone.creditcardpayment.CreditCardPaymentMainActivity.class)
                        .setup().get();
        clickButton(main, "历史卡号");
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_OK, result);
        List<EditText> fields = new ArrayList<>();
        collectEdits(main.getWindow().getDecorView(), fields);
        fields.get(1).setText("300");
        clickButton(main, "下一步");
        await(() -> started(main) != null);
        assertEquals("4392260012345678", CashierEndpoints.state(server).orders.values().iterator().next().getString("cardNo"));
    }

    @Test
    public void historyCardsAreAskedForWithTheQueryOperation() throws Exception {
        BackendServer server = CashierTestSupport.backend();
        final List<String> operations = new java.util.concurrent.CopyOnWriteArrayList<>();
        server.on("/cashier/cards", req -> {
            operations.add(new JSONObject(req.body).optString("operation"));
            return "{\"code\":\"0000\",\"message\":\"\",\"data\":[]}";
        });
        Robolectric.buildActivity(HistoryRecordCardActivity.class).setup();
        await(() -> !operations.isEmpty());
        assertEquals(com.fenvetix.cashier.config.AppConfig.CardOperation.HISTORY_RECORD_CARD_OPERATION_CODE_QUERY, operations.get(0));
    }

    @Test
    public void creditCardIsRepaidByCardFromTheRepaymentOrder() throws Exception {
        BackendServer server = CashierTestSupport.readerAndCard();
        final com.fenvetix.cashier.ui.phone.creditcardpayment.CreditCardPaymentMainActivity main =
                Robolectric.buildActivity(com.fenvetix.cashier.ui.phone.creditcardpayment.CreditCardPaymentMainActivity.class)
                        .setup().get();
        List<EditText> fields = new ArrayList<>();
        collectEdits(main.getWindow().getDecorView(), fields);
        fields.get(0).setText("4392260012345678");
        fields.get(1).setText("300");
        clickButton(main, "下一步");
        await(() -> started(main) != null);
        final com.fenvetix.cashier.ui.phone.collection.CollectionPaymentActivity payment = Robolectric.buildActivity(
                com.fenvetix.cashier.ui.phone.collection.CollectionPaymentActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        await(() -> CashierPaymentTest.prompt(payment).getText().toString().startsWith("请用刷卡器刷卡"));
        QV30E_Adapter.presentCard(CashierTestSupport.swipedCard());
        QV30E_Adapter.enterPin(CashierTestSupport.PIN);
        await(() -> started(payment) != null && !CashierEndpoints.state(server).trades.isEmpty());
        assertEquals(20000, CashierEndpoints.state(server).card(CashierTestSupport.PAN).balanceCents);
        assertEquals("信用卡还款", CashierEndpoints.state(server).trades.get(0).getString("dealTypeName"));
        // the card typed and repaid is among the saved cards 历史卡号 lists
        assertEquals("4392260012345678", CashierEndpoints.state(server).savedCards.get(0).getString("cardNo"));
    }

    @Test
    public void savedCardIsDeleted() throws Exception {
        BackendServer server = CashierTestSupport.backend();
        CashierEndpoints.addSavedCard(server, "4392260012345678", "工资卡");
        com.fenvetix.cashier.datadefine.CardInfo card = new com.fenvetix.cashier.datadefine.CardInfo();
        card.setCardId(CashierEndpoints.state(server).savedCards.get(0).getString("cardId"));
        card.setCardNo("4392260012345678");
        card.setCardMemo("工资卡");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.fenvetix.cashier.ui.phone.creditcardpayment.EditHistoryCardActivity.class)
                .putExtra("cardInfo", card).putExtra("position", "0");
        final com.fenvetix.cashier.ui.phone.creditcardpayment.EditHistoryCardActivity edit = Robolectric.buildActivity(
                com.fenvetix.cashier.ui.phone.creditcardpayment.EditHistoryCardActivity.class, intent).setup().get();
        edit.findViewById(edit.getId("fenvetix_cashier_id_titlebar_action")).performClick();
        clickPositive();
        await(() -> CashierEndpoints.state(server).savedCards.isEmpty());
    }

    private static void collectEdits(android.view.View v, List<EditText> out) {
        if (v instanceof EditText) {
            out.add((EditText) v);
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collectEdits(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void tradeRecordQueryShowsTheTrades() throws Exception {
        BackendServer server = CashierTestSupport.readerAndCard();
        String today = new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date());
        CashierEndpoints.state(server).trades.add(new JSONObject().put("sid", "1").put("dealTypeName", "收款")
                .put("dealAmount", "2500").put("dealDateTime", today + "090000").put("paymentAccount", "622202******0123")
                .put("status", "SUCCESS").put("posStatus", "RECEIVE_SUCCESS"));
        CashierEndpoints.state(server).trades.add(new JSONObject().put("sid", "2").put("dealTypeName", "转账")
                .put("dealAmount", "10000").put("dealDateTime", today + "100000").put("paymentAccount", "622202******0123")
                .put("status", "SUCCESS").put("posStatus", "RECEIVE_SUCCESS"));
        final RecordsQuerySelectionActivity activity = Robolectric.buildActivity(RecordsQuerySelectionActivity.class).setup().get();
        clickButton(activity, "查询");

        await(() -> started(activity) != null);
        Intent result = started(activity);
        assertEquals(TradeRecordQueryResultActivity.class.getName(), result.getComponent().getClassName());
        TradeRecordQueryResultActivity shown = Robolectric.buildActivity(TradeRecordQueryResultActivity.class, result).setup().get();
        ListView list = (ListView) shown.findViewById(shown.getId("record_detail_list"));
        assertNotNull(list.getAdapter());
        assertEquals(2, list.getAdapter().getCount());
        // 收款 counts its own trade, 全部 both
        assertEquals("1笔", ((TextView) shown.findViewById(shown.getId("tv_receivable_n"))).getText().toString());
        assertEquals("2笔", ((TextView) shown.findViewById(shown.getId("tv_all_n"))).getText().toString());
    }

    static void clickButton(Activity activity, String text) {
        List<android.widget.Button> buttons = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), buttons);
        for (android.widget.Button b : buttons) {
            if (text.contentEquals(b.getText())) {
                b.performClick();
                return;
            }
        }
        throw new AssertionError("no button " + text);
    }
}
