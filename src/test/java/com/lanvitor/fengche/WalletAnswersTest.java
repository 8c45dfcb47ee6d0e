package com.lanvitor.fengche;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.wallet.WalletTesting;
import com.lanvitor.android.sdk.wallet.utils.EncryptUtils;
import com.lanvitor.android.sdk.wallet.widgets.gridpasswordview.GridPasswordView;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.util.ProtocolJumpUtil;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;
import com.lanvitor.stub.backend.WalletEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.LinkedHashMap;
import java.util.Map;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet's answers, signed in: its home's rows lead to its pages, an order names its car and parties, a bill's detail its state. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.walletanswers")
public class WalletAnswersTest {

    private static final String USER = "{\"id\":\"u-13800000053\",\"loginName\":\"13800000053\",\"nickName\":\"钱买家\",\"store\":\"S-53\","
            + "\"token\":\"t-53\",\"resources\":[\"WEIJIN-PAY-AUTH\"]}";
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = WalletEndpoints.register(CarScreensBackendTest.installed());
        CoreEndpoints.addShop(backend, "330100", "杭州", "S-54", "赵记车行");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> stored(String json) {
        return SingleInstanceUtils.getGsonInstance().fromJson(json, LinkedHashMap.class);
    }

    @Before
    public void signIn() {
        StandInAnswersTest.signIn(backend, USER, "secret53");
        backend.store.remove("wallet");
        WalletTesting.forgetLastClick();
    }

    /** 我的钱包 → 支付设置 → 忘记支付密码: the card list it opens. */
    private static Activity forgottenPasswordsCards() throws Exception {
        ProtocolJumpUtil.parseProtocolLogicalUtil(Robolectric.buildActivity(Activity.class).setup().get(), "dfc://open/myWallet");
        final Activity home = started();
        SdkTesting.await(() -> text(home).contains("|支付设置|"));
        SdkTesting.tap(home, ((RecyclerView) home.findViewById(R.id.rv_items)).getChildAt(2));
        Activity settings = started();
        // a user's second tap comes more than 300 ms after the first
        WalletTesting.forgetLastClick();
        SdkTesting.tap(settings, settings.findViewById(R.id.forget_pay_password));
        return started();
    }

    /**
     * The forgotten password's card page filled with the wallet's owner, ID number and phone, agreed
     * and sent; the code sent to the phone typed; the new password set twice: the wallet keeps it.
     */
    private static void provedWithANewPassword(final WalletEndpoints.Wallet wallet, Activity detail, final String password) throws Exception {
        ((EditText) detail.findViewById(R.id.et_name)).setText(wallet.realName);
        ((EditText) detail.findViewById(R.id.et_id_card)).setText(wallet.idNumber);
        ((EditText) detail.findViewById(R.id.et_telephone)).setText(wallet.phone);
        WalletTesting.forgetLastClick();
        SdkTesting.tap(detail, detail.findViewById(R.id.cb_agree));
        WalletTesting.forgetLastClick();
        SdkTesting.tap(detail, detail.findViewById(R.id.tv_submit));
        SdkTesting.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity code = started();
        ((EditText) code.findViewById(R.id.et_validate)).setText(wallet.smsCodes.get(wallet.phone));
        WalletTesting.forgetLastClick();
        SdkTesting.tap(code, code.findViewById(R.id.tv_submit));
        SdkTesting.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow set = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        GridPasswordView grid = (GridPasswordView) set.getContentView().findViewById(R.id.gpvNormalTwice);
        grid.setPassword(password);
        grid.setPassword(password);
        WalletTesting.forgetLastClick();
        set.getContentView().findViewById(R.id.tv_submit).performClick();
        SdkTesting.await(() -> EncryptUtils.encryptPassword(password).equals(wallet.encryptedPassword));
    }

    @Test
    public void theWalletHomesCardRowOpensTheCards() throws Exception {
        WalletEndpoints.wallet(backend).bankCards.add(stored("{id:'C53',bank_name:'工商银行',bank_code:'6222020200000005353',tail_num:'5353'}"));
        // as the app's tiles open their protocols
        ProtocolJumpUtil.parseProtocolLogicalUtil(Robolectric.buildActivity(Activity.class).setup().get(), "dfc://open/myWallet");
        final Activity home = started();
        final RecyclerView rows = home.findViewById(R.id.rv_items);
        SdkTesting.await(() -> text(home).contains("|我的银行卡|1张|"));

        SdkTesting.tap(home, rows.getChildAt(0));
        final Activity cards = started();
        SdkTesting.await(() -> text(cards).contains("|尾号5353|"));
    }

    /** 支付设置 → 忘记支付密码 shows its 返回 on the phone's screen, and a tap on it closes the card list. */
    @Test
    public void theForgottenPasswordsCardListShowsItsBackWhichClosesIt() throws Exception {
        Activity cards = forgottenPasswordsCards();
        WalletTesting.forgetLastClick();
        SdkTesting.tap(cards, cards.findViewById(R.id.tv_cancel));
        assertTrue(cards.isFinishing());
    }

