/*
 * Takes a card payment for an order. startSwiper starts the reader with the order amount.
 * startPayment then sends the order, channel, merchant, device and card data to the payment
 * endpoint on a named background thread. It copies the response's result code and message into
 * transInfo before handTransResult reports the outcome.
 */
package com.fenvetix.cashier.ui.phone.collection;

import com.fenvetix.cashier.net.ApiResponse;
import com.fenvetix.cashier.service.api.NetworkClient;
import com.fenvetix.cashier.swiper.device.CardData;
import com.fenvetix.cashier.util.CashierUtils;
import com.fenvetix.cashier.ui.phone.CommonPaymentActivity;

import org.json.JSONObject;

public class CollectionPaymentActivity extends CommonPaymentActivity {
	@Override
	public void startPayment(final CardData cardData) {
		runOnBackThread("PaymentForCallPayment", new Runnable() {
			public void run() {
				try {
					showProgressDialog("请求交易");
					ApiResponse response = NetworkClient
							.getInstance().requestPayment("0", "", "", "",transInfo.getOrderId(),
									transInfo.getChannelCode(),
									transInfo.getAmount(), "",
									transInfo.getMerNo(), CashierUtils.getDeviceId(me),
									transInfo.getFenvetixOrderId(), cardData);
					transInfo.resultCode = response.getResultCode();
					transInfo.errMsg = response.message;
					// Only a JSON object response fills in the transaction result fields.
					if (response.data instanceof JSONObject)
						transInfo.unpackTransResult((JSONObject) response.data);
				} catch (Exception e) {
					CashierUtils.printException(e);
					// On an exception, the result code becomes 0 and errMsg keeps its earlier
					// value.
					transInfo.resultCode = 0;
				} finally {
					handTransResult();
				}
			}
		});
	}

	@Override
	protected void startSwiper() {
		swiperManagerHandler.startSwiperWithAmount(transInfo.getAmount());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
