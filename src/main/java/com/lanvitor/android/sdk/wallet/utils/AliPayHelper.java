/*
 * Runs an Alipay payment off the main thread and reports the outcome back through a Handler. pay
 * starts a new thread that calls PayTask.pay with the order string, then posts the raw result to
 * PayHandler, along with an optional router request code packed into arg1 and arg2. The handler
 * parses the status, shows a toast and notifies PaymentInfo of success, failure or cancellation.
 * Build the helper on a thread that has a Looper, normally the UI thread, because the handler
 * attaches to the Looper of the thread that constructs it.
 */
package com.lanvitor.android.sdk.wallet.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.lanvitor.android.sdk.wallet.api.model.AliPayResult;
import com.lanvitor.android.sdk.wallet.api.model.PaymentInfo;
import com.lanvitor.android.utils.ToastUtil;

public class AliPayHelper {
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;

    /**
     * The context passed to this helper, used by its own pay call; it must be an Activity for the
     * cast in pay.
     */
    private final Context mContext;

    private final PayHandler mHandler;

    public AliPayHelper(Context context) {
        mHandler = new PayHandler();
        mContext = context;
    }

    public void pay(final String orderInfo, final Integer routerRequestCode) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask((Activity) mContext);
                // PayTask.pay blocks until the payment flow returns, so it cannot run on the UI
                // thread.
                String result = alipay.pay(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Message fields are primitive ints, so arg1 flags whether a request code exists
                // (1 or 0) and arg2 carries the code. This way a null code survives the trip.
                if (routerRequestCode != null) {
                    msg.arg1 = 1;
                    msg.arg2 = routerRequestCode;
                } else {
                    msg.arg1 = 0;
                }
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    static class PayHandler extends Handler {
        private PayHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            Integer routerRequestCode = null;
            // Rebuilds the nullable code from the flag. For example, arg1 1 with arg2 7 gives 7,
            // while arg1 0 gives null whatever arg2 holds.
            if (msg.arg1 == 1) {
                routerRequestCode = msg.arg2;
            }
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    AliPayResult payResult = new AliPayResult((String) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();
                    final String resultStatus = payResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.show("支付成功");
                        PaymentInfo.getInstance().notifyAllPaymentIsSuccess(routerRequestCode);
                    }  else if (TextUtils.equals(resultStatus, "8000")) {
                        ToastUtil.show("支付结果确认中");
                        PaymentInfo.getInstance().notifyAllPaymentIsFailed(routerRequestCode);
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtil.show("用户中途取消");
                        PaymentInfo.getInstance().notifyAllPaymentIsCanceled(routerRequestCode);
                    }  else if (TextUtils.equals(resultStatus, "6002")) {
                        ToastUtil.show("网路链接错误");
                        PaymentInfo.getInstance().notifyAllPaymentIsFailed(routerRequestCode);
                    } else {
                        ToastUtil.show("支付失败");
                        PaymentInfo.getInstance().notifyAllPaymentIsFailed(routerRequestCode);
                    }
                    break;
                }
                case SDK_CHECK_FLAG: {
                    ToastUtil.show("检查结果为：" + msg.obj);
                    break;
                }
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    }

}
