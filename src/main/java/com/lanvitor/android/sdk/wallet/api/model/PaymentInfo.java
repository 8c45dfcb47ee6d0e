/*
 * Keeps the state of one wallet payment or recharge in a process-wide singleton and announces how
 * it ended. Screens set the purpose, channels, prepared order and unpaid amount on the object from
 * getInstance. They can also register their activities under a key or in an ordered flow list, so
 * those activities can be finished together later. A notify method stores the result, sends this
 * object in a local broadcast and drops the singleton, so the next getInstance starts fresh.
 * Callers that came through the router also get the result code back under their request id.
 */
package com.lanvitor.android.sdk.wallet.api.model;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.android.sdk.wallet.api.PrepayResClient;
import com.lanvitor.android.sdk.wallet.api.Response;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.wallet.utils.MoneyUtil;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用来传递支付信息
 */
public class PaymentInfo implements Serializable {

    /**
     * Volatile so the unlocked check in getInstance sees a fully built object;
     * notifyAllPaymentResult sets it back to null under the same class lock.
     */
    private static volatile PaymentInfo INSTANCE;
    /**
     * Screens kept under a caller-chosen key. getActivityMap returns this live map for callers to
     * fill, and closeSavedActivity finishes whatever is still reachable and then empties it.
     */
    private final Map<String, SoftReference<Activity>> mActivityMap = new HashMap<>();
    /** The screens of the current flow (forgot password, add card...), closed together when it ends. */
    private final transient List<SoftReference<Activity>> mActivityFlow = new ArrayList<>();

    private boolean mIsPaymentCreatedByH5;

    /**
     * Unpaid amount in CENT, for separate payment
     */
    private long mUnpaidAmountCent = Long.MAX_VALUE;

    /**
     * Payment purpose
     */
    @Purpose
    private int mPurpose = PURPOSE_RECHARGE;

    /**
     * Payment channel.
     */
    private int mPayChannel;

    /**
     * Wallet channel, cleared when the purpose is paying
     */
    private String mWalletChannel;

    /**
     * Payment result after payment finished
     */
    @PayResult
    private int mPayResult;

    /**
     * Tag of the payment
     */
    private HashMap<String, Object> mTagMap;
    /**
     * A very important info that stores payment info
     */
    private PayPrepareInfo mPayPrepareInfo;

    public static final String PAY_RESULT_INTENT_ACTION = "sdk.wallet.pay.result";
    public static final String KEY_PAYMENT_INFO = "sdk.wallet.pay.info";

    /**
     * No result code is 0, so mPayResult reads 0 until a notify method has run.
     */
    public static final int PAY_RESULT_SUCCESS = 0x01;
    public static final int PAY_RESULT_FAILED = 0x02;
    public static final int PAY_RESULT_CANCELED = 0x03;

