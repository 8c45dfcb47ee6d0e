package com.lanvitor.android.sdk.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.lanvitor.android.sdk.wallet.activity.WithdrawConfrimActivity;
import com.lanvitor.android.sdk.wallet.api.AbsCallback;
import com.lanvitor.android.sdk.wallet.model_helper.items.BankCardInfo;
import com.lanvitor.android.sdk.wallet.model_helper.items.PayMethodInfo;
import com.lanvitor.android.sdk.wallet.network.ServiceAccessor;
import com.lanvitor.android.sdk.wallet.network.request_data.RechargeUseQuickPayRequestData;
import com.lanvitor.android.sdk.wallet.network.request_data.RechargeUseThirdPartyRequestData;
import com.lanvitor.android.sdk.wallet.network.response_data.BankCardListWithChannelDTO;
import com.lanvitor.android.sdk.wallet.network.response_data.PayMethodListDTO;
import com.lanvitor.android.sdk.wallet.network.response_data.QuickPayResultData;
import com.lanvitor.android.sdk.wallet.network.response_data.ThirdPartyPaymentResultDTO;
import com.lanvitor.android.sdk.wallet.network.response_data.WithdrawResultDTO;
import com.lanvitor.android.sdk.wallet.utils.EncryptUtils;
import com.lanvitor.android.sdk.wallet.utils.PayUtils;
import com.lanvitor.android.sdk.wallet.widgets.gridpasswordview.GridPasswordView;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.WalletEndpoints;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

