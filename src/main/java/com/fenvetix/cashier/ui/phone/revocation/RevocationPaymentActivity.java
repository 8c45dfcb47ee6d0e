/*
 * Drives the card-based revocation of an earlier payment. A swipe-end event starts a background
 * query for cancelable records. If any are found, the selection activity is started for a result,
 * and the chosen record is stored in revSubmit. The activity then asks for a PIN or shows a
 * confirm dialog; either path ends in revocation, which submits the cancel and stores a 1/0/-1
 * result code in revocationInfo. handleSecIss turns that code into the success, failure or timeout
 * handler.
 */
package com.fenvetix.cashier.ui.phone.revocation;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.os.Bundle;

import com.fenvetix.cashier.common.date.DateFormatUtils;
import com.fenvetix.cashier.response.QueryResponse;
import com.fenvetix.cashier.response.TransactionResponse;
import com.fenvetix.cashier.service.AsyncTaskRunner;
import com.fenvetix.cashier.service.api.TransactionService;
import com.fenvetix.cashier.swiper.device.CardData;
import com.fenvetix.cashier.swiper.device.DeviceManager;
import com.fenvetix.cashier.swiper.event.ProcessEvent;
import com.fenvetix.cashier.util.CashierUtils;
import com.fenvetix.cashier.ui.component.VerticalListView;
import com.fenvetix.cashier.ui.custom.CustomDialog;
import com.fenvetix.cashier.ui.custom.DialogCreator;
import com.fenvetix.cashier.ui.phone.CommonPaymentActivity;
import com.fenvetix.cashier.ui.phone.recordsquery.RecordDetail;

import java.util.List;

/**
 * ****************************************************
 * 
 * 进行支付产生交易详情,跳转至结果显示
 * ****************************************************
 */
public class RevocationPaymentActivity extends CommonPaymentActivity {
	public static final int INTERRUPTED = -8;

