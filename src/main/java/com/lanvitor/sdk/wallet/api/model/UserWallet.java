/*
 * Wallet account snapshot read from a JSON object: activation flags, available, frozen and total
 * amounts, and the account holder's name, phone and bound bank card. fromJson builds and returns a
 * fresh instance rather than filling the receiver, so any instance, even an empty one, can act as
 * the parser. The getters and setters are plain field access, and the object is Serializable so it
 * can be passed between components.
 */
package com.lanvitor.sdk.wallet.api.model;

import com.lanvitor.android.sdk.wallet.api.model.JsonConvertable;

import android.content.Context;

import com.lanvitor.android.sdk.wallet.utils.JsonHelper;

import java.io.Serializable;

import org.json.JSONObject;

public class UserWallet implements JsonConvertable<UserWallet>, Serializable {
  private boolean actived;
  private double balance;
  private double freezingBalance;
  private double deposit;
  private String accountName;
  private String mobilePhone;
  private String bankName;
  private String bankCardSuffix;
  // 是否开通多收
  private boolean posActived;
  // 微晋收款金额
  private double  weijin_active_amount;

  @Override
  public UserWallet fromJson(Context context, JSONObject json) {
    // Stays null when json is null, so callers must check the result before use.
    UserWallet userWallet = null;
    if (json != null) {
      // Fields are written on this new object; parsing never changes the receiver's own fields.
      userWallet = new UserWallet();
      // 钱包是否开通
      userWallet.actived = json.optBoolean("account_active", false);
      // 多收是否开通
      userWallet.posActived = json.optBoolean("pos_active", false);
      // Missing numeric keys fall back to 0 and missing flags above to false, so an empty JSON
      // object yields an inactive wallet with zero amounts.
      double activeAmount = json.optDouble("active_amount", 0);
      double pos_active_amount = json.optDouble("weijin_active_amount", 0);
      // The available balance comes from the key active_amount, not from a key named balance.
      userWallet.balance = activeAmount;
      userWallet.weijin_active_amount = pos_active_amount;
      // The frozen amount comes from the key account_frozen.
      userWallet.freezingBalance = json.optDouble("account_frozen", 0);
      // deposit is filled from account_total, the wallet's total amount.
      userWallet.deposit = json.optDouble("account_total", 0);
      userWallet.accountName = JsonHelper.optString(json, "name");
      userWallet.mobilePhone = JsonHelper.optString(json, "mobile");
      userWallet.bankName = JsonHelper.optString(json, "bank_name");
      // The card suffix is read from the key bank_code.
      userWallet.bankCardSuffix = JsonHelper.optString(json, "bank_code");
    }
    return userWallet;
  }

  /**
   * 钱包是否开通
   *
   * @return true 是 false 否
   */
  public boolean isActived() {
    return actived;
  }

  public void setActived(boolean actived) {
    this.actived = actived;
  }

  /**
   * 钱包可用金额
   *
   * @return 金额
   */
  public double getBalance() {
    return balance;
  }

  public void setBalance(double balance) {
    this.balance = balance;
  }

  /**
   * 钱包冻结金额
   *
   * @return 金额
   */
  public double getFreezingBalance() {
    return freezingBalance;
  }

  public void setFreezingBalance(double freezingBalance) {
    this.freezingBalance = freezingBalance;
  }

  /**
   * 钱包总金额
   *
   * @return 金额
   */
  public double getDeposit() {
    return deposit;
  }

  public void setDeposit(double deposit) {
    this.deposit = deposit;
  }

  /**
   * 开通人姓名
   *
   * @return 姓名
   */
  public String getAccountName() {
    return accountName;
  }

  public void setAccountName(String accountName) {
    this.accountName = accountName;
  }

  /**
   * 开通人手机号
   *
   * @return 手机号
   */
  public String getMobilePhone() {
    return mobilePhone;
  }

  public void setMobilePhone(String mobilePhone) {
    this.mobilePhone = mobilePhone;
  }

  /**
   * 开通时用户绑定的银行卡对应的银行名称
   *
   * @return 银行名
   */
  public String getBankName() {
    return bankName;
  }

  public void setBankName(String bankName) {
    this.bankName = bankName;
  }

  /**
   * 开通时用户绑定的银行卡后四位
   *
   * @return 银行卡后四位
   */
  public String getBankCardSuffix() {
    return bankCardSuffix;
  }

  public void setBankCardSuffix(String bankCardSuffix) {
    this.bankCardSuffix = bankCardSuffix;
  }

  public boolean isPosActived() {
    return posActived;
  }

  public void setPosActived(boolean posActived) {
    this.posActived = posActived;
  }

  /**
   * 微晋金额
   */
  public double getWeijin_active_amount() {
    return weijin_active_amount;
  }

  public void setWeijin_active_amount(double weijin_active_amount) {
    this.weijin_active_amount = weijin_active_amount;
  }
}
