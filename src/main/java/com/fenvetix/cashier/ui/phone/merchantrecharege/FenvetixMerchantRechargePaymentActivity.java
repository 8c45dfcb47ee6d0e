/*
 * Takes the card read by the inherited swipe flow and submits the merchant recharge payment.
 * onCreate stores the "trans_info" TransInfo in the inherited transInfo field, and startSwiper
 * asks the swiper for the swipe amount. startPayment hands the card data to merchantRecharge,
 * which calls TransactionService.pay on a background task and passes the outcome to
 * handTransResult. On success the same intent is forwarded to ConfirmResultActivity.
 */
package com.fenvetix.cashier.ui.phone.merchantrecharege;

import android.content.Intent;
import android.os.Bundle;

import com.fenvetix.cashier.model.TransInfo;
import com.fenvetix.cashier.net.ApiResponse;
import com.fenvetix.cashier.service.AsyncTaskRunner;
import com.fenvetix.cashier.service.api.TransactionService;
import com.fenvetix.cashier.swiper.device.CardData;
import com.fenvetix.cashier.swiper.event.ProcessEvent;
import com.fenvetix.cashier.util.CashierUtils;
import com.fenvetix.cashier.ui.phone.CommonPaymentActivity;
import com.fenvetix.cashier.ui.phone.ConfirmResultActivity;

import org.json.JSONObject;

public class FenvetixMerchantRechargePaymentActivity extends CommonPaymentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transInfo = (TransInfo) getIntent().getSerializableExtra("trans_info");
    }

    @Override
    public void onValidateDeviceSucceed() {
        super.onValidateDeviceSucceed();
    }

    @Override
    protected void startSwiper() {
        swiperManagerHandler.startSwipe("充值", transInfo.getSwipeAmount());
    }

    @Override
    public void startPayment(CardData cardData) {
        merchantRecharge(cardData);
    }

    @Override
    public void onPaymentSucceed(TransInfo transInfo) {
        hideProgressDialog();
        // The intent still holds "trans_info" and the other extras, so the result screen receives
        // them unchanged.
        Intent intent = getIntent();
        intent.setClass(this, ConfirmResultActivity.class);
        startActivity(intent);
    }

    @Override
    public void onPaymentFailed(TransInfo transInfo) {
        super.onPaymentFailed(transInfo);
    }

    @Override
    public void onPaymentTimeout(TransInfo transInfo) {
        super.onPaymentTimeout(transInfo);
    }

    /**
     * Expects transInfo to carry the fee and feeSid that the confirm screen's fee query stored;
     * the fee goes back to cents for the request.
     */
    private void merchantRecharge(final CardData cardData) {
        AsyncTaskRunner.execute("contributePayment", new Runnable() {
            @Override
            public void run() {
                try {
                    showProgressDialog(null);

                    ApiResponse ar = TransactionService.getInstance().pay(
                            cardData,
                            transInfo.getInstbill(),
                            CashierUtils.yuanToCent(transInfo.getFee()),
                            transInfo.getFeeSid(),
                            transInfo.getAmount(),
                            transInfo.getBmercid()
                    );

                    // Result details are unpacked only when data is a JSONObject, but errMsg and
                    // resultCode are set from every response.
                    if (ar.data instanceof JSONObject) {
                        transInfo.unpackTransResult((JSONObject) ar.data);
                    }
                    transInfo.errMsg = ar.message;
                    transInfo.resultCode = ar.getResultCode();

                } catch (Exception e) {
                    e.printStackTrace();
                    transInfo.resultCode = 0;
                    transInfo.errMsg = "网络连接异常";
                } finally {
                    handTransResult();
                }
            }
        });
    }

    @Override
    public void onProcessEvent(ProcessEvent event, CardData cardData) {
        super.onProcessEvent(event, cardData);
        // Adds a swipe prompt after the base class has handled the event.
        if (event == ProcessEvent.WAITING_FOR_CARD_SWIPE) {
            updatePrompt("请用刷卡器刷卡……");
        }
    }

}
