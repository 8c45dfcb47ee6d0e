package com.fenvetix.cashier;

import static com.fenvetix.cashier.CashierTestSupport.await;
import static com.fenvetix.cashier.CashierTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvetix.android.swiper.adapter.QV30E_Adapter;
import com.fenvetix.cashier.device.data.ConnectionType;
import com.fenvetix.cashier.device.data.DeviceDatabase;
import com.fenvetix.cashier.device.data.PaymentDevice;
import com.fenvetix.cashier.model.TransInfo;
import com.fenvetix.cashier.ui.phone.ConfirmResultActivity;
import com.fenvetix.cashier.ui.phone.collection.CollectionPaymentActivity;
import com.fenvetix.cashier.ui.phone.common.DeviceManagementActivity;
import com.fenvetix.cashier.ui.phone.merchantrecharege.FenvetixMerchantRechargeConfirmActivity;
import com.fenvetix.cashier.ui.phone.merchantrecharege.FenvetixMerchantRechargePaymentActivity;
import com.fenvetix.cashier.ui.phone.merchantrecharege.MerchantRechargeTransInfo;
import com.fenvetix.cashier.ui.phone.remittance.RemittanceHistoryCardDataActivity;
import com.fenvetix.cashier.ui.phone.remittance.RemittanceOrderConfirmActivity;
import com.fenvetix.cashier.ui.phone.remittance.RemittanceOrderInputActivity;
import com.fenvetix.cashier.ui.phone.remittance.RemittanceTransInfo;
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
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Orders paid by card (remittance, merchant recharge) and the card reader's management screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class CashierOrdersTest {

    @After
    public void tearDown() {
        CashierTestSupport.tearDown();
    }

    private static void payByCard(final android.app.Activity payment) throws Exception {
        await(() -> CashierPaymentTest.prompt(payment).getText().toString().startsWith("请用刷卡器刷卡"));
        QV30E_Adapter.presentCard(CashierTestSupport.swipedCard());
        QV30E_Adapter.enterPin(CashierTestSupport.PIN);
        await(() -> started(payment) != null);
        assertEquals(ConfirmResultActivity.class.getName(), started(payment).getComponent().getClassName());
    }

    @Test
    public void remittanceOrderIsPaidWithItsFee() throws Exception {
        BackendServer server = CashierTestSupport.readerAndCard();
        RemittanceTransInfo info = new RemittanceTransInfo();
        info.setName("李四");
        info.setCardNumber("6217001234567890");
        info.setBankName("建设银行");
        info.setBankCode("CCB");
        info.setAmount("100.00");
        info.setHandlingCharge("2.00");
        final RemittanceOrderConfirmActivity confirm = CashierTestSupport.start(RemittanceOrderConfirmActivity.class, info);
        CashierBusinessTest.clickButton(confirm, "确认转账");
        await(() -> started(confirm) != null);
        Intent payment = shadowOf(confirm).getNextStartedActivity();
        assertEquals(CollectionPaymentActivity.class.getName(), payment.getComponent().getClassName());

        payByCard(Robolectric.buildActivity(CollectionPaymentActivity.class, payment).setup().get());
        CashierEndpoints.State state = CashierEndpoints.state(server);
        assertEquals(50000 - 10200, state.card(CashierTestSupport.PAN).balanceCents);
        assertEquals("转账", state.trades.get(0).getString("dealTypeName"));

        // the next transfer: the form's title bar over its rows, 下一步 whole under them
        final RemittanceOrderInputActivity form = Robolectric.buildActivity(RemittanceOrderInputActivity.class).setup().get();
        await(() -> !((List<?>) ReflectionHelpers.getField(form, "feeRules")).isEmpty());
        SdkTesting.layOut(form.getWindow().getDecorView(), 1920);
        assertTrue(form.findViewById(form.getId("fenvetix_cashier_id_titlebar_title")).getBottom()
                <= form.findViewById(form.getId("id_input_scroll")).getTop());
        View nextButton = form.findViewById(form.getId("id_common_guide_button"));
        int shownHeight = nextButton.getHeight();
        nextButton.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        assertEquals(nextButton.getMeasuredHeight(), shownHeight);
        assertTrue(nextButton.getBottom() <= 1920);
        // 常用 offers the payee paid to with its bank, which the form takes
        form.findViewById(form.getId("fenvetix_cashier_id_titlebar_action")).performClick();
        Intent asked = shadowOf(form).getNextStartedActivity();
        RemittanceHistoryCardDataActivity payees = Robolectric.buildActivity(RemittanceHistoryCardDataActivity.class, asked).setup().get();
        final ListView list = find(payees.getWindow().getDecorView(), ListView.class);
        await(() -> list.getAdapter().getCount() == 1);
        shadowOf(list).performItemClick(0);
        shadowOf(form).receiveResult(asked, android.app.Activity.RESULT_OK, shadowOf(payees).getResultIntent());
        assertEquals("建设银行", ((TextView) form.findViewById(form.getId("id_combination_text_edit_image_edit"))).getText().toString());
        assertEquals("李四", ((TextView) form.findViewById(form.getId("account_pay_name"))
                .findViewById(form.getId("id_combination_text_edit_edit"))).getText().toString());
        // 500.00 by 实时到账: 0.2%, at least 3.00
        ((TextView) form.findViewById(form.getId("account_pay_amount")).findViewById(form.getId("id_combination_text_edit_edit"))).setText("500.00");
        shadowOf((ListView) form.findViewById(form.getId("remit_mode_list"))).performItemClick(1);
        assertEquals("3.00", ((TextView) form.findViewById(form.getId("account_pay_fee"))
                .findViewById(form.getId("id_combination_text_edit_edit"))).getText().toString());
        // the bank's third mode, named, by its own rule: 0.3%, at least 5.00
        ListView modes = (ListView) form.findViewById(form.getId("remit_mode_list"));
        assertEquals("加急到账", ((TextView) ((ViewGroup) modes.getAdapter().getView(2, null, modes)).getChildAt(2)).getText());
        shadowOf(modes).performItemClick(2);
        assertEquals("5.00", ((TextView) form.findViewById(form.getId("account_pay_fee"))
                .findViewById(form.getId("id_combination_text_edit_edit"))).getText().toString());
    }

    @Test
    public void bankListReturnsTheChosenBank() throws Exception {
        CashierTestSupport.backend();
        Intent intent = com.fenvetix.cashier.ui.common.CommonBankListActivity.getIntent(
                org.robolectric.RuntimeEnvironment.getApplication(), "", "M50010");
        final com.fenvetix.cashier.ui.common.CommonBankListActivity banks = Robolectric.buildActivity(
                com.fenvetix.cashier.ui.common.CommonBankListActivity.class, intent).setup().get();
        final ListView list = find(banks.getWindow().getDecorView(), ListView.class);
        await(() -> list.getAdapter().getCount() > 0);
        shadowOf(list).performItemClick(1);
        com.fenvetix.cashier.bean.OpenBankInfo bank = (com.fenvetix.cashier.bean.OpenBankInfo)
                shadowOf(banks).getResultIntent().getSerializableExtra("openBankInfo");
        assertEquals("CCB", bank.bankCode);
    }

    @Test
    public void remittanceFormRefusesDifferingCardNumbers() throws Exception {
        CashierTestSupport.backend();
        final com.fenvetix.cashier.ui.phone.remittance.RemittanceOrderInputActivity form = Robolectric.buildActivity(
                com.fenvetix.cashier.ui.phone.remittance.RemittanceOrderInputActivity.class).setup().get();
        ((TextView) form.findViewById(form.getId("account_pay_bank"))
                .findViewById(form.getId("id_combination_text_edit_image_edit"))).setText("建设银行");
        TextView card = (TextView) form.findViewById(form.getId("account_pay_code"))
                .findViewById(form.getId("id_combination_text_edit_edit"));
        // a touch on the card field brings the number keypad up and scrolls the form to the field
        shadowOf(form).setCurrentFocus(card);
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        assertTrue(card.isFocused());
        card.setText("6217001234567890");
        ((TextView) form.findViewById(form.getId("account_pay_repeat_code"))
                .findViewById(form.getId("id_combination_text_edit_edit"))).setText("6217001234567891");
        form.findViewById(form.getId("id_common_guide_button")).performClick();
        await(() -> "两次输入的卡号不一致".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(null, started(form));
    }

    @Test
    public void merchantRechargeShowsTheFeeThenIsPaid() throws Exception {
        BackendServer server = CashierTestSupport.readerAndCard();
        MerchantRechargeTransInfo info = new MerchantRechargeTransInfo();
        info.unpackValidateResult(new JSONObject().put("optCode", "P00002").put("amount", "200.00")
                .put("instbill", "IB1").put("querySid", "Q1").put("billNo", "B1").put("bmercid", "M1"));
        final FenvetixMerchantRechargeConfirmActivity confirm =
                CashierTestSupport.start(FenvetixMerchantRechargeConfirmActivity.class, info);
        confirm.findViewById(confirm.getId("next")).performClick();
        await(() -> started(confirm) != null);
        Intent payment = shadowOf(confirm).getNextStartedActivity();
        assertEquals(FenvetixMerchantRechargePaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("1.00", ((TransInfo) payment.getSerializableExtra("trans_info")).getFee());

        payByCard(Robolectric.buildActivity(FenvetixMerchantRechargePaymentActivity.class, payment).setup().get());
        assertEquals(50000 - 20100, CashierEndpoints.state(server).card(CashierTestSupport.PAN).balanceCents);
    }

    @Test
    public void savedReaderConnectsFromDeviceManagement() throws Exception {
        CashierTestSupport.readerAndCard();
        DeviceDatabase.getInstance().insertDevice(new PaymentDevice("QV30E-0001", "00:11:22:33:44:55", ConnectionType.BLUETOOTH));
        final DeviceManagementActivity activity = Robolectric.buildActivity(DeviceManagementActivity.class).setup().get();
        ListView devices = (ListView) activity.findViewById(activity.getId("deviceList"));
        assertEquals(2, devices.getAdapter().getCount());  // the saved reader and the "add" row

        shadowOf(devices).performItemClick(0);
        ListView actions = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        shadowOf(actions).performItemClick(0);  // 连接

        final TextView name = (TextView) activity.findViewById(activity.getId("connection_device_name"));
        await(() -> "QV30E-0001".equals(name.getText().toString()));
    }

    @Test
    public void deviceManagementWithoutReaderShowsNoConnection() throws Exception {
        CashierTestSupport.backend();
        DeviceManagementActivity activity = Robolectric.buildActivity(DeviceManagementActivity.class).setup().get();
        TextView title = (TextView) activity.findViewById(activity.getId("connection_title"));
        assertEquals("当前未连接设备", title.getText().toString());
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return (T) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