    /**
     * 忘记支付密码 → a card, its number typed as the format groups it: 下一步 passes
     * the card check, the code page follows, and the new password is kept.
     */
    @Test
    public void aForgottenPasswordsCardTypedInGroupsPassesTheCheckAndTheNewPasswordIsKept() throws Exception {
        final WalletEndpoints.Wallet wallet = WalletEndpoints.wallet(backend);
        wallet.bankCards.add(stored("{id:'C55',bank_name:'建设银行',bank_code:'6217002963074185290',tail_num:'5290',owner_name:'" + wallet.realName + "'}"));
        final Activity cards = forgottenPasswordsCards();
        SdkTesting.await(() -> text(cards).contains("5290"));
        ListView list = cards.findViewById(R.id.xlv_back_card_list);
        WalletTesting.forgetLastClick();
        int first = list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(first, null, list), first, 0);
        Activity detail = started();
        assertEquals("下一步", ((TextView) detail.findViewById(R.id.tv_submit)).getText().toString());
        ((EditText) detail.findViewById(R.id.et_card_no)).setText("6217002963074185290");
        assertEquals("6217 0029 6307 4185 290", ((EditText) detail.findViewById(R.id.et_card_no)).getText().toString());
        provedWithANewPassword(wallet, detail, "135790");
    }

    /** 忘记支付密码 → 添加银行卡: a new card of the user's passes the check, and once added the new password is kept. */
    @Test
    public void aForgottenPasswordsNewCardIsAddedAndTheNewPasswordIsKept() throws Exception {
        final WalletEndpoints.Wallet wallet = WalletEndpoints.wallet(backend);
        final Activity cards = forgottenPasswordsCards();
        // the footer shows once the cards have come, and adding goes on to the card form once the
        // user's certification has come too
        SdkTesting.await(() -> cards.findViewById(R.id.rl_add_card).isShown() && (boolean) ReflectionHelpers.getField(cards, "isAuth"));
        WalletTesting.forgetLastClick();
        SdkTesting.tap(cards, cards.findViewById(R.id.rl_add_card));
        final Activity add = started();
        ((EditText) add.findViewById(R.id.et_confirm_card_no)).setText("6217002963074185290");
        WalletTesting.forgetLastClick();
        SdkTesting.tap(add, add.findViewById(R.id.tv_submit));
        SdkTesting.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity detail = started();
        provedWithANewPassword(wallet, detail, "246801");
        assertEquals("6217002963074185290", wallet.bankCards.get(0).get("bank_code"));
    }

    @Test
    public void anOrdersDetailNamesTheCarOrderedItsBuyerAndItsSeller() throws Exception {
        LibEndpoints.cars(backend).put("car-54", stored("{carId:'car-54',brandName:'大众',seriesName:'途观',modelName:'2018款 330TSI',"
                + "store:'S-54',newLanvitorPrice:'15.80'}"));
        // as a car's page orders it
        Activity create = open("dfc://open/toOrderCarForWindmill?carId=car-54&orderType=prepay&orderCarType=lanvitor_car"
                + "&carName=%E9%80%94%E8%A7%82&carPrice=15.80");
        ((EditText) create.findViewById(R.id.actual_price_container).findViewById(R.id.money_input_edit)).setText("150000");
        ((EditText) create.findViewById(R.id.front_money_container).findViewById(R.id.money_input_edit)).setText("5000");
        create.findViewById(R.id.purchase_order).performClick();
        final Map<String, Map<String, Object>> orders = WalletEndpoints.wallet(backend).orders;
        // the answer came: the form started the payment and closed
        SdkTesting.await(create::isFinishing);
        String code = orders.keySet().iterator().next();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        final Activity bought = open("dfc://open/carOrderDetail?orderCode=" + code + "&roleType=buyer");
        SdkTesting.await(() -> text(bought).contains("|大众 途观 2018款 330TSI|"));
        assertTrue(text(bought), text(bought).contains("|卖家：赵记车行|"));

        // the seller's shop opens it: the buyer is who ordered
        StandInAnswersTest.signIn(backend, "{\"id\":\"u-13800000054\",\"loginName\":\"13800000054\",\"nickName\":\"赵店长\","
                + "\"store\":\"S-54\",\"token\":\"t-54\",\"resources\":[]}", "secret54");
        final Activity sold = open("dfc://open/carOrderDetail?orderCode=" + code + "&roleType=seller");
        SdkTesting.await(() -> text(sold).contains("|大众 途观 2018款 330TSI|"));
        assertTrue(text(sold), text(sold).contains("|买家：钱买家|"));
    }

    @Test
    public void aBillsDetailSaysItsState() throws Exception {
        WalletEndpoints.wallet(backend).bills.add(stored("{serialNumber:'R53',recordNumber:'R53',businessType:'充值',recordName:'充值',"
                + "transactionMoney:'+200.00',transactionStatus:'成功',recordCreatTime:'2026-12-12 10:00:00'}"));
        Router.start(Robolectric.buildActivity(Activity.class).setup().get(), "dfc://open/billList");
        final Activity bills = started();
        final ListView list = bills.findViewById(android.R.id.list);
        SdkTesting.await(() -> text(bills).contains("+200.00元"));

        SdkTesting.tap(bills, list.getChildAt(list.getHeaderViewsCount()));
        Activity detail = started();
        assertEquals("充值成功", ((TextView) detail.findViewById(R.id.tv_state)).getText().toString());
    }
}
