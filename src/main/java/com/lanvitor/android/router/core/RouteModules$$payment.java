/*
 * Registers two entries for OrderPayment, "open" and "open.present". They declare the same twelve
 * parameters and differ only in the method their handler calls: pay for the first, payPresent for
 * the second. Each handler reads the Context from the map's null key, then the twelve named
 * values, and forwards them by position.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.android.sdk.wallet.utils.OrderPayment;

import java.util.List;
import java.util.Map;

class RouteModules$$payment extends BaseModule {

  @Override
  protected void onAddMethods(List<MethodInfo> methods) {
    // "__RouterId__" is declared as the primitive int.class, while "isFromH5" is declared as the
    // boxed Boolean.class. The handler reads values by these names, not by position, so a rename
    // must be made both here and in the matching params.get key below.
    methods.add(new MethodInfo(this, OrderPayment.class, false, void.class, "open", new MethodInfo.ParamInfo[]{
        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
        new MethodInfo.ParamInfo("amount", String.class, true),
        new MethodInfo.ParamInfo("payerId", String.class, true),
        new MethodInfo.ParamInfo("payerType", String.class, true),
        new MethodInfo.ParamInfo("businessCode", String.class, true),
        new MethodInfo.ParamInfo("paymentOrderNo", String.class, true),
        new MethodInfo.ParamInfo("paymentType", String.class, true),
        new MethodInfo.ParamInfo("sign", String.class, true),
        new MethodInfo.ParamInfo("orderCode", String.class, true),
        new MethodInfo.ParamInfo("rechargeType", String.class, true),
        new MethodInfo.ParamInfo("accountCode", String.class, true),
        new MethodInfo.ParamInfo("isFromH5", Boolean.class, true)
    }) {
      @Override
      public Object invoke(Map<String, Object> params) {
        // Arguments are read by key. For example, a map holding "amount" and "sign" but no
        // "orderCode" passes null for orderCode, because Map.get returns null for a missing key
        // and a String cast accepts null.
        OrderPayment.pay(
          (Context) params.get(null),
          (Integer) params.get("__RouterId__"),
          (String) params.get("amount"),
          (String) params.get("payerId"),
          (String) params.get("payerType"),
          (String) params.get("businessCode"),
          (String) params.get("paymentOrderNo"),
          (String) params.get("paymentType"),
          (String) params.get("sign"),
          (String) params.get("orderCode"),
          (String) params.get("rechargeType"),
          (String) params.get("accountCode"),
          (Boolean) params.get("isFromH5")
        );
        return void.class;
      }
    });
    // Has the same parameter list as "open". When a payment field is added or removed, keep both
    // lists and both handlers' argument orders in step.
    methods.add(new MethodInfo(this, OrderPayment.class, false, void.class, "open.present", new MethodInfo.ParamInfo[]{
        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
        new MethodInfo.ParamInfo("amount", String.class, true),
        new MethodInfo.ParamInfo("payerId", String.class, true),
        new MethodInfo.ParamInfo("payerType", String.class, true),
        new MethodInfo.ParamInfo("businessCode", String.class, true),
        new MethodInfo.ParamInfo("paymentOrderNo", String.class, true),
        new MethodInfo.ParamInfo("paymentType", String.class, true),
        new MethodInfo.ParamInfo("sign", String.class, true),
        new MethodInfo.ParamInfo("orderCode", String.class, true),
        new MethodInfo.ParamInfo("rechargeType", String.class, true),
        new MethodInfo.ParamInfo("accountCode", String.class, true),
        new MethodInfo.ParamInfo("isFromH5", Boolean.class, true)
    }) {
      @Override
      public Object invoke(Map<String, Object> params) {
        // Differs from the "open" handler only in calling payPresent instead of pay.
        OrderPayment.payPresent(
          (Context) params.get(null),
          (Integer) params.get("__RouterId__"),
          (String) params.get("amount"),
          (String) params.get("payerId"),
          (String) params.get("payerType"),
          (String) params.get("businessCode"),
          (String) params.get("paymentOrderNo"),
          (String) params.get("paymentType"),
          (String) params.get("sign"),
          (String) params.get("orderCode"),
          (String) params.get("rechargeType"),
          (String) params.get("accountCode"),
          (Boolean) params.get("isFromH5")
        );
        return void.class;
      }
    });
  }
}
