/*
 * Runs a card balance inquiry. startSwiper clears the previous card number and balance, then
 * starts the reader in balance mode. When a magnetic-stripe read ends, or the chip asks for its
 * field 55 data, querybalance sends the card's encrypted tracks, PIN block and IC data to the
 * balance service on a worker thread. The response code sets the result code: 1 for "0000", 0 for
 * "1030" or any exception, and -1 otherwise. handTransResult then switches to the UI thread and
 * calls onPaymentSucceed or onPaymentFailed, which redraw confirmInfo from balanceInfo's result
 * list.
 */
package com.fenvetix.cashier.ui.phone.balance;

import android.os.Bundle;

import com.fenvetix.cashier.model.TransInfo;
import com.fenvetix.cashier.config.AppConfig;
import com.fenvetix.cashier.net.ApiResponse;
import com.fenvetix.cashier.service.MobileRechargeService;
import com.fenvetix.cashier.swiper.device.CardData;
import com.fenvetix.cashier.swiper.device.DeviceManager;
import com.fenvetix.cashier.swiper.event.ProcessEvent;
import com.fenvetix.cashier.util.CashierUtils;
import com.fenvetix.cashier.ui.phone.CommonPaymentActivity;

import org.json.JSONObject;

/**
 * 余额查询收银台
 */
public class QueryBalanceActivity extends CommonPaymentActivity {
	/**
	 * Comes from the intent's "trans_info" extra and holds the card account, balance and result
	 * fields that the confirm list shows.
	 */
	private QueryBalanaceInfo balanceInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The caller must put a QueryBalanaceInfo under "trans_info", or this cast fails.
		balanceInfo = (QueryBalanaceInfo) getIntent().getSerializableExtra(
				"trans_info");
		initView();
		isEntranceActivity = true;
	}

	private void initView() {
	}

	@Override
	public void onProcessEvent(ProcessEvent eventType, CardData cardData) {
		super.onProcessEvent(eventType, cardData);
		switch (eventType) {
		// The card number is known before the PIN is entered, so the confirm list is rebuilt here
		// to show it.
		case WAITING_FOR_PIN_INPUT:
			balanceInfo.setCardAccount(cardData.getCardNo());
			confirmInfo.removeAllViews();
			confirmInfo.addList(this, balanceInfo.getConfirmInfo(), true,
					this.getResources().getColor(getColor("fenvetix_white")));
			break;
		default:
			break;
		}
	}

	@Override
	public void onPaymentSucceed(TransInfo transResult) {
		hideProgressDialog();
		confirmInfo.removeAllViews();
		confirmInfo.addList(this, balanceInfo.getResultInfo(), true,
				this.getResources().getColor(getColor("fenvetix_white")));
		showErrorView();
	}

	@Override
	public void onPaymentTimeout(TransInfo transInfo) {
		this.showErrorView();
	}

	@Override
	public void onPaymentFailed(TransInfo transInfo) {
		super.onPaymentFailed(transInfo);
		confirmInfo.removeAllViews();
		confirmInfo.addList(this, balanceInfo.getResultInfo(), true,
				this.getResources().getColor(getColor("fenvetix_white")));
	}

	@Override
	public void onMscProcessEnd(CardData cardData) {
		super.onMscProcessEnd(cardData);
		// Both read paths end in querybalance: magnetic-stripe cards here, and IC cards in
		// onRequestUploadIC55.
		querybalance(cardData);
	}

	@Override
	public void onRequestUploadIC55(CardData cardData) {
		super.onRequestUploadIC55(cardData);
		querybalance(cardData);
	}

	@Override
	protected void startSwiper() {
		// Resets the fields so a new swipe never shows the previous card's account or balance.
		balanceInfo.setBalance(null);
		balanceInfo.setCardAccount("");
		updateConfirmInfo();
		swiperManagerHandler.startSwiperForBalance();
	}

	private void querybalance(final CardData cardData) {
		// The service call blocks, so it runs on a new thread. handTransResult posts the outcome
		// back to the UI thread.
		new Thread(new Runnable() {
			public void run() {
				showProgressBar();
				cardData.getCardNo();
				try {
					showProgressDialog(null);
					ApiResponse response = MobileRechargeService
							.getInstance().queryBalance(AppConfig.transParams.terminalId, cardData.getKsn(),
									cardData.getEncTrack2(), cardData.getEncTrack3(), "02101",
									cardData.getPinBlock(), cardData.getRandomNumber(),
									cardData.getIcCardSerial(), cardData.getIc55Data(),
									cardData.getCardNo(), cardData.getExpireDate());
					getIntent();
					String respCode = response.code;
					// 0000: 成功, 1030: 超时
					if ("0000".equals(response.code)) {
						// The amount and time are saved only when data is a JSON object. Only the
						// first five characters of "sytm" are kept, so "12:34:56" would be stored
						// as "12:34".
						if (response.data instanceof JSONObject) {
							JSONObject jsonObject = (JSONObject) response.data;
							jsonObject.getString("pan");
							String amount = jsonObject.getString("amount");
							CashierUtils.saveBalanceAmount(amount);
							String time = jsonObject.getString("sytm");
							CashierUtils.saveQueryTime(time
									.substring(0, 5));
						}
						balanceInfo.resultCode = 1;
						balanceInfo.unpackTransResult((JSONObject) response.data);
						balanceInfo.errMsg = "";
					} else if ("1030".equals(respCode)) {
						balanceInfo.resultCode = 0;
						balanceInfo.errMsg = "交易超时";
					} else {
						balanceInfo.resultCode = -1;
						balanceInfo.errMsg = response.message;
					}
				} catch (Exception e) {
					balanceInfo.resultCode = 0;
					balanceInfo.errMsg = "交易超时";
				} finally {
					hideProgressDialog();
					handTransResult();
				}
			}
		}).start();
	}

	@Override
	protected void handTransResult() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// An IC card transaction has to be completed with its outcome. Magnetic-stripe
				// cards skip this step.
				if (DeviceManager.getInstance().getCardData().getCardType() == CardData.CardType.ICCard) {
					swiperManagerHandler.completeIcTransaction(transInfo.resultCode == 1);
				}
				if (transInfo.resultCode == 1) {
					onPaymentSucceed(transInfo);
				} else {
					onPaymentFailed(transInfo);
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void cancelClick() {
		usrCancel();
	}
}
