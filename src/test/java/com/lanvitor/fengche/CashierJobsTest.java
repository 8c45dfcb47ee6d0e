package com.lanvitor.fengche;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenvetix.android.swiper.adapter.QV30E_Adapter;
import com.fenvetix.cashier.config.AppConfig;
import com.fenvetix.cashier.swiper.device.DeviceManager;
import com.fenvetix.cashier.ui.BaseActivity;
import com.fenvetix.cashier.ui.common.CommonBankListActivity;
import com.fenvetix.cashier.ui.common.FenvetixRegisterBankBranchActivity;
import com.fenvetix.cashier.ui.core.BusinessListener;
import com.fenvetix.cashier.ui.core.FenvetixPayment;
import com.fenvetix.cashier.ui.phone.merchantrecharege.FenvetixMerchantRechargeConfirmActivity;
import com.google.gson.Gson;
import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.WalletTesting;
import com.lanvitor.fengche.loginlibrary.FCLoginRouterUtil;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.sdk.wallet.activity.CollectActivity;
import com.lanvitor.sdk.wallet.activity.OpenPosActivity;
import com.lanvitor.sdk.wallet.utils.CheniuProtocolProcessor;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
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
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The cashier, signed in: a merchant registered from opening the POS goes on to its POS sign-up, and
 * a collection paid by card is found by 查询 and revoked by 撤销交易 from the cashier's menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.lanvitor.fengche.cashierjobs", "com.fenvetix.android.swiper"},
        qualifiers = "w360dp-h640dp-xxhdpi")
public class CashierJobsTest {

