/*
 * Runs a recharge payment for a swiped card. startSwiper arms the reader with the order amount.
 * startPayment sends one payment request on a background thread and writes the outcome into the
 * shared transInfo. handTransResult always runs afterwards, whether the request succeeded or
 * threw.
 */
package com.fenvetix.cashier.ui.phone.recharge;

import com.fenvetix.cashier.net.ApiResponse;
import com.fenvetix.cashier.service.api.NetworkClient;
import com.fenvetix.cashier.swiper.device.CardData;
import com.fenvetix.cashier.util.CashierUtils;
import com.fenvetix.cashier.ui.phone.CommonPaymentActivity;

import org.json.JSONObject;

/**
 * 拉卡拉充值中心
 */
public class FenvetixRechargePaymentActivity extends CommonPaymentActivity {

    @Override
    public void startPayment(final CardData cardData) {

        runOnBackThread("PaymentForCallPayment", new Runnable() {
            @Override
            public void run() {

                try {
                    showProgressDialog("请求交易");
                    // Argument order must match requestPayment; the blank strings leave those
                    // fields empty for this payment.
                    ApiResponse r = NetworkClient.getInstance().requestPayment("0",
                            "", "", "", transInfo.getOrderId(),
                            transInfo.getChannelCode(), transInfo.getAmount(),
                            "", transInfo.getMerNo(), CashierUtils.getDeviceInfo(me), transInfo.getFenvetixOrderId(), cardData);

                    //将结果放到transInfo

                    transInfo.resultCode = r.getResultCode();
                    transInfo.errMsg = r.message;
                    // Result fields are unpacked only when data is a JSONObject; otherwise
                    // transInfo keeps just the code and message.
                    if (r.data instanceof JSONObject)
                        transInfo.unpackTransResult((JSONObject) r.data);

                } catch (Exception e) {
                    CashierUtils.logException(e);
                    // On an exception the class name becomes the message, for example
                    // "IOException", and resultCode is set to 0.
                    transInfo.errMsg = e.getClass().getSimpleName();
                    transInfo.resultCode = 0;
                } finally {
                    handTransResult();
                }

            }
        });

    }

    @Override
    protected void startSwiper() {
        swiperManagerHandler.startSwipe(transInfo.getAmount());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
