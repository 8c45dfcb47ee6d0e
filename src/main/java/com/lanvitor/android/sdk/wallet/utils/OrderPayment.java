/*
 * Routes a payment request to the right wallet screen. rechargeType "202" opens the earnest-money
 * recharge and "201" a plain recharge. Otherwise, paymentType "1" builds a PayPrepareInfo from the
 * caller's sign and opens PayActivity at once. Any other type treats paymentCodeNew as a prepay
 * id: without one it falls back to recharge; with one it records whether H5 created the payment
 * (null counts as not H5), asks the server to prepare the payment behind a loading dialog, and
 * opens PayActivity with the prepared info.
 */
package com.lanvitor.android.sdk.wallet.utils;

import android.content.Context;
import android.text.TextUtils;

import com.lanvitor.android.sdk.wallet.activity.NewChargeMethodActivity;
import com.lanvitor.android.sdk.wallet.activity.PayActivity;
import com.lanvitor.android.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.android.sdk.wallet.api.PrepayResClient;
import com.lanvitor.android.sdk.wallet.api.Response;
import com.lanvitor.android.sdk.wallet.api.model.PayPrepareInfo;
import com.lanvitor.android.sdk.wallet.api.model.PaymentInfo;
import com.lanvitor.android.sdk.wallet.dialogs.LoadingDialog;

public class OrderPayment {

  /**
   * Payment and recharge type codes compared with TextUtils.equals, so a null argument matches
   * none of them.
   */
  private static final String PAYMENT_TYPE_PAY_CODE = "1";
  private static final String RECHARGE_TYPE_DEFAULT = "201";
  private static final String RECHARGE_TYPE_EARNEST_MONEY = "202";
  public static final String KEY_PAY_RESULT_INFO = "sdk.wallet.pay.info";
  public static final String ACTION_PAY_RESULT = "sdk.wallet.pay.result";

  /**
   * Only forwards every argument to pay.
   */
  public static void payPresent(Context context,
                         int requestId,
                         String cash,
                         String bizType,
                         String bizNo,
                         String businessCode,
                         String paymentCode,
                         String paymentType,
                         String payCode,
                         String paymentCodeNew,
                         String rechargeType,
                         String prepayId,
                         Boolean isH5){
    pay(context,requestId,cash,bizType,bizNo,businessCode,paymentCode,paymentType,payCode,paymentCodeNew,rechargeType,prepayId,isH5);
  }

  public static void pay(final Context context,
                         final int requestId,
                         String cash,
                         String bizType,
                         String bizNo,
                         String businessCode,
                         String paymentCode,
                         String paymentType,
                         String payCode,
                         String paymentCodeNew,
                         String rechargeType,
                         String prepayId,
                         Boolean isH5) {
    //充值类型是保证金，则唤起充保证金页面
    if (TextUtils.equals(RECHARGE_TYPE_EARNEST_MONEY, rechargeType)) {
      // rechargeType is checked before paymentType, so a recharge type wins over any payment
      // fields passed with it.
      NewChargeMethodActivity.startRechargeEarnestMoney(context, businessCode, prepayId, requestId);
    } else if (TextUtils.equals(RECHARGE_TYPE_DEFAULT, rechargeType)) {
      //充值
      NewChargeMethodActivity.start(context, cash, businessCode, requestId,null);
    } else {
      //支付，有两种，一种是sign流程，一种是prepayId流程
      boolean paymentCodeOld = TextUtils.equals(paymentType, PAYMENT_TYPE_PAY_CODE);
      // The sign flow makes no server call: payCode becomes the sign, with paymentCode, amount and
      // business code copied in.
      if (paymentCodeOld) {
        PayPrepareInfo prepareInfo = new PayPrepareInfo(true);
        prepareInfo.setSign(payCode);
        prepareInfo.paymentCode = paymentCode;
        prepareInfo.setMoney_amount(cash);
        prepareInfo.setBusiness_code(businessCode);

        PayActivity.start(context, prepareInfo, requestId);
      } else {
        //prepayId流程
        if (TextUtils.isEmpty(paymentCodeNew)) {
          //没有prepayId，唤起充值页面
          NewChargeMethodActivity.start(context, cash, businessCode, requestId,null);
        } else {
          //含有prepayId，即可以使用prepayId流程
          if (isH5 == null || !isH5) {
            //非H5创建的支付
            PaymentInfo.getInstance().setPaymentCreatedByH5(false);
          } else {
            //H5创建的支付
            PaymentInfo.getInstance().setPaymentCreatedByH5(true);
          }

          // Dismissed in both onSuccess and onFailure, so the dialog closes whichever way the
          // request ends.
          final LoadingDialog loadingDialog = new LoadingDialog(context);
          loadingDialog.show();

          // Sends paymentCodeNew as the prepay id with the amount and biz fields; the response
          // model is cast to PayPrepareInfo and passed straight to PayActivity.
          PrepayResClient.getCheHang168PrepayClient().preparePay(context, paymentCodeNew, cash, bizType, bizNo, new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onSuccess(Response response) {
              loadingDialog.dismiss();
              PayPrepareInfo prepareInfo = (PayPrepareInfo) response.getModel();
              PayActivity.start(context, prepareInfo, requestId);
            }

            @Override
            public void onFailure(Response response, Throwable e) {
              loadingDialog.dismiss();
              // A message from the server takes precedence over "查询业务数据失败".
              NetworkToastUtil.showResponseMessage(response, e, "查询业务数据失败");
            }
          });
        }
      }
    }
  }
}
