/*
 * Builds parameter maps for order-payment calls and sends them through the inherited
 * AbstractRestClient helpers against Constant.BASE_URL_PERPAY. Callers obtain one of two lazily
 * created shared clients: the plain instance or the CheHang168PrepayClient one. Each is built on
 * its first request and reused afterwards. preparePay and getTradeRecords go through
 * requestObject, which is handed a model class for the reply. payForOrder and paidInProcess post
 * their map and leave the raw reply to the callback.
 */
package com.lanvitor.android.sdk.wallet.api;

import android.content.Context;

import com.lanvitor.android.sdk.wallet.api.model.PayPrepareInfo;
import com.lanvitor.android.sdk.wallet.api.model.TradeRecords;

import java.util.HashMap;
import java.util.Map;

public class PrepayResClient extends AbstractRestClient {

  /**
   * Shared plain instance, held in a field separate from cheHang168, so the two getters never
   * return the same object.
   */
  private static PrepayResClient instance;

  public static PrepayResClient getInstance() {
    if (instance == null) {
      instance = new PrepayResClient();
    }
    return instance;
  }

  /** The order center's client (chehang168 trade paths), which the newer wallet pays orders through. */
  public static PrepayResClient getCheHang168PrepayClient() {
    if (cheHang168 == null) {
      cheHang168 = new CheHang168PrepayClient();
    }
    return cheHang168;
  }

  private static PrepayResClient cheHang168;

  @Override protected String getBaseUrl() {
    return Constant.BASE_URL_PERPAY;
  }

  public void preparePay(Context context, String orderCode, String amount, String payerId,
      String payerType, ResponseCallBack back) {
    Map<String, Object> params = new HashMap<>();
    params.put("order_code", orderCode);
    params.put("amount", amount);
    params.put("payer_id", payerId);
    params.put("payer_type", payerType);
    // The reply is handed to requestObject with PayPrepareInfo as its target model class.
    requestObject(context, 1, "v2/cheniu_orders/prepare_pay", params,
        PayPrepareInfo.class, back);
  }

  public void payForOrder(Context context, String sfeeAmount, String tradeCode, String payMethod,
      String bankName, String tailNum, ResponseCallBack back) {
    Map<String, Object> params = new HashMap<>();
    params.put("sfee_amount", sfeeAmount);
    params.put("trade_code", tradeCode);
    params.put("pay_method", payMethod);
    params.put("bank_name", bankName);
    // Only the last four characters of the card number are sent, so "6222001234" becomes "1234". A
    // null value, or one shorter than four characters, is sent as an empty string.
    params.put("tail_num", tailNum == null || tailNum.length() < 4? "" : tailNum.substring(tailNum.length() - 4));
    post("v2/cheniu_orders/pay_for_order", params, back);
  }

  public void getTradeRecords(Context context, String orderCode, ResponseCallBack back) {
    Map<String, Object> params = new HashMap<>();
    params.put("order_code", orderCode);
    // Same pattern as preparePay: only the order code is sent, and TradeRecords is the target
    // model class.
    requestObject(context, 0, "v1/cheniu_orders/trade_records", params,
        TradeRecords.class, back);
  }

  /** 支付中 */
  public void paidInProcess(String tradeCode, ResponseCallBack back) {
    Map<String, Object> params = new HashMap<>();
    params.put("trade_code", tradeCode);
    post("v1/cheniu_orders/paid_in_process", params, back);
  }

  /**
   * Package-private, so code outside this package cannot construct a client and must use the
   * static getters.
   */
  PrepayResClient() {
  }
}
