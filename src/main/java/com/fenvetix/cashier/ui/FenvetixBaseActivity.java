/*
 * An activity base class that runs a card-swiper payment flow and leaves the payment step to
 * subclasses. On each resume it reconnects the swiper manager, and on pause it can reset it.
 * validateSwiperDevice identifies the reader off the UI thread and checks it with the network,
 * then hands the stored swiper state to checkSwiperDeviceState, which either records the device or
 * shows an error or bind dialog. Card events call startPayment, and handTransResult,
 * handleSecIssResult and onlineTc route the outcome. They use the shared transInfo.resultCode: 1
 * is success, 0 is timeout and -1 is failure. swiperManagerHandler must be set before onResume
 * runs, because it is used there without a null check.
 */
package com.fenvetix.cashier.ui;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.fenvetix.cashier.model.TransInfo;
import com.fenvetix.cashier.config.AppConfig;
import com.fenvetix.cashier.net.ApiResponse;
import com.fenvetix.cashier.response.TransactionResponse;
import com.fenvetix.cashier.e.NetworkValidator;
import com.fenvetix.cashier.service.AsyncTaskRunner;
import com.fenvetix.cashier.service.api.NetworkClient;
import com.fenvetix.cashier.service.api.TransactionService;
import com.fenvetix.cashier.f.a.SwiperDeviceState;
import com.fenvetix.cashier.swiper.device.CardData;
import com.fenvetix.cashier.swiper.device.DeviceManager;
import com.fenvetix.cashier.device.data.DeviceDatabase;
import com.fenvetix.cashier.device.data.PaymentDevice;
import com.fenvetix.cashier.f.c.PosDevice;
import com.fenvetix.cashier.util.ResourceUtil;
import com.fenvetix.cashier.g.TcSyncManager;
import com.fenvetix.cashier.util.CashierUtils;
import com.fenvetix.cashier.ui.custom.CustomDialog;

