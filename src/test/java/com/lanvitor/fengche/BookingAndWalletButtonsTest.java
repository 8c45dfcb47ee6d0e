package com.lanvitor.fengche;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanvitor.android.sdk.wallet.WalletTesting;
import com.lanvitor.android.sdk.wallet.activity.AddBankCardActivity;
import com.lanvitor.android.sdk.wallet.activity.NewWithdrawActivity;
import com.lanvitor.android.sdk.wallet.activity.WithdrawConfrimActivity;
import com.lanvitor.android.sdk.wallet.utils.RouterUtil;
import com.lanvitor.android.sdk.wallet.widgets.gridpasswordview.GridPasswordView;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.util.ProtocolJumpUtil;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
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

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Map;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * At a phone's size, signed in against the stand-in: the booking page scrolls to its
 * insurance date rows, which open their pickers; the first pay password's pop-up and the
 * withdrawal confirmation show worded buttons and a cancel image that do their jobs; a new user's
 * 提现 opens the add-card page, whose back image shows and closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.bookingwallet")
public class BookingAndWalletButtonsTest {

    private static final String PASSWORD = "246801";
    private static BackendServer backend;
    private WalletEndpoints.Wallet wallet;
    private Activity home;

    @BeforeClass
    public static void startBackend() {
        backend = WalletEndpoints.register(CarScreensBackendTest.installed());
    }

