/*
 * Handles order actions raised by the transaction SDK. onOrderAction reacts to two type codes: 101
 * starts payment and 108 records a deletion. Every other code is ignored. Both paths store the
 * order code in the memory cache under the public keys below. Payment opens only when the user
 * holds the "WEIJIN-PAY-AUTH" permission; without it only a toast is shown. After a successful new
 * DFC order the same payment path runs, and the calling activity is then finished.
 */
package com.lanvitor.fengche.ui.activity.workbench.customer.order;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanvitor.android.sdk.wallet.utils.PayUtils;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.sdk.transaction.TransactionSDK;
import com.lanvitor.sdk.transaction.model.DfcNewOrderInfo;
import com.lanvitor.sdk.transaction.model.IOrder;

public class TransactionOrderCallBack implements TransactionSDK.OrderActionListener {


  /**
   * Memory-cache key for the code of the order most recently sent to payment. It is written before
   * the payment screen is started.
   */
  public static final String ACTION_PAY_ORDER_ID = "TransactionOrderCallBack.ACTION_PAY_ORDER_ID";
  /**
   * Memory-cache key for the code of the order most recently reported as deleted.
   */
  public static final String DELETE_ORDER_ID = "TransactionOrderCallBack.DELETE_ORDER_ID";

  @Override public void onOrderAction(Context context, int type, @NonNull IOrder iOrderInfo) {
    switch (type) {
      // pay action
      case 101:
        startPayment(context, iOrderInfo);
        break;
      // delete action
      case 108:
        handleOrderDeleted(iOrderInfo);
        break;
    }
  }

  private void handleOrderDeleted(IOrder iOrderInfo) {
    // Only shows a toast and records the code; no request is made here.
    FengCheAppLike.toast("订单删除成功");
    CacheDataUtil.putMemoryData(DELETE_ORDER_ID, iOrderInfo.getOrder_code());
  }

  private void startPayment(Context context, IOrder iOrderInfo) {
    if (FengCheAppLike.hasPermission("WEIJIN-PAY-AUTH")) {
      CacheDataUtil.putMemoryData(ACTION_PAY_ORDER_ID, iOrderInfo.getOrder_code());
      PayUtils.moveToSeparateActivity(context, iOrderInfo.getOrder_code(),
          AccountInfoManager.getLoginInfoWithExitAction().getStore(), "fengche_customer");
    } else {
      FengCheAppLike.toast("您当前没有支付的权限，请联系财务人员支付订单");
    }
  }

  /**
   * Same steps as startPayment, for the DfcNewOrderInfo passed to onDFCNewOrderCreated.
   */
  private void startDfcPayment(Context context, DfcNewOrderInfo iOrderInfo) {
    if (FengCheAppLike.hasPermission("WEIJIN-PAY-AUTH")) {
      CacheDataUtil.putMemoryData(ACTION_PAY_ORDER_ID, iOrderInfo.getOrder_code());
      PayUtils.moveToSeparateActivity(context, iOrderInfo.getOrder_code(),
          AccountInfoManager.getLoginInfoWithExitAction().getStore(), "fengche_customer");
    } else {
      FengCheAppLike.toast("您当前没有支付的权限，请联系财务人员支付订单");
    }
  }

  @Override
  public void onDFCNewOrderCreated(Context context, boolean isSuccess, @Nullable DfcNewOrderInfo iOrderInfo) {
    // On failure nothing happens and the calling page stays open.
    if (isSuccess) {
      startDfcPayment(context, iOrderInfo);
      // The activity is finished right after startDfcPayment returns, including when permission
      // was missing and only the toast was shown.
      if (context instanceof Activity) {
        ((Activity) context).finish();
      }
    }
  }
}