    private static final String PAN = "6222021234567890123";
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = WalletEndpoints.register(CashierEndpoints.register(CarListEndpoints.register()));
    }

    @Before
    public void signIn() throws Exception {
        backend.store.remove("cashier");
        backend.store.remove("wallet");
        CoreEndpoints.addAccount(backend, "13800000043", "secret43", Collections.<String, Object>singletonMap("store", "S-43"));
        CoreEndpoints.tokens(backend).put("t-43", "13800000043");
        User user = new Gson().fromJson("{\"id\":\"u-43\",\"loginName\":\"13800000043\",\"nickName\":\"吴店长\",\"store\":\"S-43\","
                + "\"token\":\"t-43\",\"scSign\":1}", User.class);
        FCLoginRouterUtil.loginSuccess(Robolectric.buildActivity(Activity.class).setup().get(), user);
        AppConfig.appContext = RuntimeEnvironment.getApplication();
        AppConfig.clear();
        QV30E_Adapter.plug("KSN-43");
        CashierEndpoints.openReader(backend, "KSN-43");
        CashierEndpoints.addCard(backend, PAN, "123456", 50000);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @After
    public void unplug() {
        DeviceManager.getInstance().release();
        QV30E_Adapter.unplug();
    }

    /** Waits for the condition while the main looper's clock runs (the reader's steps are timed). */
    static void await(Callable<Boolean> condition) throws Exception {
        SdkTesting.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.call();
        });
    }

    static Activity next() throws Exception {
        final Intent[] next = {null};
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup().get();
    }

    private static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || text.contentEquals(((TextView) root).getText()))) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void tap(View root, String text) {
        find(root, TextView.class, text).performClick();
    }

    private static void pickRow(View root, String text) {
        ListView list = find(root, ListView.class, null);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text == null || text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                shadowOf(list).performItemClick(i);
                return;
            }
        }
        throw new AssertionError(text + " is not listed");
    }

    /** The row of the shown list dialog with this text (or the first), picked. */
    private static void pick(String text) throws Exception {
        // the list's rows, not the progress dialog shown while they are fetched
        await(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            ListView rows = shown != null && shown.isShowing() ? find(shown.getWindow().getDecorView(), ListView.class, null) : null;
            return rows != null && rows.getAdapter() != null;
        });
        pickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** What the screen started next, as it asked for it. */
    private static Intent asked(Activity from) throws Exception {
        final Intent[] next = {null};
        await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The screen asked for, answering its caller as the device does once the step is done. */
    private static void answer(Activity caller, Intent asked, Activity answering) {
        assertTrue(answering.isFinishing());
        shadowOf(caller).receiveResult(asked, shadowOf(answering).getResultCode(), shadowOf(answering).getResultIntent());
    }

    private static void type(BaseActivity page, String id, String text) {
        ((EditText) page.findViewById(page.getId(id))).setText(text);
    }

    private static void click(BaseActivity page, String id) {
        page.findViewById(page.getId(id)).performClick();
    }

    @Test
    public void aRegisteredMerchantGoesOnToItsPosSignUp() throws Exception {
        Activity entry = Robolectric.buildActivity(Activity.class).setup().get();
        CheniuProtocolProcessor.process(entry, CheniuProtocolProcessor.getScheme() + "://open/openRecivables");
        OpenPosActivity pos = (OpenPosActivity) next();
        SdkTesting.tap(pos, pos.findViewById(R.id.tv_open));
        Activity agreement = next();
        tap(agreement.getWindow().getDecorView(), "同意并继续");
        BaseActivity register = (BaseActivity) next();
        type(register, "realName", "吴六");
        type(register, "email", "wuliu@example.com");
        type(register, "idCardId", "11010519491231002X");
        for (String side : new String[]{"shoudan_id_photo_front", "shoudan_id_photo_back"}) {
            click(register, side);
            pick("拍照");
            shadowOf(register).receiveResult(asked(register), Activity.RESULT_OK,
                    new Intent().putExtra("data", Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888)));
        }
        click(register, "btn_next_baseinfo");
        type(register, "businessName", "吴记车行");
        click(register, "userAddress_province");
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog area = (AlertDialog) ShadowDialog.getLatestDialog();
        Spinner region = area.findViewById(register.getId("region"));
        await(() -> region.getSelectedItem() != null);
        area.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> ((TextView) register.findViewById(register.getId("userAddress_province"))).getText().toString().endsWith("海淀区"));
        type(register, "userAddress_homeAddr", "朝阳路9号");
        click(register, "btn_next_merchant");
        click(register, "accountType");
        pick("个人账户");
        click(register, "bankName");
        Intent askedBank = asked(register);
        CommonBankListActivity banks = Robolectric.buildActivity(CommonBankListActivity.class, askedBank).setup().get();
        await(() -> find(banks.getWindow().getDecorView(), ListView.class, null).getAdapter().getCount() > 0);
        pickRow(banks.getWindow().getDecorView(), "招商银行");
        answer(register, askedBank, banks);
        click(register, "subBankCode");
        Intent askedBranch = asked(register);
        BaseActivity branch = Robolectric.buildActivity(FenvetixRegisterBankBranchActivity.class, askedBranch).setup().get();
        // the provinces first, then the province's areas
        pick("北京市");
        click(branch, "bank_local_city");
        pick("海淀区");
        click(branch, "bank_branch");
        pick(null);
        // the title bar, the bank, then each place under its title; a branch of the bank and area
        assertTrue(SdkTesting.shown(branch, 1920).startsWith("商户开通||招商银行|所在省市|北京市|所在地区|海淀区|开户支行|招商银行海淀区支行|确定|"));
        click(branch, "btn_sure");
        answer(register, askedBranch, branch);
        type(register, "accountNo", "6225880112345678");
        type(register, "accountName", "吴六");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(register, "btn_next_bank");

        // registered: the cashier goes on with the new merchant's POS sign-up, and the POS page hears of it
        Activity signUp = next();
        assertEquals(FenvetixMerchantRechargeConfirmActivity.class, signUp.getClass());
        // the pay-in the server asks of the new merchant, for the signed-in user's login
        assertTrue(SdkTesting.shown(signUp, 1920).startsWith("商户充值||商户账号|13800000043|充值金额|100.00元|确定|"));
        JSONObject merchant = CashierEndpoints.state(backend).merchant;
        assertEquals("吴记车行", merchant.optString("merchantName"));
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        await(() -> "第三方绑定用户已开通商户".contentEquals(((TextView) pos.findViewById(R.id.tv_tip)).getText()));
        Dialog shown = ShadowDialog.getLatestDialog();
        assertFalse(shown.isShowing() && SdkTesting.text(shown.getWindow().getDecorView()).contains("交易参数无效"));

        // paid by card, the pay-in is among the trades the query counts (商户缴费)
        click((BaseActivity) signUp, "next");
        BaseActivity pay = (BaseActivity) next();
        swipe(pay, false);
        QV30E_Adapter.enterPin("123456");
        next();
        assertEquals("资金归集", CashierEndpoints.state(backend).trades.get(0).optString("dealTypeName"));
        assertTrue(SdkTesting.shown(queried(), 1920).contains("商户缴费|1笔"));

        // 账户信息 from the menu's merchant header reads the merchant as registered
        Activity menu = menu();
        menu.findViewById(((BaseActivity) menu).getId("set_manage")).performClick();
        menu.findViewById(((BaseActivity) menu).getId("merchant_info")).performClick();
        assertTrue(SdkTesting.shown(next(), 1920).contains("登录账号：138****0043|真实姓名：吴六|经营地址：北京市 北京市 海淀区 朝阳路9号|"
                + "开户银行：招商银行|收款账户：6225 8801 1234 5678|实名认证：已通过|"));
    }

    /** A branch query the server refuses offers no branch of the area picked before. */
    @Test
    public void aRefusedBranchQueryOffersNoBranchOfTheEarlierArea() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FenvetixRegisterBankBranchActivity.class)
                .putExtra(FenvetixRegisterBankBranchActivity.BANK_NAME, "招商银行").putExtra(FenvetixRegisterBankBranchActivity.BANK_CODE, "CMB");
        BaseActivity branch = Robolectric.buildActivity(FenvetixRegisterBankBranchActivity.class, intent).setup().get();
        pick("北京市");
        click(branch, "bank_local_city");
        pick("海淀区");
        click(branch, "bank_branch");
        pick(null);
        backend.on("/cashier/bankBranches", req -> "{\"code\":\"1001\",\"message\":\"查询失败\",\"data\":null}");
        try {
            click(branch, "bank_local_city");
            pick("朝阳区");
            click(branch, "bank_branch");
            await(() -> "暂无支行信息".equals(ShadowToast.getTextOfLatestToast())
                    || ShadowDialog.getLatestDialog().isShowing() && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class, null) != null);

            assertEquals("暂无支行信息", ShadowToast.getTextOfLatestToast());
        } finally {
            CashierEndpoints.register(backend);
        }
    }

    /** The cashier's full menu (M00002). */
    static Activity menu() throws Exception {
        FenvetixPayment.getInstance().startPayment(Robolectric.buildActivity(Activity.class).setup().get(), HOST, "{\"optCode\":\"M00002\"}");
        return next();
    }

    @Test
    public void theFullMenuShowsEachItemAndItsHelp() throws Exception {
        merchantRegistered();
        Activity menu = menu();
        // every item of a tab in view at a phone's size
        assertTrue(SdkTesting.shown(menu, 1920).contains("收款|一个工作日后到账|撤销交易|当日的收款交易可撤销|交易查询|交易记录，一目了然|"));
        menu.findViewById(((BaseActivity) menu).getId("mobile_bank")).performClick();
        assertTrue(SdkTesting.shown(menu, 1920).contains("信用卡还款|24小时跨行异地信用卡还款|转账汇款|跨行转账汇款手续费低到账快|手机充值|"
                + "支持全国移动联通电信话费充值，便捷，优惠，安全|余额查询|"));

        // 帮助: each topic a cell that is tapped open to its text
        menu.findViewById(((BaseActivity) menu).getId("set_manage")).performClick();
        tap(menu.getWindow().getDecorView(), "帮助");
        Activity help = next();
        SdkTesting.tap(help, find(help.getWindow().getDecorView(), TextView.class, "撤销交易"));
        assertTrue(SdkTesting.shown(next(), 1920).startsWith("撤销交易\n\n当日的收款交易在结算前可以撤销"));
        tap(menu.getWindow().getDecorView(), "关注我们");
        assertTrue(SdkTesting.shown(next(), 1920).startsWith("关注我们\n\n关注我们的公众号"));

        // 检查更新 with no update held
        tap(menu.getWindow().getDecorView(), "检查更新");
        await(() -> "已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** 撤销交易 from the menu asks for the password of the user the payment request named, by its phone. */
    @Test
    public void theRevocationPageNamesTheUsersPhone() throws Exception {
        merchantRegistered();
        FenvetixPayment.getInstance().startPayment(Robolectric.buildActivity(Activity.class).setup().get(), HOST,
                "{\"optCode\":\"M00002\",\"phoneNumber\":\"13812345678\"}");
        Activity menu = next();
        SdkTesting.tap(menu, find(menu.getWindow().getDecorView(), TextView.class, "撤销交易"));
        BaseActivity confirm = (BaseActivity) next();
        assertEquals("13812345678", ((TextView) confirm.findViewById(confirm.getId("tv_phone"))).getText().toString());
    }

    @Test
    public void theProtectionPasswordIsSetUnderItsTitleBar() throws Exception {
        merchantRegistered();
        FenvetixPayment.getInstance().startPayment(Robolectric.buildActivity(Activity.class).setup().get(), HOST,
                "{\"optCode\":\"B00004\",\"phoneNumber\":\"13812345678\"}");
        tap(next().getWindow().getDecorView(), "同意并继续");
        BaseActivity bind = (BaseActivity) next();
        SdkTesting.layOut(bind.getWindow().getDecorView(), 1920);
        assertTrue(SdkTesting.text(bind.findViewById(bind.getId("bind_text"))).startsWith("您的13812345678手机号将与"));
        assertTrue(bind.findViewById(bind.getId("fenvetix_cashier_id_titlebar_title")).getBottom()
                <= bind.findViewById(bind.getId("bind_text")).getTop());
        type(bind, "bind_pass1", "246810");
        type(bind, "bind_pass2", "246810");
        click(bind, "bindphone_next");
        await(() -> "密码设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // the payment goes on: the same user's menu
        assertTrue(SdkTesting.shown(next(), 1920).contains("收款|一个工作日后到账|"));
    }

    /** The host app's listener of the cashier's businesses (it only hears them here). */
    static final BusinessListener HOST = (BusinessListener) Proxy.newProxyInstance(
            BusinessListener.class.getClassLoader(), new Class<?>[]{BusinessListener.class}, (proxy, method, args) -> null);

    private static void swipe(BaseActivity pay, boolean chip) throws Exception {
        await(() -> ((TextView) pay.findViewById(pay.getId("prompt"))).getText().toString().startsWith("请用刷卡器刷卡"));
        QV30E_Adapter.presentCard(new QV30E_Adapter.Card(PAN, "2812", "WU LIU", "201", chip));
    }

    /** The merchant registered, with the pay password its revocations ask for (135790). */
    static void merchantRegistered() throws Exception {
        CashierEndpoints.state(backend).merchant = new JSONObject().put("merchantName", "吴记车行").put("merNo", "M100001");
        CashierEndpoints.setPayPassword(backend, "135790");
    }

    /** A collection of the amount taken by the wallet's 收款 and paid by the swiped card. */
    static void collect(String amount) throws Exception {
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        TextView real = (TextView) collect.findViewById(R.id.tv_real_amount);
        await(() -> real.getVisibility() == View.VISIBLE);
        WalletTesting.forgetLastClick();
        ((EditText) collect.findViewById(R.id.et_amount)).setText(amount);
        collect.findViewById(R.id.tv_submit_amount).performClick();
        TextView order = (TextView) collect.findViewById(R.id.tv_order_id);
        await(() -> order.getText().length() > 0);
        WalletTesting.forgetLastClick();
        collect.findViewById(R.id.tv_submit).performClick();
        tap(next().getWindow().getDecorView(), "刷卡收款");
        BaseActivity pay = (BaseActivity) next();
        swipe(pay, false);
        QV30E_Adapter.enterPin("123456");
        tap(next().getWindow().getDecorView(), "完成");
        assertTrue(SdkTesting.text(next().getWindow().getDecorView()).contains("成功收款" + amount + "元"));
    }

    /** The cashier's 查询 (its records of today), the result page opened. */
    static Activity queried() throws Exception {
        FenvetixPayment.getInstance().startPayment(Robolectric.buildActivity(Activity.class).setup().get(), HOST, "{\"optCode\":\"Q00001\"}");
        Activity query = next();
        tap(query.getWindow().getDecorView(), "查询");
        return next();
    }

    /**
     * 撤销交易 from the cashier's menu, the card read by its chip: its collections listed, the first
     * (of the amount given) picked; the revocation screen, asking to confirm.
     */
    static BaseActivity revokingTheFirst(String amount) throws Exception {
        Activity menu = menu();
        SdkTesting.tap(menu, find(menu.getWindow().getDecorView(), TextView.class, "撤销交易"));
        BaseActivity confirm = (BaseActivity) next();
        type(confirm, "shoudan_cancel_pwd", "135790");
        click(confirm, "shoudan_cancel_pwd_next");
        BaseActivity revoke = (BaseActivity) next();
        swipe(revoke, true);
        Intent askedPick = asked(revoke);
        Activity records = Robolectric.buildActivity(Class.forName(askedPick.getComponent().getClassName()).asSubclass(Activity.class), askedPick).setup().get();
        assertTrue(SdkTesting.text(records.getWindow().getDecorView()).contains(amount + "元"));
        pickRow(records.getWindow().getDecorView(), null);
        answer(revoke, askedPick, records);
        return revoke;
    }

    @Test
    public void aCollectionIsFoundByQueryAndRevokedFromTheMenu() throws Exception {
        merchantRegistered();
        collect("318.40");
        assertTrue(SdkTesting.shown(queried(), 1920).contains("+318.40元|收款成功"));

        BaseActivity revoke = revokingTheFirst("318.40");
        assertTrue(SdkTesting.shown(revoke, 1920).contains("撤销金额|318.40元"));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Activity result = next();
        assertEquals("REVOCATION_SUCCESS", CashierEndpoints.state(backend).trades.get(0).optString("posStatus"));
        assertEquals(50000, CashierEndpoints.state(backend).card(PAN).balanceCents);
        assertTrue(SdkTesting.shown(result, 1920).startsWith("撤销成功|交易类型：撤销|交易金额：318.40元|"));
        Dialog progress = FenvetixPayment.getInstance().getProgress();
        assertFalse(progress != null && progress.isShowing());
    }
}