    @Before
    public void signIn() throws Exception {
        backend.store.remove("wallet");
        wallet = WalletEndpoints.wallet(backend);
        wallet.availableCents = 300000;
        wallet.bankCards.add(new Gson().<Map<String, Object>>fromJson("{\"id\":\"C8\",\"bank_name\":\"建设银行\","
                + "\"bank_code\":\"6217000000000000088\",\"tail_num\":\"0088\"}", Map.class));
        WalletTesting.forgetLastClick();
        CarScreensBackendTest.signIn(backend, "81", "S-81", "WEIJIN-PAY-AUTH", "SHIELD-SALES");
        home = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void theBookingScrollsToItsInsuranceDatesWhosePickersSetThem() throws Exception {
        CarListEndpoints.addCar(backend, "c-81", "别克君威 2019款", "LSG0000081", "S-81", "孔记车行", "zaishou", "14.60万");
        final Activity booking = open("dfc://open/CarBookingActivity?car_id=c-81");
        SdkTesting.await(() -> SdkTesting.shown(booking, 1920).contains("别克君威 2019款"));
        String today = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
        for (int id : new int[]{R.id.car_booking_sale_info_rg_transfer_type, R.id.ll_car_booking_sale_info_et_busniess_ins_date,
                R.id.ll_car_booking_sale_info_et_sali_date}) {
            View row = CrmPhoneScreensTest.reveal(booking, booking.findViewById(id));
            row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            assertEquals(row.getMeasuredHeight(), row.getHeight());
            if (id == R.id.car_booking_sale_info_rg_transfer_type) {
                continue;
            }
            SdkTesting.tap(booking, row);
            final Dialog picker = ShadowDialog.getLatestDialog();
            assertTrue(picker != null && picker.isShowing());
            CrmPhoneScreensTest.labelled(picker.getWindow().getDecorView(), "确定").performClick();
            assertEquals(today, ((TextView) ((android.view.ViewGroup) row).getChildAt(1)).getText().toString());
        }
    }

    @Test
    public void theBookingsFieldsAreLabelledAndItsDateWheelsReadTheDate() throws Exception {
        CarListEndpoints.addCar(backend, "c-82", "别克英朗 2020款", "LSG0000082", "S-81", "孔记车行", "zaishou", "9.60万");
        final Activity booking = open("dfc://open/CarBookingActivity?car_id=c-82");
        SdkTesting.await(() -> SdkTesting.shown(booking, 1920).contains("别克英朗 2020款"));
        String page = SdkTesting.text(booking.getWindow().getDecorView());
        for (String label : new String[]{"|客户姓名|", "|客户手机号|", "|定金|", "|成交价(万元)|", "|保险公司|"}) {
            assertTrue(label, page.contains(label));
        }
        SdkTesting.tap(booking, CrmPhoneScreensTest.reveal(booking, booking.findViewById(R.id.ll_car_booking_sale_info_et_sali_date)));
        String wheels = SdkTesting.text(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(wheels, wheels.endsWith("|" + new SimpleDateFormat("yyyy|M|d").format(new Date()) + "|"));
    }

    @Test
    public void theLoanPartsBoxesAreWordedAndSpanThePage() throws Exception {
        CarListEndpoints.addCar(backend, "c-83", "别克GL8 2021款", "LSG0000083", "S-81", "孔记车行", "zaishou", "26.80万");
        final Activity booking = open("dfc://open/CarBookingActivity?car_id=c-83");
        SdkTesting.await(() -> SdkTesting.shown(booking, 1920).contains("别克GL8 2021款"));
        SdkTesting.tap(booking, CrmPhoneScreensTest.reveal(booking, booking.findViewById(R.id.car_booking_sale_info_rb_payment_type_1)));
        SdkTesting.layOut(booking.getWindow().getDecorView(), 1920);
        View part = ((android.view.ViewGroup) booking.findViewById(R.id.layout_car_booking_financial)).getChildAt(0);
        assertEquals("按揭方案||首付比例||按揭期限||首付||贷款额||月供||", SdkTesting.text(part));
        assertEquals(1080, part.getWidth());
    }

    @Test
    public void theFirstPayPasswordIsSetWithTheWordedButton() throws Exception {
        RouterUtil.WithdrawRouter.open(home);
        assertTrue(CarScreensBackendTest.started() instanceof NewWithdrawActivity);
        SdkTesting.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow set = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        GridPasswordView grid = (GridPasswordView) set.getContentView().findViewById(com.lanvitor.android.sdk.wallet.R.id.gpvNormalTwice);
        grid.setPassword(PASSWORD);
        grid.setPassword(PASSWORD);
        TextView submit = (TextView) set.getContentView().findViewById(com.lanvitor.android.sdk.wallet.R.id.tv_submit);
        SdkTesting.layOut(set.getContentView().getRootView(), 1920);
        assertTrue(submit.isShown() && submit.getHeight() > 0);
        assertEquals("完成", submit.getText().toString());
        View cancel = set.getContentView().findViewById(com.lanvitor.android.sdk.wallet.R.id.iv_cancel);
        assertTrue(cancel.getHeight() > 0 && cancel.getWidth() < 1080);
        submit.performClick();
        SdkTesting.await(() -> WalletTesting.encrypted(PASSWORD).equals(wallet.encryptedPassword));
    }

    /** 提现, opened from the home screen with the pay password set, once it names the card and the balance is in (全部提现 takes 0 before; the hint reads 0.00 until then). */
    private Activity withdrawPage() throws Exception {
        wallet.encryptedPassword = WalletTesting.encrypted(PASSWORD);
        RouterUtil.WithdrawRouter.open(home);
        final Activity withdraw = CarScreensBackendTest.started();
        final TextView amount = withdraw.findViewById(com.lanvitor.android.sdk.wallet.R.id.et_amount);
        SdkTesting.await(() -> SdkTesting.shown(withdraw, 1920).contains("建设银行 借记卡|")
                && amount.getHint() != null && amount.getHint().toString().equals("可转出余额3000.00元"));
        return withdraw;
    }

    /** The pay password's dialog, for 提现 of the whole balance. */
    private Dialog payDialog() throws Exception {
        final Activity withdraw = withdrawPage();
        SdkTesting.tap(withdraw, withdraw.findViewById(com.lanvitor.android.sdk.wallet.R.id.withdraw_all_tv));
        // the amount's check runs 400 ms after the last change (which a loaded machine may set late)
        SdkTesting.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return withdraw.findViewById(com.lanvitor.android.sdk.wallet.R.id.tv_submit).isEnabled();
        });
        // the wallet drops a tap within 300 ms of 全部提现's, by the JVM's clock
        WalletTesting.forgetLastClick();
        SdkTesting.tap(withdraw, withdraw.findViewById(com.lanvitor.android.sdk.wallet.R.id.tv_submit));
        SdkTesting.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(com.lanvitor.android.sdk.wallet.R.id.gpv_pay_password) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The image shows at its own size, neither a line wide nor 0 px high. */
    private static View sized(View image) {
        assertTrue(image.isShown() && image.getHeight() > 0 && image.getWidth() < 1080);
        return image;
    }

    @Test
    public void theWithdrawalsBackImageShowsAndClosesThePage() throws Exception {
        Activity withdraw = withdrawPage();
        SdkTesting.tap(withdraw, sized(withdraw.findViewById(com.lanvitor.android.sdk.wallet.R.id.iv_cancel)));
        assertTrue(withdraw.isFinishing());
    }

    @Test
    public void aNewUsersWithdrawalOpensTheAddCardPageWhoseBackImageShowsAndClosesIt() throws Exception {
        wallet.bankCards.clear();
        ProtocolJumpUtil.toWallet(home);
        final Activity walletPage = CarScreensBackendTest.started();
        SdkTesting.await(() -> SdkTesting.shown(walletPage, 1920).contains("我的银行卡|0张|"));
        SdkTesting.tap(walletPage, walletPage.findViewById(com.lanvitor.android.sdk.wallet.R.id.withdraw_tv));
        Activity add = CarScreensBackendTest.started();
        assertEquals(AddBankCardActivity.class, add.getClass());
        SdkTesting.layOut(add.getWindow().getDecorView(), 1920);
        SdkTesting.tap(add, sized(add.findViewById(com.lanvitor.android.sdk.wallet.R.id.iv_cancel)));
        assertTrue(add.isFinishing());
    }

    @Test
    public void thePayPasswordDialogShowsNoDeadWordsAndItsCloseImageClosesIt() throws Exception {
        Dialog pay = payDialog();
        View root = pay.getWindow().getDecorView();
        SdkTesting.layOut(root, 1920);
        String words = SdkTesting.text(root);
        assertFalse(words, words.contains("取消") || words.contains("我知道了"));
        MarketingPhoneScreensTest.tap(root, sized(pay.findViewById(com.lanvitor.android.sdk.wallet.R.id.iv_cancle)));
        assertFalse(pay.isShowing());
    }

    @Test
    public void theWithdrawalsConfirmationShowsItsWordedSubmitAndItsCancelImage() throws Exception {
        ((GridPasswordView) payDialog().findViewById(com.lanvitor.android.sdk.wallet.R.id.gpv_pay_password)).setPassword(PASSWORD);
        Intent confirmed = CarScreensBackendTest.started().getIntent();
        assertEquals(WithdrawConfrimActivity.class.getName(), confirmed.getComponent().getClassName());

        for (int id : new int[]{com.lanvitor.android.sdk.wallet.R.id.tv_submit, com.lanvitor.android.sdk.wallet.R.id.iv_cancel}) {
            WalletTesting.forgetLastClick();
            Activity confirm = Robolectric.buildActivity(WithdrawConfrimActivity.class, confirmed).setup().get();
            assertTrue(SdkTesting.shown(confirm, 1920).contains("|完成|"));
            SdkTesting.layOut(confirm.getWindow().getDecorView(), 1920);
            View cancel = confirm.findViewById(com.lanvitor.android.sdk.wallet.R.id.iv_cancel);
            assertTrue(cancel.getHeight() > 0 && cancel.getWidth() < 1080);
            // a withdrawal the next working day (T1) has no fee rows
            assertFalse(confirm.findViewById(com.lanvitor.android.sdk.wallet.R.id.tv_fee).isShown());
            SdkTesting.tap(confirm, confirm.findViewById(id));
            assertTrue(confirm.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        }
    }
}
