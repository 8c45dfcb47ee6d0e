/*
 * Runs an Alipay payment off the main thread and turns the returned status string into a toast
 * plus a success, failure or cancel notice to PaymentInfo. pay starts a worker thread that blocks
 * in PayTask.pay, then hands the raw result to PayResultHandler as a message with what set to 1,
 * so result handling runs on the handler's thread.
 */
package com.lanvitor.sdk.wallet.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.lanvitor.sdk.wallet.api.model.AliPayResult;
import com.lanvitor.sdk.wallet.api.model.PaymentInfo;

public class AliPayHelper {

	/**
	 * The context passed to this helper, used by its own pay call and handler.
	 */
	private final  Context              appContext;
	/**
	 * new Handler() with no Looper binds to the Looper of the constructing thread, so the helper
	 * must be built on a thread that has one, normally the main thread.
	 */
	private final  PayResultHandler     handler;

	public AliPayHelper(final Context appContext) {
		this.handler = new PayResultHandler();
		this.appContext = appContext;
	}

	public void pay(final String orderInfo) {
		Runnable payRunnable = new Runnable() {
			@Override
			public void run() {
				// The stored context is cast to Activity, so a non-Activity context throws
				// ClassCastException on the worker thread.
				PayTask      alipay = new PayTask((Activity) appContext);
				String       result = alipay.pay(orderInfo, true);
				Message      msg    = new Message();
				msg.what = 1;
				msg.obj = result;
				handler.sendMessage(msg);
			}
		};
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	class PayResultHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1:
					AliPayResult payResult = new AliPayResult((String) msg.obj);
					payResult.getResult();
					String       resultStatus = payResult.getResultStatus();
					// Statuses are compared as strings; "8000" and "6002" both report failure, and
					// any unlisted or null status falls to the final branch.
					if (TextUtils.equals(resultStatus, "9000")) {
						ToastUtils.show("支付成功");
						PaymentInfo.getInstance().notifyAllPaymentIsSuccess();
					} else if (TextUtils.equals(resultStatus, "8000")) {
						ToastUtils.show("支付结果确认中");
						PaymentInfo.getInstance().notifyAllPaymentIsFailed();
					} else if (TextUtils.equals(resultStatus, "6001")) {
						ToastUtils.show("用户中途取消");
						PaymentInfo.getInstance().notifyAllPaymentIsCanceled();
					} else if (TextUtils.equals(resultStatus, "6002")) {
						ToastUtils.show("网路链接错误");
						PaymentInfo.getInstance().notifyAllPaymentIsFailed();
					} else {
						ToastUtils.show("支付失败");
						PaymentInfo.getInstance().notifyAllPaymentIsFailed();
					}
					break;
				case 2:
					Toast.makeText(appContext, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
					break;
				default:
					break;
			}
			super.handleMessage(msg);
		}
	}

}