/** Withdrawing to a bank card and recharging, as the wallet's screens send them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "com.lanvitor.android.sdk.wallet")
public class WithdrawRechargeTest {

    @After
    public void pointTheBackendSettingBack() {
        WalletTesting.restoreBackendSetting();
    }

    private WalletEndpoints.Wallet wallet;

    @Before
    public void setUp() {
        wallet = WalletTesting.freshWallet();
        wallet.availableCents = 100000;
        wallet.encryptedPassword = WalletTesting.encrypted("135790");
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("id", "C1");
        card.put("bank_name", "工商银行");
        card.put("bank_code", "6222020200000000006");
        card.put("bank_num", "6222020200000000006");
        card.put("tail_num", "0006");
        wallet.bankCards.add(card);
        WalletTesting.signIn(RuntimeEnvironment.getApplication());
    }

    @Test
    public void withdrawMovesTheAmountOutOfTheBalance() throws Exception {
        Result<WithdrawResultDTO> result = withdraw(30000, "135790");
        assertNotNull(result.data);
        assertEquals(70000, wallet.availableCents);
        assertEquals(30000, wallet.frozenCents);
        assertEquals("-300.00", wallet.bills.get(0).get("transactionMoney"));
    }

    @Test
    public void withdrawIsRefusedWithAWrongPasswordOrOverTheBalance() throws Exception {
        assertTrue(withdraw(30000, "000000").failed);
        assertTrue(withdraw(200000, "135790").failed);
        assertEquals(100000, wallet.availableCents);
    }

    @Test
    public void theWithdrawalScreenNamesTheCardsBank() throws Exception {
        final android.app.Activity screen = org.robolectric.Robolectric.buildActivity(
                com.lanvitor.android.sdk.wallet.activity.NewWithdrawActivity.class).setup().get();
        final android.view.View card = screen.findViewById(com.lanvitor.android.sdk.wallet.R.id.rl_my_bank_card);
        final android.widget.TextView bank = card.findViewById(com.lanvitor.android.sdk.wallet.R.id.tv_bank_name);
        // the card's row shows before the answer names its bank
        WalletTesting.waitUntil(() -> card.getVisibility() == android.view.View.VISIBLE && bank.length() > 0);
        assertEquals("工商银行 借记卡", bank.getText().toString());
    }

    @Test
    public void aSameDayWithdrawalChosenOnTheScreenShowsItsFeeAndTakesItFromTheBalance() throws Exception {
        final android.app.Activity screen = org.robolectric.Robolectric.buildActivity(
                com.lanvitor.android.sdk.wallet.activity.NewWithdrawActivity.class).setup().get();
        WalletTesting.waitUntil(() -> {
            String shown = SdkTesting.shown(screen, 1920);
            return shown.contains("工商银行 借记卡|") && shown.contains("|普通到账|免手续费||实时到账|手续费0.6%，最低2.00元|");
        });
        ((android.widget.EditText) screen.findViewById(R.id.et_amount)).setText("500");
        SdkTesting.tap(screen, ((android.view.ViewGroup) screen.findViewById(R.id.rv_choose_arrive_way)).getChildAt(1));
        WalletTesting.waitUntil(() -> screen.findViewById(R.id.tv_submit).isEnabled());
        SdkTesting.tap(screen, screen.findViewById(R.id.tv_submit));
        WalletTesting.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.gpv_pay_password) != null);
        assertEquals("申请转出500.00元,手续费3.00元|", SdkTesting.text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_detail_info)));
        ((GridPasswordView) ShadowDialog.getLatestDialog().findViewById(R.id.gpv_pay_password)).setPassword("135790");
        final android.content.Intent[] next = new android.content.Intent[1];
        WalletTesting.waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        android.app.Activity confirm = org.robolectric.Robolectric.buildActivity(WithdrawConfrimActivity.class, next[0]).setup().get();
        assertTrue(SdkTesting.shown(confirm, 1920).contains("|手续费|￥ 3.00|实际到账|￥ 497.00|"));
        assertEquals(50000, wallet.availableCents);
    }

    @Test
    public void anEarnestMoneyWithdrawalOffersAtMostTheEarnestMoney() throws Exception {
        android.content.Intent earnest = new android.content.Intent(RuntimeEnvironment.getApplication(),
                com.lanvitor.android.sdk.wallet.activity.NewWithdrawActivity.class)
                .putExtra("IS_EARNEST_MONEY", true).putExtra("AVAILABLE_EARNEST_MONEY_AMOUNT", "200.00");
        final android.app.Activity screen = org.robolectric.Robolectric.buildActivity(
                com.lanvitor.android.sdk.wallet.activity.NewWithdrawActivity.class, earnest).setup().get();
        // the ways (and the wallet's balance of 1000.00 with them) have come
        WalletTesting.waitUntil(() -> SdkTesting.shown(screen, 1920).contains("|普通到账|"));
        SdkTesting.tap(screen, screen.findViewById(R.id.withdraw_all_tv));
        assertEquals("200.00", ((android.widget.EditText) screen.findViewById(R.id.et_amount)).getText().toString());
    }

    @Test
    public void bankCardRechargeAddsToTheBalance() throws Exception {
        BankCardListWithChannelDTO.BankCardDTO card = new BankCardListWithChannelDTO.BankCardDTO();
        card.bank_num = "6222020200000000006";
        card.bank_name = "工商银行";
        card.channel = "QUICKPAY";
        Result<QuickPayResultData> result = new Result<>();
        ServiceAccessor.getWalletSpayService().recharge(new RechargeUseQuickPayRequestData(5000,
                WalletSdk.getConfig().getBusinessCode(), "135790", "R1", new BankCardInfo(card))).enqueue(result);
        result.await();
        assertEquals(1, result.data.getResultCode());
        assertEquals(105000, wallet.availableCents);
    }

    @Test
    public void aLoneDecimalPointTypedAfter182OnTheRechargeScreenTurnsSubmitOff() throws Exception {
        com.lanvitor.android.sdk.wallet.activity.NewChargeMethodActivity.start(RuntimeEnvironment.getApplication(), "182", null, null, null);
        final android.content.Intent[] next = new android.content.Intent[1];
        WalletTesting.waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        final android.app.Activity charge = org.robolectric.Robolectric.buildActivity(
                com.lanvitor.android.sdk.wallet.activity.NewChargeMethodActivity.class, next[0]).setup().get();
        final android.support.v7.widget.RecyclerView methods = charge.findViewById(R.id.listView);
        WalletTesting.waitUntil(() -> methods.getAdapter().getItemCount() > 1);
        SdkTesting.layOut(charge.getWindow().getDecorView(), 1920);
        android.view.View bankCard = null;
        for (int i = 0; i < methods.getChildCount(); i++) {
            android.widget.TextView name = methods.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null && "银行卡快捷支付".contentEquals(name.getText())) {
                bankCard = methods.getChildAt(i);
            }
        }
        SdkTesting.tap(charge, bankCard);
        WalletTesting.waitUntil(() -> charge.findViewById(R.id.tv_submit).isEnabled());
        ((android.widget.EditText) charge.findViewById(R.id.et_amount)).setText(".");
        assertFalse(charge.findViewById(R.id.tv_submit).isEnabled());
    }

    @Test
    public void weChatRechargeWithoutWeChatLeavesTheBalanceUnpaid() throws Exception {
        Result<ThirdPartyPaymentResultDTO> result = new Result<>();
        ServiceAccessor.getWalletSpayService().recharge(new RechargeUseThirdPartyRequestData(5000, "WEIXIN",
                WalletSdk.getConfig().getBusinessCode())).enqueue(result);
        result.await();
        PayMethodListDTO.PayMethodDTO weChat = new PayMethodListDTO.PayMethodDTO();
        weChat.indexId = 2;
        weChat.channelName = "WEIXIN";
        // No WeChat Pay ids are set and WeChat is not installed: nothing is paid.
        assertFalse(PayUtils.startThirdPartyPay(RuntimeEnvironment.getApplication(), new PayMethodInfo(weChat), result.data, null));
        assertEquals(100000, wallet.availableCents);
    }

    private Result<WithdrawResultDTO> withdraw(long cents, String password) throws Exception {
        Result<WithdrawResultDTO> result = new Result<>();
        ServiceAccessor.getWalletSpayService().withdraw(cents, WalletSdk.getConfig().getBusinessCode(),
                "6222020200000000006", "工商银行", null, "张三", "C1", "T1",
                EncryptUtils.encryptPassword(password), "1", "FUNDOUT", null).enqueue(result);
        return result.await();
    }

    /** A wallet server answer, waited for on the main looper. */
    static final class Result<T> extends AbsCallback<T> {
        T data;
        boolean failed;
        boolean done;

        @Override
        public void onResponse(Call<StdResponse<T>> call, Response<StdResponse<T>> response) {
            super.onResponse(call, response);
            data = response.body() == null ? null : response.body().getData();
            failed = data == null;
            done = true;
        }

        @Override
        public void onFailure(Call<StdResponse<T>> call, Throwable t) {
            failed = true;
            done = true;
        }

        Result<T> await() throws Exception {
            WalletTesting.waitUntil(() -> done);
            return this;
        }
    }
}
