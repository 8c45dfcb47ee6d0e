/*
 * Static entry points that open wallet screens: the bank card list, the withdraw page, the
 * account-type picker, and an add-bank-card flow that first checks card authorisation against the
 * current activity's decor view. Each router is a nested class with open methods, and the
 * openPresent variants simply delegate to open.
 */
package com.lanvitor.android.sdk.wallet.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import com.lanvitor.android.sdk.wallet.activity.MyBankCardListActivity;
import com.lanvitor.android.sdk.wallet.activity.NewWithdrawActivity;
import com.lanvitor.android.sdk.wallet.activity.SelectAccountTypeActivity;
import com.lanvitor.android.sdk.wallet.api.model.PaymentInfo;

/**
 * 路由管理类<br>
 * <p>每个子类为一个路由
 */
public class RouterUtil {

  /**
   * 我的银行卡列表页
   */
  public static class MyBankCardListRouter {
    /**
     * 打开我的支付银行卡列表页
     *
     * @param context context
     */
    public static void openCompany(Context context) {
      MyBankCardListActivity.open(context, false);
    }
  }

  /**
   * 提现页
   * 提现 选择 提现方式 的 页面
   */
  public static class WithdrawRouter {
    public static void open(Context context) {
      // 进入钱包是否有ActivityFlow，有则关闭
      PaymentInfo.getInstance().closeActivityFlow();

      Intent intent = new Intent(context, NewWithdrawActivity.class);
      // If NewWithdrawActivity is already in the task, the activities above it are cleared rather
      // than a second copy being stacked on top.
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      // This route always sets FROM_BANK_CARD to true.
      intent.putExtra("FROM_BANK_CARD", true);
      context.startActivity(intent);
    }

    public static void openPresent(Context context) {
      open(context);
    }
  }

  /**
   * 选择支付卡类型
   */
  public static class MyCompanyBankCardListRouter {
    public static void openCompany(Context context) {
      context.startActivity(new Intent(context, SelectAccountTypeActivity.class));
    }
  }

  public static class ccPayAddBankCardRouter {

    /**
     * A null context throws IllegalArgumentException, while a non-Activity context or a missing
     * window or decor view makes it return silently.
     */
    public static void open(final Context context) {
      if (context == null) {
        throw new IllegalArgumentException("context should not be null!!");
      }

      if (!(context instanceof Activity)) {
        return;
      }

      Window window = ((Activity) context).getWindow();
      if (window == null) {
        return;
      }

      View view = window.getDecorView();
      if (view == null) {
        return;
      }

      // The entrance value is stored under KEY_WALLET_ENTRANCE_AND_PAY before checkAuthBankCard
      // runs. That call receives the whole decor view, not the content view used by
      // SetPayPasswordRouter.
      SharedPreferencesUtils.setParam(context, "KEY_WALLET_ENTRANCE_AND_PAY",
          "WALLET_MY_BANK_CARD");

      PayUtils.checkAuthBankCard(context, view);

    }

    public static void openPresent(Context context) {
      open(context);
    }
  }
}