	// 记录列表Activity的请求码
	private static final int SELECTION_ACTIVITY = 789;
	/**
	 * Read from the "trans_info" extra; collects the amount, card number, error message and result
	 * code that the result handlers and handleSecIss read.
	 */
	private RevocationInfo revocationInfo;
	/**
	 * Null until onActivityResult gets RESULT_OK with data; revocation reads it directly, so it
	 * must be set before any revocation call.
	 */
	private RecordDetail revSubmit;
	Thread queryThread;
	/**
	 * Static, so all instances share it; onCreate clears it so a leftover true cannot skip the
	 * first connection check.
	 */
	private static boolean unCheck = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Puts the swiper handler into revocation mode before any swipe events reach the callbacks
		// below.
		swiperManagerHandler.setRevocation(true);
		revocationInfo = (RevocationInfo) getIntent().getSerializableExtra("trans_info");
		unCheck = false;
	}

	@Override
	public void onMscProcessEnd(CardData cardData) {
		super.onMscProcessEnd(cardData);
		revocation(cardData);
	}

	/**
	 * When the encrypted process completes, this function will be called to
	 * provide a chance to upload emv transaction result
	 */
	@Override
	public void onRequestUploadIC55(CardData cardData) {
		super.onRequestUploadIC55(cardData);
		revocation(cardData);
	}

	@Override
	public void requestUploadTc(CardData cardData) {
		super.requestUploadTc(cardData);
		// No network call here; it reuses the result code already stored in revocationInfo.
		handleSecIss(cardData);
	}

	/**
	 * Runs on AsyncTaskRunner and maps the cancel response to a code: success gives 1, timeout
	 * gives 0, other errors give -1 with the server message. A thrown exception also gives 0, so
	 * it reaches onPaymentTimeout rather than onPaymentFailed.
	 */
	private void revocation(final CardData cardData) {
		AsyncTaskRunner.execute("Revocation", new Runnable() {
			public void run() {
				// 1 成功, 0 结果未知, -1 失败
				int revResultCode = 0;
				String errMsg = "未知异常";
				showProgressDialog(null);
				String paymentCardNo = revSubmit.getPaymentAccount();
				String amt = revSubmit.getDealAmount();
				revocationInfo.setAmount(CashierUtils.centToYuan(amt));
				// Pre-built so the finally block still has a non-null response when
				// cancelTransaction throws.
				TransactionResponse response = new TransactionResponse();
				try {
					swiperManagerHandler.setOnlineTransacting(true);
					revocationInfo.setPaymentCardNo(paymentCardNo);
					response = TransactionService.getInstance().cancelTransaction(revSubmit, cardData);
					if (response.isSuccess()) {
						revResultCode = 1;
						revocationInfo.unpackTransResult(response.getResultData());
					} else if (response.isTimeout()) {
						revResultCode = 0;
					} else {
						revResultCode = -1;
						errMsg = response.getErrorMessage();
					}
				} catch (Exception e) {
					CashierUtils.printException(e);
					revResultCode = 0;
				} finally {
					revocationInfo.setErrMsg(errMsg);
					revocationInfo.setResultCode(revResultCode);
					// When a TC upload is needed, dispatch goes through handTransResult. Otherwise
					// the EMV flow is finished here, with response.isSuccess() passed as the flag.
					if (revocationInfo.isTcUploadNeeded()) {
						handTransResult();
					} else {
						finishEmvAndShowResult(cardData, response.isSuccess());
					}
				}
			}
		});
	}

	private void finishEmvAndShowResult(CardData cardData, boolean unknonw) {
		swiperManagerHandler.finishEmvProcess(unknonw);
		handleSecIss(cardData);
	}

	/**
	 * Only code 1 counts as success, and its handler runs on the calling thread. Code -1 is a
	 * failure, and every other value, including 0, is treated as a timeout. Both are posted to
	 * defaultHandler after the progress dialog is hidden.
	 */
	private void handleSecIss(CardData cardData) {
		// emv transaction result uploaded succeed.
		if (revocationInfo.getResultCode() == 1) {
			onPaymentSucceed(revocationInfo);
		}
		// transaction is confirmed to be failed.
		else if (revocationInfo.getResultCode() == -1) {
			hideProgressDialog();
			defaultHandler.post(new Runnable() {
				public void run() {
					onPaymentFailed(revocationInfo);
				}
			});

		} else {
			hideProgressDialog();
			defaultHandler.post(new Runnable() {
				public void run() {
					onPaymentTimeout(revocationInfo);
				}
			});
		}
	}

	/**
	 * Starts a new thread for each swipe. An empty list shows a toast and finishes, a non-success
	 * reply offers a re-swipe, and an exception shows a network toast and finishes. The finally
	 * block hides the progress dialog on every path.
	 */
	private void queryRecords(final CardData cardData) {
		queryThread = new Thread(new Runnable() {

			@Override
			public void run() {
				showProgressDialog();
				try {
					revocationInfo.setBankName("");
					revocationInfo.setCardType("");
					QueryResponse response = TransactionService.getInstance().queryCancelableRecords(
							cardData.getTrackData(), cardData.getPan(), transInfo.getCancelSids());
					if (response.isSuccess()) {
						List<RecordDetail> selectedRecords = response.getCancelableRecords().getRecordDetailList();
						if (selectedRecords == null || selectedRecords.size() <= 0) {
							defaultHandler.post(new Runnable() {
								public void run() {
									CashierUtils.showToast("本卡没有可撤销的交易,请重试");
									finish();
								};
							});
						} else {
							hideProgressDialog();
							// The records go into this activity's own intent, which is then reused
							// as the selection intent, so trans_info travels with them.
							getIntent().putExtra("Cancelable_Records", response.getCancelableRecords());
							// 流程化状态
							defaultHandler.post(new Runnable() {
								@Override
								public void run() {
									// 是否通过本次查询没有处理完成
									unCheck = true;
									// 关闭磁道
									swiperManagerHandler.setAutoSwipe(false);
									Intent Rintent = getIntent();
									Rintent.setClass(RevocationPaymentActivity.this,
											RevocationRecordSelectionActivity.class);
									startActivityForResult(Rintent, SELECTION_ACTIVITY);
								}
							});
						}
					} else {
						hideProgressDialog();
						defaultHandler.post(new Runnable() {
							public void run() {
								switchCardSwipe();
							}
						});
					}
				} catch (Exception e) {
					hideProgressDialog();
					// 网络异常处理
					defaultHandler.post(new Runnable() {
						public void run() {
							CashierUtils.showToast("当前网络不佳");
							finish();
						};
					});
				} finally {
					hideProgressDialog();
				}
			}
		});
		queryThread.start();
	}

	/**
	 * The positive button restarts the swiper for another query, and the negative button closes
	 * the activity.
	 */
	public void switchCardSwipe() {
		OnClickListener negaListener = new OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				RevocationPaymentActivity.this.finish();
			}
		};
		// 查询记录失败之后,跳转回去之前的页面,继续交易操作.可选择取消
		OnClickListener posiListener = new OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				startSwiper();
			}
		};
		Dialog dialog = DialogCreator.createFullContentDialog(RevocationPaymentActivity.this, "确定", "取消", "查询失败,请重新刷卡",
				posiListener, negaListener);
		dialog.show();
	}

	@Override
	public void onProcessEvent(ProcessEvent progressType, CardData cardData) {
		super.onProcessEvent(progressType, cardData);
		if (progressType == ProcessEvent.SWIPE_END) {
			// The liveness check keeps a late swipe event from starting a query thread for an
			// activity that is finishing.
			if (isActivityAlive) {
				queryRecords(cardData);
			}
		} else if (progressType == ProcessEvent.WAITING_FOR_PIN_INPUT) {
			// Auto swipe is re-enabled at the PIN stage.
			swiperManagerHandler.setAutoSwipe(true);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Get the submit data after trans list activity return
		if (requestCode == SELECTION_ACTIVITY) {
			// 开启自动读卡
			swiperManagerHandler.setAutoSwipe(true);
			// Any other outcome, whether cancelled or with no data, stops the swipe and closes the
			// activity.
			if (resultCode == Activity.RESULT_OK && data != null) {
				// get the result back from RecordsSelectionActivity
				revSubmit = (RecordDetail) data.getSerializableExtra("Revocation_Submit");

				// update UI
				String revMny = CashierUtils.formatDealAmount(revSubmit.getDealAmount());
				// For example, a deal time of 14:05:09 on the 3rd of the 1st month shows as
				// yyyy/01/03 14:05:09.
				String iDate = DateFormatUtils.format(revSubmit.getDealDateTime(), "yyyy/MM/dd HH:mm:ss");
				VerticalListView verticalListView = (VerticalListView) findViewById(getId("confirm_info"));
				verticalListView.removeAllViews();
				verticalListView.addList(this, revocationInfo.getRevocationConfirmInfo(revMny, iDate));

				// With a PIN, revocation is started later by the swiper callbacks. Without one,
				// the confirm dialog starts it using DeviceManager's current card data.
				if (revSubmit.isNeedCancelPwd()) {
					// call SwiperManager to read PIN
					swiperManagerHandler.startPinInput();
				} else {
					showConfirmDialog();
				}
			} else {
				// 开启自动刷卡
				swiperManagerHandler.setAutoSwipe(true);
				swiperManagerHandler.stopSwipe();
				finish();
			}
		}
	}

	private void showConfirmDialog() {
		CustomDialog dialog = new CustomDialog(this);
		dialog.setMessage("本次撤销不需要输入密码,点击确定完成撤销？");
		dialog.setPositiveButton("确定", new OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				revocation(DeviceManager.getInstance().getCurrentCardData());
			}
		});
		dialog.setNegativeButton("取消", new OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// 开启自动刷卡
				swiperManagerHandler.setAutoSwipe(true);
				dialog.dismiss();
				RevocationPaymentActivity.this.finish();
			}
		});
		dialog.show();
	}

	@Override
	protected void checkConnection() {
		// 从选择记录返回时跳过一次连接检查
		if (unCheck) {
			unCheck = false;
		} else {
			super.checkConnection();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// Requests an interrupt of any running query thread before teardown; exceptions from the
		// interrupt are ignored.
		interruptQueryThread();
		super.onDestroy();
	}

	private void interruptQueryThread() {
		try {
			if (queryThread != null)
				queryThread.interrupt();
		} catch (Exception e) {
		}
	}

	@Override
	protected void startSwiper() {
		// Starts swiping directly through the handler, without calling the parent's startSwiper.
		swiperManagerHandler.startSwipe();
	}
}
