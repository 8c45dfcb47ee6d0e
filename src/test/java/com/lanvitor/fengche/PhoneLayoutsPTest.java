package com.lanvitor.fengche;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.wallet.activity.AddBankCardActivity;
import com.lanvitor.android.sdk.wallet.activity.MyBankCardListActivity;
import com.lanvitor.android.sdk.wallet.activity.NewChargeMethodActivity;
import com.lanvitor.android.sdk.wallet.activity.NewWithdrawActivity;
import com.lanvitor.android.sdk.wallet.activity.PayActivity;
import com.lanvitor.android.sdk.wallet.activity.ReservedPhoneActivity;
import com.lanvitor.android.sdk.wallet.activity.TransRecordActivity;
import com.lanvitor.android.sdk.wallet.adapter.PayMethodListAdapter;
import com.lanvitor.android.sdk.wallet.WalletTesting;
import com.lanvitor.android.sdk.wallet.utils.RouterUtil;
import com.lanvitor.android.sdk.wallet.utils.SharedPreferencesUtils;
import com.lanvitor.android.sdk.wallet.widgets.gridpasswordview.GridPasswordView;
import com.lanvitor.fengche.lib.pic.presenter.ninephoto.NinePhotoActivity;
import com.lanvitor.fengche.lib.pic.presenter.selectcar.SelectCarPhotoToShareActivity;
import com.lanvitor.fengche.lib.pic.presenter.customtemplate.CustomTemplateActivity;
import com.lanvitor.fengche.lib.pic.presenter.template.OnlineTemplateActivity;
import com.lanvitor.fengche.loginlibrary.FCLoginRouterUtil;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;
import com.lanvitor.stub.backend.MarketingEndpoints;
import com.lanvitor.stub.backend.ScreensEndpoints;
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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens of the layouts from p to w, at a phone's size, signed in: the wallet's
 * add-card, withdraw, recharge, pay, bill and card list screens, a car's picture templates and the
 * nine-photo share's toast.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.phonelayoutsp")
public class PhoneLayoutsPTest {

    private static final String PASSWORD = "135790";

    private BackendServer backend;
    private WalletEndpoints.Wallet wallet;
    private Activity home;

    @BeforeClass
    public static void startBackendFirst() {
        SdkTesting.useDeviceCallbacks();
        BackendServer.start();
    }