public class FenvetixBaseActivity extends BaseActivity implements PosDevice.DeviceListener,
		com.fenvetix.cashier.f.c.PaymentCallback, ShouKuanProcessInterface {
	/**
	 * Set to true in onCreate and never set back to false in this class.
	 */
	public boolean isActivityAlive = false;
	protected final String TAG = getClass().getSimpleName();
	/**
	 * Context used for toasts, resource lookups and device calls, including from background
	 * runnables.
	 */
	public Context me = this;
	public Handler defaultHandler = new Handler();
	private ProgressDialog progressDialog;
	public com.fenvetix.cashier.device.process.SwiperManager swiperManagerHandler;
	protected TcSyncManager tcSyncManager;
	public TransInfo transInfo;
	/**
	 * Holds whichever dialog is current: showMessageAndExit and the timeout handlers replace it
	 * with a new instance, while the swiper-state dialogs reuse it and overwrite its message and
	 * buttons.
	 */
	protected CustomDialog customDialog = new CustomDialog(this);
	/**
	 * When false, onPause leaves the swiper manager running instead of resetting it.
	 */
	protected boolean resetable = true;
    /**
     * Chooses in sendCallback between reporting to the payment callback and simply finishing this
     * activity.
     */
    public boolean isEntranceActivity = false;
	/**
	 * Kept current by screenReceiver; checkConnection does not reconnect while the screen is off.
	 */
	protected boolean isScreenOn = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isScreenOn = true;
		isActivityAlive = true;
		// Registered here and unregistered in onDestroy, so the two calls must stay paired.
		registerScreenReceiver();
		tcSyncManager = new TcSyncManager(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		swiperManagerHandler.resume();
		onHandleResume();
	}

	/**
	 * Overridable resume step; by default it dismisses any dialog left showing and schedules a
	 * reconnect.
	 */
	protected void onHandleResume() {
		hideRetryDialog();
		checkConnection();
	}

	private void hideRetryDialog() {
		if (customDialog != null && customDialog.isShowing()) {
			customDialog.dismiss();
		}
	}

	protected void checkConnection() {
		// The 300 ms delay means the screen and process-state checks use the values at run time,
		// not at the time of posting.
		defaultHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Reconnect only if a manager exists, the screen is on, and the process is not at
				// PIN_INPUT_COMPLETE or EMV_FINISH.
				if (swiperManagerHandler != null && isScreenOn && swiperManagerHandler.getProcessState() != com.fenvetix.cashier.swiper.event.ProcessEvent.PIN_INPUT_COMPLETE && swiperManagerHandler.getProcessState() != com.fenvetix.cashier.swiper.event.ProcessEvent.EMV_FINISH) {
					swiperManagerHandler.connect();
				}
			}
		}, 300);
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (resetable) {
			swiperManagerHandler.reset();
		}
	}

	@Override
	protected void onDestroy() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
		// Exceptions from release or unregisterReceiver are swallowed so that super.onDestroy
		// still runs.
		try {
			swiperManagerHandler.release();
			unregisterReceiver(screenReceiver);
		} catch (Exception e) {
		}
		super.onDestroy();
	}

	/**
	 * A null device is ignored; otherwise the device is added only if its identifier is new, and
	 * it is marked last used in both cases.
	 */
	private void addToDbs(PaymentDevice paymentDevice) {
		if (paymentDevice != null) {
			DeviceDatabase deviceDatabase = DeviceDatabase.getInstance();
			if (!deviceDatabase.contains(paymentDevice.getIdentifier())) {
				deviceDatabase.add(paymentDevice);
			}
			deviceDatabase.setLastUsed(paymentDevice.getIdentifier());
		}
	}

	@Override
	public void showToast(final String msg) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Concatenating with "" makes a null message show the text "null" instead of
				// failing.
				Toast.makeText(me, "" + msg, Toast.LENGTH_SHORT).show();
			}
		});
	}

	@Override
	public int getId(String id) {
		return ResourceUtil.getId(me, id);
	}

	@Override
	public int getLayout(String id) {
		return ResourceUtil.getLayout(me, id);
	}

	@Override
	public int getDrawable(String name) {
		return ResourceUtil.getDrawable(me, name);
	}

	@Override
	public int getColor(String name) {
		return ResourceUtil.getColor(me, name);
	}

    @Override
    public void onNotifyFinish(String data) {
        Log.e(TAG, " onNotifyFinish"+data);
    }

    /**
     * Only three events open dialogs here; others, such as VALIDATION_START and the sign-up events
     * sent by this class, do nothing unless a subclass overrides this.
     */
    @Override
    public void onProcessEvent(final com.fenvetix.cashier.swiper.event.ProcessEvent event, CardData cardData) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				switch(event) {
					case RND_ERROR:
						handleRndError();
						break;
					case PIN_INPUT_TIMEOUT:
						handlePinInputTimeout();
						break;
					case SWIPE_TIMEOUT:
						handleSwipeTimeout();
						break;
				}
			}
		});

    }

    @Override
    public void swipeTypeValidated() {
        Log.e(TAG, " swipeTypeValidated ");
    }

    @Override
    public void notifyFinish() {
        Log.e(TAG, " notifyFinish ");
    }


    @Override
    public void onConnectionState(PosDevice.ConnectionState connectionState) {
        Log.e(TAG, " onConnectionState "+connectionState);
    }

	@Override
	public void onValidateTransInfoSucceed(TransInfo transInfo) {

	}

	@Override
	public void onValidateTransInfoFailed(Exception e) {

	}

	@Override
	public void onValidateDeviceSucceed() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				addToDbs(DeviceManager.getInstance().getCurrentDevice());
			}
		});
	}

	@Override
	public void onValidateDeviceFailed(Exception e) {

	}

	@Override
	public void onPaymentSucceed(TransInfo transInfo) {

	}

	@Override
	public void onPaymentFailed(TransInfo transInfo) {

	}


	protected void onDeviceIdentifiedFailed() {

	}


	/**
	 * Call order: a start event on the UI thread, then on a background thread identify, store the
	 * KSN, validate with the network, and finally check the stored swiper state back on the UI
	 * thread.
	 */
	public void validateSwiperDevice(final DeviceManager deviceManager) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				onProcessEvent(com.fenvetix.cashier.swiper.event.ProcessEvent.VALIDATION_START, null);
			}
		});

		runOnBackThread("validateSwiper", new Runnable() {
			@Override
			public void run() {
				// If identification fails, the progress dialog is hidden and the
				// onDeviceIdentifiedFailed hook runs on the UI thread; that hook is empty here.
				if (!deviceManager.identify()) {
					hideProgressDialog();
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							onDeviceIdentifiedFailed();
						}
					});

				} else {

					String ksn = deviceManager.getKsn();
					// The KSN is kept globally because bindSwiperDevice and the TCCHK upload read
					// it from AppConfig.
					AppConfig.ksn = ksn;
					CashierUtils.logInfo(TAG, "ksn is " + ksn);
					// A validation exception shows an exit dialog and returns, so
					// checkSwiperDeviceState is not reached.
					try {
						NetworkValidator.validate(me);
					} catch (Exception e) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								String msg = "刷卡器联网验证失败";
								showMessageAndExit(msg);
							}
						});
						CashierUtils.logException(e);
						return;
					}

					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							checkSwiperDeviceState(AppConfig.swiperState);
						}
					});
				}
			}
		});
	}

	/**
	 * Status 0 is sent for device and network errors, and 1 when the user cancels a retry dialog.
	 */
	protected void sendCallback(int status, String msg) {

        if(isEntranceActivity) {
            fenvetixPayment.onInterrupted(status, msg);
            fenvetixPayment.exitSDK();
        } else {
            finish();
        }
	}

	@Override
	public void showMessageAndExit(final String msg) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// A fresh dialog is made so buttons set on an earlier dialog do not carry over.
				customDialog = new CustomDialog(FenvetixBaseActivity.this);
				customDialog.setPositiveButton("确定", new OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						sendCallback(0, msg);

					}
				});
				customDialog.setMessage(msg);
				customDialog.show();
			}
		});
	}

	/**
	 * The negative button ends the flow; the positive button starts bindSwiperDevice.
	 */
	protected void swiperNotOpenDialog() {
		customDialog.setMessage("刷卡器未开通");
		customDialog.setNegativeButton("取消", new OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				customDialog.dismiss();
				sendCallback(0, "刷卡器未开通");
			}
		});
		customDialog.setPositiveButton("开通", new OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						dialogInterface.dismiss();
						bindSwiperDevice();
					}
				}
		);
		customDialog.show();
	}

	private void swiperUsrConflict() {
		customDialog.setMessage("用户身份冲突,请更换刷卡器或重新验证");
		customDialog.setPositiveButton("确定", new OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				dialogInterface.dismiss();
				sendCallback(0, "用户身份冲突,请更换刷卡器或重新验证");
			}
		});
		customDialog.show();
	}

	protected void swiperUnusable() {
		customDialog.setMessage("刷卡器不可用,请更换刷卡器");
		customDialog.setPositiveButton("确定", new OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				dialogInterface.dismiss();
				sendCallback(0, "刷卡器不可用,请更换刷卡器");
			}
		});
		customDialog.show();
	}

	protected void swiperImsiError() {
		customDialog.setMessage("刷卡器与当前设备冲突,请更换刷卡器");
		customDialog.setPositiveButton("确定", new OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				dialogInterface.dismiss();
				sendCallback(0, "刷卡器与当前设备冲突,请更换刷卡器");
			}
		});
		customDialog.show();
	}

	/**
	 * Trace: enable posts SIGN_UP_SUCCESS, marks the manager signed up, then records the device
	 * through onValidateDeviceSucceed. disable only shows the bind dialog and keeps the device.
	 * unusable, imsiError and conflict clear the device, post SIGN_UP_FAILED, then show their
	 * dialog.
	 */
	protected void checkSwiperDeviceState(SwiperDeviceState deviceState) {
		CashierUtils.logInfo(TAG, deviceState.toString());
		if (deviceState == SwiperDeviceState.enable) {
			onProcessEvent(com.fenvetix.cashier.swiper.event.ProcessEvent.SIGN_UP_SUCCESS, null);
			swiperManagerHandler.setSignedUp(true);
		} else if (deviceState != SwiperDeviceState.disable ) {
			DeviceManager.getInstance().clearDevice();
			onProcessEvent(com.fenvetix.cashier.swiper.event.ProcessEvent.SIGN_UP_FAILED, null);
		}
		switch (deviceState) {
			case disable:
				swiperNotOpenDialog();
				break;
			case unusable:
				swiperUnusable();
				break;
			case imsiError:
				swiperImsiError();
				break;
			case conflict:
				swiperUsrConflict();
				break;
			case enable:
				onValidateDeviceSucceed();
				break;
		}
	}

	/**
	 * Runs on a background thread; after a successful bind the whole validation repeats with a
	 * newly created DeviceManager.
	 */
	private void bindSwiperDevice() {
		runOnBackThread("正在绑定设备", new Runnable() {
			@Override
			public void run() {
				try {
					showProgressDialog("正在绑定设备");
					String secsn = AppConfig.ksn;

					String imsi = ((CashierUtils.DeviceInfo) null).getImsi(me);


					String imei = ((CashierUtils.DeviceInfo) null).getImei();
					String mac = ((CashierUtils.DeviceInfo) null).getMac();
					String idfa = ((CashierUtils.DeviceInfo) null).getIdfa();

					// The IMSI value is passed in two argument positions, together with the user
					// token and the stored KSN.
					ApiResponse r = NetworkClient.getInstance().bindDevice(AppConfig.user.token, secsn, imsi, imsi, imei, mac, idfa);

					String retCode = r.code;

					// Only code "0000" falls through to success; every other code throws into the
					// catch.
					if ("0000".equals(retCode)) {
					} else {
						// The SIM-card message is chosen only for code "1026" with an empty IMSI.
						// Both messages are thrown into the catch below, which shows them to the
						// user.
						if ("1026".equals(retCode) && "".equals(imsi)) {
							throw new IllegalStateException("开通刷卡器需要与SIM卡绑定，请插入SIM卡");
						} else {
							throw new IllegalStateException(r.message);
						}
					}
					showToast("绑定成功");
					hideProgressDialog();
					validateSwiperDevice(DeviceManager.create(me));

				} catch (Exception e) {
					hideProgressDialog();
					// IllegalStateException messages are shown as they are, while any other
					// exception, such as a network failure, is replaced with a generic connection
					// message.
					final String errMsg = e instanceof IllegalStateException ? e.getMessage() : "网络连接异常";
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							showMessageAndExit(errMsg);
						}
					});
				}
			}
		});
	}

	@Override
	public void onPaymentTimeout(TransInfo transInfo) {

	}

    /**
     * Cancel ends the flow with status 1; confirm calls the reSwipe hook.
     */
    protected void handleRndError() {
        customDialog  = new CustomDialog(this);
        customDialog.setNegativeButton("取消", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                customDialog.dismiss();
                sendCallback(1, "用户撤销");
            }
        });
        customDialog.setPositiveButton("确定", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                reSwipe();
            }
        });
        customDialog.setMessage("数据异常, 请重新刷卡");
        customDialog.show();
    }
    /**
     * Empty hooks that subclasses override to restart a swipe or PIN entry after a timeout or data
     * error.
     */
    protected void reSwipe(){/*for subClass*/}
    protected void reInputPin(){/*for subClass*/}


    /**
     * Same two-button pattern as handleRndError, used for a swipe timeout.
     */
    protected void handleSwipeTimeout() {
        customDialog  = new CustomDialog(this);
        customDialog.setNegativeButton("取消", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                customDialog.dismiss();
                sendCallback(1, "用户撤销");
            }
        });
        customDialog.setPositiveButton("确定", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                reSwipe();
            }
        });
        customDialog.setMessage("刷卡超时, 请重新刷卡");
        customDialog.show();
    }

    /**
     * Confirm calls reInputPin instead of reSwipe; cancel ends the flow with status 1.
     */
    protected void handlePinInputTimeout() {
        customDialog  = new CustomDialog(this);

        customDialog.setNegativeButton("取消", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                customDialog.dismiss();
                sendCallback(1, "用户撤销");
            }
        });
        customDialog.setPositiveButton("确定", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                reInputPin();
            }
        });
        customDialog.setMessage("密码输入超时, 请重新输密");
        customDialog.show();
    }

	/**
	 * Both the magnetic-stripe path and the chip path mark the manager as transacting before
	 * handing the card to startPayment.
	 */
	@Override
	public void onMscProcessEnd(final CardData cardData) {
		swiperManagerHandler.setTransacting(true);
		startPayment(cardData);
	}

	@Override
	public void onRequestUploadIC55(final CardData cardData) {
		swiperManagerHandler.setTransacting(true);
		startPayment(cardData);
	}

	@Override
	public void requestUploadTc(CardData cardData) {
		handleSecIssResult(cardData);
	}


	public void startPayment(CardData data){
		/**implements by child*/
	}

	/**
	 * Only resultCode 1 uploads the TC; any other code reports failure on the UI thread without
	 * uploading.
	 */
	protected void handleSecIssResult(final CardData cardData) {
		if (transInfo.resultCode == 1) {
			onlineTc(cardData);
		} else {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					onPaymentFailed(transInfo);
				}
			});
		}
	}

	/**
	 * The upload runs off the UI thread, and the result is dispatched on the UI thread afterwards;
	 * a code other than -1, 0 or 1 triggers no callback.
	 */
	private void onlineTc(final CardData cardData){
		runOnBackThread("tc", new Runnable() {
			@Override
			public void run() {
				uploadTC(cardData, transInfo);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {

						/**交易结果判断*/
						switch (transInfo.resultCode){
							case -1:
								onPaymentFailed(transInfo);
								break;
							case 0:
								onPaymentTimeout(transInfo);
								break;
							case  1:
								onPaymentSucceed(transInfo);
								break;
						}

					}
				});
			}
		});
	}

	/**
	 * Flag "0" uses the check path, which leaves resultCode unchanged, so the 1 set earlier stays.
	 * Otherwise uploadTCService sets resultCode to 1, -1 or 0. Any nonzero result then calls sync.
	 */
	private TransInfo uploadTC(CardData cardData, TransInfo tranOrderInfo) {
		if ("0".equals(tranOrderInfo.getTc_asyflag())) {
			uploadAsyTc(cardData);
		} else {
			uploadTCService(cardData, CashierUtils.getSerialNumber(me));
		}
		// Example: a direct upload that throws sets resultCode to 0, so sync is skipped; a success
		// (1) or a rejection (-1) runs it.
		if (tranOrderInfo.resultCode != 0) {
			tcSyncManager.sync();
		}
		return tranOrderInfo;
	}


	/**
	 * Maps the outcome onto transInfo: success gives 1, a rejected response gives -1, and an
	 * exception gives 0, the timeout code.
	 */
	public TransInfo uploadTCService(CardData cardData, String sn) {
		String resmsg = "请咨询示例公司这笔交易的详细情况";
		int resultCode = -1;
		try {
			TransactionResponse tcResponse = NetworkClient.getInstance().uploadTc(
					sn, "MTC",
					cardData,
					transInfo.getSid(),
					transInfo.getAcinstcode(), transInfo.getOrderId(),transInfo.getChannelCode(),transInfo.getFenvetixOrderId());

			boolean success = tcResponse.isSuccess();
			if (success) {
				resultCode = 1;
			} else {
				resultCode = -1;
			}
			// The default message stays only when the call throws; a returned response always
			// replaces it.
			resmsg = tcResponse.getMessage();
			transInfo.addCallbackParams(tcResponse.getCallbackParams());
			transInfo.setSysref(tcResponse.getSysref());
		} catch (Exception e) {
			resultCode = 0;
		} finally {
			// Written in finally, so transInfo gets a code and message even when the upload
			// throws.
			transInfo.resultCode = resultCode;
			transInfo.errMsg = resmsg;
		}
		return transInfo;

	}

	/**
	 * For a magnetic-stripe card the stored result code is dispatched directly. For a chip card,
	 * second issuance runs on an async task with a success flag, icc55 and the authorization code.
	 */
	protected void handTransResult(){
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (DeviceManager.getInstance().getCardData().getCardType() == CardData.CardType.MSC) {
					if (transInfo.resultCode == 1) {
						onPaymentSucceed(transInfo);
					} else if (transInfo.resultCode == 0){
						onPaymentTimeout(transInfo);
					}  else {
						onPaymentFailed(transInfo);
					}
				} else {
					AsyncTaskRunner.execute("SecIss", new Runnable() {
						@Override
						public void run() {
							boolean success = transInfo.resultCode == 1;
							swiperManagerHandler.secondIssuance(success, transInfo.icc55,transInfo.getAuthcode());
						}
					});
				}
			}
		});
	}
	/**
	 * On failure, the check is queued in tcSyncManager on the UI thread, and a new response marked
	 * pending is returned in place of a thrown error.
	 */
	protected TransactionResponse uploadAsyTc(final CardData cardData) {
		TransactionResponse tcResponse = new TransactionResponse();
		try {
			tcResponse = TransactionService.getInstance().checkTc("TCCHK", AppConfig.ksn, cardData,
					transInfo.getSid(),
					transInfo.getSytm(), transInfo.getSysref(), transInfo.getAcinstcode());
		} catch (Exception e) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					tcSyncManager.addPending("TCCHK", cardData.getCardNumber(),
							cardData.getCardSn(), cardData.getIc55(),
							transInfo.getSid(), AppConfig.ksn,
							transInfo.getSytm(), transInfo.getSysref(), transInfo.getAcinstcode());
				}
			});
			tcResponse.setPending(true);
		}

		return tcResponse;
	}

	protected void registerScreenReceiver() {
		IntentFilter screenFilter = new IntentFilter();
		screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
		screenFilter.addAction(Intent.ACTION_SCREEN_ON);
		registerReceiver(screenReceiver, screenFilter);
	}

	/**
	 * Only the screen on and off actions change isScreenOn; other actions leave it as it is.
	 */
	protected BroadcastReceiver screenReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (Intent.ACTION_SCREEN_ON.equals(action)) {
				isScreenOn = true;
			} else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
				isScreenOn = false;
			}
		}
	};

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
