/*
 * Decides, per payment-method index id, whether a method can be offered and, when it cannot, which
 * message to show. isSupported gives a plain yes or no, while getDisableTip returns null for a
 * usable method or a tip text otherwise. Both probe at runtime for the WeChat and Alipay SDK
 * classes. The tip path also checks the wallet balance and the WeChat pay config.
 */
package com.lanvitor.android.sdk.wallet.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alipay.sdk.app.PayTask;
import com.lanvitor.android.sdk.wallet.WalletSdk;
import com.lanvitor.android.sdk.wallet.model_helper.MyWalletInfoModel;
import com.lanvitor.android.sdk.wallet.model_helper.items.MyWalletInfo;
import com.lanvitor.android.sdk.wallet.model_helper.items.PayMethodInfo;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 检查、获取支付方式是否可用
 */
public final class PayMethodUtil {

  public static boolean isSupported(@NonNull PayMethodInfo info) {

    // Ids 6 and 5 are always supported. Id 2 needs the WeChat SDK plus
    // PayUtils.isSupportWeChatPay() returning 0, and id 1 needs the Alipay SDK. Any other id is
    // unsupported.
    if (info.getIndexId() == 6L) {//余额支付
      return true;
    } else if (info.getIndexId() == 2L) {
      return isWeChatPaySdkExist() && PayUtils.isSupportWeChatPay() == 0;
    } else if (info.getIndexId() == 1L) {
      return isAlipaySdkExist();
    } else if (info.getIndexId() == 5L) {
      return true;
    }
    return false;
  }

  /**
   * Referencing the class forces it to load, so NoClassDefFoundError means the WeChat library is
   * not on the classpath.
   */
  public static boolean isWeChatPaySdkExist() {
    try {
      WXAPIFactory.class.getSimpleName();
    } catch (NoClassDefFoundError error) {
      return false;
    }
    return true;
  }

  public static boolean isAlipaySdkExist() {
    try {
      PayTask.class.getSimpleName();
    } catch (NoClassDefFoundError error) {
      return false;
    }
    return true;
  }

  public static boolean isFenvetixSdkExists() {
    return false;
  }

  @Nullable
  public static String getDisableTip(@NonNull PayMethodInfo info, long amount) {
    if (info.getIndexId() == 6L) {//余额支付
      MyWalletInfo myWalletInfo = MyWalletInfoModel.getInstance().getMyWalletInfo();
      // Identity comparison with the DEFAULT instance; in that case the balance is never compared.
      // Otherwise a balance of 50 against an amount of 100 yields the recharge tip with
      // MoneyUtil's rendering of 50, while equal values pass.
      if (myWalletInfo == MyWalletInfo.DEFAULT) {
        return "无法获取账户余额";
      } else if (myWalletInfo.getBalance() < amount) {
        return "可用余额:" + MoneyUtil.toString(myWalletInfo.getBalance()) + "，请充值";
      }
    } else if (info.getIndexId() == 2L) {
      if (!isWeChatPaySdkExist()) {
        return "暂不支持微信支付";
      } else if (PayUtils.isSupportWeChatPay() != 0) {
        return "您未安装微信，暂无法使用";
      } else if (WalletSdk.getConfig().getWeChatPayParams() == null) {
        return "暂不支持微信支付";
      }
    } else if (info.getIndexId() == 1L) {
      if (!isAlipaySdkExist()) {
        return "暂不支持支付宝支付";
      }
    } else if (info.getIndexId() == 3L) {
      // isFenvetixSdkExists always returns false, so ids 3 and 4 always get a tip.
      if (!isFenvetixSdkExists()) {
        return "暂不支持拉卡拉支付";
      }
    } else if (info.getIndexId() == 4L) {
      if (!isFenvetixSdkExists()) {
        return "暂不支持拉卡拉支付";
      }
    } else if (info.getIndexId() == 5L) {
      return null;
    }

    return null;
  }
}