    /**
     * The inner null check stops two threads that both passed the outer check from each creating
     * an instance. After a reset, references taken earlier still point at the finished payment.
     */
    public static PaymentInfo getInstance() {
        if (INSTANCE == null) {
            synchronized (PaymentInfo.class) {
                if (INSTANCE == null) {
                    INSTANCE = new PaymentInfo();
                }
            }
        }
        return INSTANCE;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PayResult {
    }

    /**
     * 用来标识支付目的：
     * PAY: 支付
     * RECHARGE: 充值
     */

    public static final int PURPOSE_PAY = 0x01;
    public static final int PURPOSE_RECHARGE = 0x02;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Purpose {
    }

    private PaymentInfo() {
    }

    public PayPrepareInfo getPayPrepareInfo() {
        return mPayPrepareInfo;
    }

    public void setPayPrepareInfo(PayPrepareInfo payPrepareInfo) {
        mPayPrepareInfo = payPrepareInfo;
    }

    /**
     * True if nothing is left unpaid. Otherwise it is true only if the result is success and the
     * unpaid cents do not exceed the prepared amount from MoneyUtil.toCent; a missing
     * PayPrepareInfo counts as "0". Example: 5000 cents unpaid, success and a prepared 5000 give
     * true, while a prepared 3000 gives false. Before setUnpaidAmount runs, the unpaid value is
     * Long.MAX_VALUE, so the second branch fails for any smaller prepared amount.
     */
    public boolean isSeparateOrderFinished() {
        // If nothing is left unpaid, return true.
        // Or if not paid successfully, return false.
        // Or amount condition.
        return (mUnpaidAmountCent == 0)
                || (PAY_RESULT_SUCCESS == mPayResult
                && mUnpaidAmountCent <= MoneyUtil.toCent(mPayPrepareInfo == null ? "0" : mPayPrepareInfo.getMoney_amount())
        );
    }

    /**
     * A pending amount of 50 is stored as 5000 cents; a null tradeRecords throws
     * NullPointerException.
     */
    public void setUnpaidAmount(TradeRecords tradeRecords) {
        // Convert to CENT
        mUnpaidAmountCent = tradeRecords.getPending_amount() * 100;
    }

    public Map<String, SoftReference<Activity>> getActivityMap() {
        return mActivityMap;
    }

    public boolean isPaymentCreatedByH5() {
        return mIsPaymentCreatedByH5;
    }

    public void setPaymentCreatedByH5(boolean isPaymentCreatedByH5) {
        mIsPaymentCreatedByH5 = isPaymentCreatedByH5;
    }

    public int getPurpose() {
        return mPurpose;
    }

    /**
     * Together with setWalletChannel, this keeps a wallet channel from sitting beside PURPOSE_PAY.
     * Choosing pay clears the channel, and setting any channel, even null, switches the purpose
     * back to recharge.
     */
    public void setPurpose(@Purpose int purpose) {

        this.mPurpose = purpose;

        if (this.mPurpose == PURPOSE_PAY) {
            // Paying resets the wallet channel
            mWalletChannel = null;
        }
    }

    public int getPayResult() {
        return mPayResult;
    }

    public int getPayChannel() {
        return mPayChannel;
    }

    public void setPayChannel(int payChannel) {
        this.mPayChannel = payChannel;
    }

    /**
     * The int cast keeps only the low 32 bits of the long.
     */
    public void setPayChannel(long payChannel) {
        setPayChannel((int) payChannel);
    }

    public void putIntoFlow(Activity activity) {
        mActivityFlow.add(new SoftReference<>(activity));
    }

    /** Finishes every screen of the flow still alive and starts a new flow. */
    public void closeActivityFlow() {
        // Reclaimed screens come back null and are skipped. Clearing after the loop avoids
        // changing the list while it is being iterated.
        for (SoftReference<Activity> reference : mActivityFlow) {
            Activity activity = reference.get();
            if (activity != null) {
                activity.finish();
            }
        }
        mActivityFlow.clear();
    }

    @Nullable
    public String getWalletChannel() {
        return mWalletChannel;
    }

    public void setWalletChannel(String walletChannel) {
        this.mWalletChannel = walletChannel;
        mPurpose = PURPOSE_RECHARGE; // 设置钱包渠道即视为充值
    }

    /**
     * Keeps a copy, so later edits to the caller's map do not show here; getTag returns that copy
     * itself and is null before any setTag.
     */
    public void setTag(Map<String, Object> tagMap) {
        mTagMap = new HashMap<>(tagMap);
    }

    public Map<String, Object> getTag() {
        return mTagMap;
    }

    /**
     * Skips null entries and reclaimed screens, then empties the map once the loop is done.
     */
    public void closeSavedActivity() {
        for (Map.Entry<String, SoftReference<Activity>> entry : mActivityMap.entrySet()) {
            SoftReference<Activity> softReference = entry.getValue();
            Activity activity = softReference == null ? null : softReference.get();
            if (activity != null) {
                activity.finish();
            }
        }
        mActivityMap.clear();
    }

    /**
     * A non-empty outer trade number is reported through paidInProcess, whose callbacks only log
     * the response. The success broadcast follows at once, without waiting for that request.
     */
    public void notifyAllPaymentIsSuccess() {
        String out_trade_no = null != mPayPrepareInfo ?
                mPayPrepareInfo.getOuter_trade_no() : null;

        if (!TextUtils.isEmpty(out_trade_no)) {
            PrepayResClient.getInstance().paidInProcess(out_trade_no, new AbstractRestClient.ResponseCallBack() {
                @Override
                public void onFailure(Response response, Throwable throwable) {
                    if (response != null) {
                        Log.d("paidInProcess", response.toString());
                    }
                }

                @Override
                public void onSuccess(Response response) {
                    if (response != null) {
                        Log.d("paidInProcess", response.toString());
                    }
                }
            });
        }
        notifyAllPaymentResult(PAY_RESULT_SUCCESS);
    }

    /**
     * As notifyAllPaymentIsSuccess(), and a payment started through the router ("payment" open)
     * also gets its result back under its router id.
     */
    public void notifyAllPaymentIsSuccess(@Nullable Integer routerRequestCode) {
        // The plain notify runs first, so the result is stored and broadcast and the singleton is
        // reset before the router caller is answered.
        notifyAllPaymentIsSuccess();
        invokeRouterCallback(routerRequestCode, PAY_RESULT_SUCCESS);
    }

    public void notifyAllPaymentIsCanceled(@Nullable Integer routerRequestCode) {
        notifyAllPaymentIsCanceled();
        invokeRouterCallback(routerRequestCode, PAY_RESULT_CANCELED);
    }

    public void notifyAllPaymentIsFailed(@Nullable Integer routerRequestCode) {
        notifyAllPaymentIsFailed();
        invokeRouterCallback(routerRequestCode, PAY_RESULT_FAILED);
    }

    /**
     * A null request code sends nothing. Otherwise the router gets a one-entry map under "result",
     * for example 0x01 for success.
     */
    private static void invokeRouterCallback(@Nullable Integer routerRequestCode, int result) {
        if (routerRequestCode != null) {
            Router.invokeCallback(routerRequestCode, Collections.<String, Object>singletonMap("result", result));
        }
    }

    public void notifyAllPaymentIsCanceled() {
        notifyAllPaymentResult(PAY_RESULT_CANCELED);
    }

    public void notifyAllPaymentIsFailed() {
        notifyAllPaymentResult(PAY_RESULT_FAILED);
    }

    /**
     * Shared end of every notify path. The result is set before the broadcast so the sent object
     * carries it, and the singleton is cleared last.
     */
    private void notifyAllPaymentResult(int result) {
        mPayResult = result;
        LocalBroadcastManager.getInstance(Sdk.getHostInfo().getApplication())
                .sendBroadcast(new Intent(PAY_RESULT_INTENT_ACTION).putExtra(KEY_PAYMENT_INFO, this));
        // From here on getInstance returns a new object; registered activities and the other
        // fields of the old one do not carry over.
        synchronized (PaymentInfo.class) {
            INSTANCE = null;
        }
    }
}