    @Before
    public void signIn() throws Exception {
        backend = WalletEndpoints.register(ScreensEndpoints.register());
        CoreEndpoints.install(backend);
        SdkEndpoints.install(backend);
        LibEndpoints.install(backend);
        MarketingEndpoints.install(backend);
        backend.store.remove("wallet");
        wallet = WalletEndpoints.wallet(backend);
        wallet.availableCents = 500000;
        wallet.encryptedPassword = WalletTesting.encrypted(PASSWORD);
        wallet.bankCards.add(json("{\"id\":\"C1\",\"bank_name\":\"工商银行\",\"bank_code\":\"6222020200000000006\",\"tail_num\":\"0006\"}"));
        WalletTesting.forgetLastClick();
        CoreEndpoints.addAccount(backend, "13800000071", "secret71", Collections.<String, Object>singletonMap("store", "S-7"));
        CoreEndpoints.tokens(backend).put("t-71", "13800000071");
        User user = new Gson().fromJson("{\"id\":\"u-13800000071\",\"loginName\":\"13800000071\",\"token\":\"t-71\",\"scSign\":1,"
                + "\"store\":\"S-7\",\"resources\":[\"WEIJIN-PAY-AUTH\"]}", User.class);
        home = Robolectric.buildActivity(Activity.class).setup().get();
        FCLoginRouterUtil.loginSuccess(home, user);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    private static <T extends Activity> T started(Class<T> type) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        final Intent[] next = {null};
        SdkTesting.await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** The view's height once its screen is laid out at a phone's size. */
    private static int high(Activity page, int id) {
        SdkTesting.layOut(page.getWindow().getDecorView(), 1920);
        return page.findViewById(id).getHeight();
    }

    /** The row of the list whose name text is the given one, the list laid out at a phone's size. */
    private static View row(Activity page, RecyclerView list, String name) {
        SdkTesting.layOut(page.getWindow().getDecorView(), 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = (TextView) list.getChildAt(i).findViewById(com.lanvitor.android.sdk.wallet.R.id.tv_name);
            if (title != null && name.contentEquals(title.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(name + " is not shown: " + SdkTesting.text(list));
    }

    // ---- the wallet ----

    @Test
    public void theCardListsAddCardAsksThePasswordAndTheAddScreenShowsItsFieldsAndNextStep() throws Exception {
        // the wallet's home names its entrance as it opens the card list (the route leaves it as it was)
        SharedPreferencesUtils.setParam(home, "KEY_WALLET_ENTRANCE_AND_PAY", "WALLET_MY_BANK_CARD");
        Router.start(home, "dfc://open/bankcardList");
        MyBankCardListActivity cards = started(MyBankCardListActivity.class);
        final ListView list = (ListView) cards.findViewById(android.R.id.list);
        SdkTesting.await(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 1);
        assertTrue(high(cards, android.R.id.list) > 1000);
        SdkTesting.tap(cards, cards.findViewById(com.lanvitor.android.sdk.wallet.R.id.ll_add_card));
        PopupWindow password = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((GridPasswordView) password.getContentView().findViewById(com.lanvitor.android.sdk.wallet.R.id.gpvNormalTwice)).setPassword(PASSWORD);

        AddBankCardActivity add = started(AddBankCardActivity.class);
        SdkTesting.await(() -> SdkTesting.shown(add, 1920).contains("支持工商银行、建设银行"));
        String shown = SdkTesting.shown(add, 1920);
        assertTrue(shown, shown.contains("查看支持的银行|"));
        assertFalse(shown, shown.contains("null"));
        assertTrue(high(add, com.lanvitor.android.sdk.wallet.R.id.view_id_card_divide) <= 1);
        assertTrue(high(add, com.lanvitor.android.sdk.wallet.R.id.tv_submit) > 0);
        assertTrue(shown, shown.contains("张三|") && shown.contains("下一步|"));
        ((EditText) add.findViewById(com.lanvitor.android.sdk.wallet.R.id.et_confirm_card_no)).setText("6222020200000000006");
        assertEquals(ReservedPhoneActivity.class.getName(), tapAndWait(add, com.lanvitor.android.sdk.wallet.R.id.tv_submit));
    }

    /** Taps where the view shows and waits for the screen it starts (the answer may come later). */
    private static String tapAndWait(Activity page, int id) throws Exception {
        SdkTesting.tap(page, page.findViewById(id));
        final Intent[] next = {null};
        SdkTesting.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    @Test
    public void theWithdrawalShowsTheCardTheAmountAndItsSubmitAsksThePassword() throws Exception {
        RouterUtil.WithdrawRouter.open(home);
        NewWithdrawActivity withdraw = started(NewWithdrawActivity.class);
        final EditText amount = withdraw.findViewById(com.lanvitor.android.sdk.wallet.R.id.et_amount);
        // 全部提现 takes 0 until the balance is in, which the amount's hint then names (it reads 0.00 before)
        SdkTesting.await(() -> SdkTesting.shown(withdraw, 1920).contains("工商银行 借记卡|")
                && amount.getHint() != null && amount.getHint().toString().equals("可转出余额5000.00元"));
        assertTrue(high(withdraw, com.lanvitor.android.sdk.wallet.R.id.et_amount) > 0);
        SdkTesting.tap(withdraw, withdraw.findViewById(com.lanvitor.android.sdk.wallet.R.id.withdraw_all_tv));
        assertEquals("5000.00", ((EditText) withdraw.findViewById(com.lanvitor.android.sdk.wallet.R.id.et_amount)).getText().toString());
        // the amount's check runs 400 ms after the last change
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(high(withdraw, com.lanvitor.android.sdk.wallet.R.id.tv_submit) > 0);
        SdkTesting.await(() -> withdraw.findViewById(com.lanvitor.android.sdk.wallet.R.id.tv_submit).isEnabled());
        assertTrue(SdkTesting.shown(withdraw, 1920).contains("确认转出|"));
        SdkTesting.tap(withdraw, withdraw.findViewById(com.lanvitor.android.sdk.wallet.R.id.tv_submit));
        SdkTesting.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theRechargesBankCardMethodIsPickedByATapAndItsSubmitShows() throws Exception {
        Router.start(home, "dfc://open/payment?rechargeType=201&amount=100&businessCode=" + com.lanvitor.android.sdk.wallet.WalletSdk.getConfig().getBusinessCode());
        NewChargeMethodActivity charge = started(NewChargeMethodActivity.class);
        final RecyclerView methods = (RecyclerView) charge.findViewById(com.lanvitor.android.sdk.wallet.R.id.listView);
        SdkTesting.await(() -> methods.getAdapter().getItemCount() > 1);
        assertTrue(high(charge, com.lanvitor.android.sdk.wallet.R.id.et_amount) > 0);
        SdkTesting.tap(charge, row(charge, methods, "银行卡快捷支付"));
        assertEquals(5L, ((PayMethodListAdapter) methods.getAdapter()).getSelectedPayMethod().getIndexId());
        assertTrue(high(charge, com.lanvitor.android.sdk.wallet.R.id.tv_submit) > 0);
        assertTrue(SdkTesting.shown(charge, 1920).contains("确认充值|"));
    }

    @Test
    public void thePaymentsBalanceMethodIsPickedByATapAndItsSubmitAsksThePassword() throws Exception {
        WalletEndpoints.addOrder(backend, "DFC-71", 100000, "dafengche");
        Router.start(home, "dfc://open/payment?orderCode=DFC-71&amount=1000&payerId=S-7&payerType=fengche_customer");
        PayActivity pay = started(PayActivity.class);
        final RecyclerView methods = (RecyclerView) pay.findViewById(com.lanvitor.android.sdk.wallet.R.id.listView);
        SdkTesting.await(() -> methods.getAdapter().getItemCount() > 1);
        SdkTesting.tap(pay, row(pay, methods, "银行卡快捷支付"));
        SdkTesting.tap(pay, row(pay, methods, "钱包余额"));
        final PayMethodListAdapter adapter = (PayMethodListAdapter) methods.getAdapter();
        SdkTesting.await(() -> adapter.getSelectedPayMethod().getIndexId() == 6L && pay.findViewById(com.lanvitor.android.sdk.wallet.R.id.tv_submit).isEnabled());
        assertTrue(SdkTesting.shown(pay, 1920).contains("确认支付|"));
        SdkTesting.tap(pay, pay.findViewById(com.lanvitor.android.sdk.wallet.R.id.tv_submit));
        SdkTesting.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.lanvitor.android.sdk.wallet.R.id.gpv_pay_password) != null);
    }

    @Test
    public void theBillsListTakesTheScreenBelowItsTitle() throws Exception {
        Router.start(home, "dfc://open/billList");
        TransRecordActivity bills = started(TransRecordActivity.class);
        assertTrue(high(bills, com.lanvitor.android.sdk.wallet.R.id.realtabcontent) > 1000);
        assertTrue(SdkTesting.shown(bills, 1920).contains("交易记录|"));
        SdkTesting.tap(bills, bills.findViewById(com.lanvitor.android.sdk.wallet.R.id.tv_cancel));
        assertTrue(bills.isFinishing());
    }

    // ---- pictures ----

    @SuppressWarnings("unchecked")
    private static Map<String, Object> json(String object) {
        return new Gson().fromJson(object, Map.class);
    }

    /** A car of the shop's stock as its record form keeps it, with two pictures. */
    private void car(String id) {
        String picture = "{\"pictureBig\":\"" + backend.url() + "/pic/" + id;
        LibEndpoints.cars(backend).put(id, json("{\"carId\":\"" + id + "\",\"brandName\":\"大众\",\"seriesName\":\"帕萨特\","
                + "\"modelName\":\"2019款 330TSI\",\"exhibitionPrice\":\"18.5\",\"mileage\":\"2.1\",\"firstLicensePlateDate\":\"2019-06\","
                + "\"pictures\":[" + picture + "-1.jpg\"}," + picture + "-2.jpg\"}]}"));
    }

    @Test
    public void aTappedPictureOpensItsTemplateLaidOnThePhone() throws Exception {
        car("c-71");
        Router.start(home, "dfc://open/meituHandler?carId=c-71");
        SelectCarPhotoToShareActivity photos = started(SelectCarPhotoToShareActivity.class);
        final RecyclerView list = photos.findViewById(R.id.photos_to_select);
        SdkTesting.await(() -> list.getAdapter().getItemCount() == 2);
        SdkTesting.layOut(photos.getWindow().getDecorView(), 1920);
        SdkTesting.tap(photos, list.getChildAt(0));
        OnlineTemplateActivity template = started(OnlineTemplateActivity.class);
        // the template's canvas takes the screen but its bars (laid out as the code places it)
        assertTrue(high(template, R.id.piclib_photo_share_content) > 1000);
        assertTrue(template.findViewById(R.id.piclib_rl_online_template_container).getHeight() > 0);
        String shown = SdkTesting.shown(template, 1920);
        assertTrue(shown, shown.contains("取消|") && shown.contains("保存|") && shown.contains("自定义|"));
        // the categories' first, 自定义, opens the custom template
        RecyclerView categories = template.findViewById(R.id.photo_share_category_list);
        assertEquals(CustomTemplateActivity.class.getName(), SdkTesting.tap(template, categories.getChildAt(0)));
    }

    @Test
    public void theNinePhotoShareWithNoPictureToastsOnlyItsMessage() throws Exception {
        car("c-72");
        Router.start(home, "dfc://open/duotuHandler?carId=c-72");
        NinePhotoActivity nine = started(NinePhotoActivity.class);
        SdkTesting.await(() -> SdkTesting.shown(nine, 1920).contains("已选择3张照片|"));
        RecyclerView grid = nine.findViewById(R.id.piclib_nine_photo_recycler_view);
        for (int i = 0; i < 3; i++) {
            SdkTesting.layOut(nine.getWindow().getDecorView(), 1920);
            grid.getChildAt(i).findViewById(R.id.image_choose).performClick();
        }
        nine.findViewById(R.id.piclib_nine_photo_action_bar_confirm).performClick();
        View toast = ShadowToast.getLatestToast().getView();
        assertEquals("请选择图片|", words(toast));
    }

    /** The words a view not in a window holds, each followed by "|". */
    private static String words(View view) {
        if (view instanceof TextView) {
            return view.getVisibility() == View.VISIBLE && ((TextView) view).length() > 0 ? ((TextView) view).getText() + "|" : "";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(words(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
