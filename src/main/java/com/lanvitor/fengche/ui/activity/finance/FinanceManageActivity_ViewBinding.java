/*
 * Connects FinanceManageActivity's annotated fields to the views of its layout and later releases
 * them. The constructor looks up each view by id in source and assigns it directly to the target's
 * package-private fields, which is why this class sits in the same package. unbind sets the same
 * fields back to null and then drops its own reference to the target. The constructor must run
 * after the layout has been inflated, and unbind may be called only once per binding.
 */
package com.lanvitor.fengche.ui.activity.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

/**
 * Generic over T, so the same binding also fills these fields on any subclass of
 * FinanceManageActivity.
 */
public class FinanceManageActivity_ViewBinding<T extends FinanceManageActivity> implements Unbinder {
  /**
   * Held until unbind. A null value afterwards marks the binding as already cleared.
   */
  protected T target;

  @UiThread
  public FinanceManageActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from source or
    // the view is not of the given class. The quoted field name goes into that message, so a
    // layout edit that drops or retypes one of these ids fails here, at bind time.
    target.mFinanceStoreName = Utils.findRequiredViewAsType(source, R.id.finance_store_name, "field 'mFinanceStoreName'", TextView.class);
    target.mFindCarShopArrow = Utils.findRequiredViewAsType(source, R.id.find_car_shop_arrow, "field 'mFindCarShopArrow'", IconTextView.class);
    target.mFinanceStore = Utils.findRequiredViewAsType(source, R.id.finance_store, "field 'mFinanceStore'", RelativeLayout.class);
    target.mFinanceSalesMoneyNotPayName = Utils.findRequiredViewAsType(source, R.id.finance_sales_money_not_pay_name, "field 'mFinanceSalesMoneyNotPayName'", TextView.class);
    target.mFinanceSalesMoneyNotPayNumber = Utils.findRequiredViewAsType(source, R.id.finance_sales_money_not_pay_number, "field 'mFinanceSalesMoneyNotPayNumber'", TextView.class);
    target.mFinanceSalesMoneyNotPay = Utils.findRequiredViewAsType(source, R.id.finance_sales_money_not_pay, "field 'mFinanceSalesMoneyNotPay'", RelativeLayout.class);
    target.mFinanceSalesMoneyPayedName = Utils.findRequiredViewAsType(source, R.id.finance_sales_money_payed_name, "field 'mFinanceSalesMoneyPayedName'", TextView.class);
    target.mFinanceSalesMoneyPayedNumber = Utils.findRequiredViewAsType(source, R.id.finance_sales_money_payed_number, "field 'mFinanceSalesMoneyPayedNumber'", TextView.class);
    target.mFinanceSalesMoneyPayed = Utils.findRequiredViewAsType(source, R.id.finance_sales_money_payed, "field 'mFinanceSalesMoneyPayed'", RelativeLayout.class);
    target.mFinanceCarMoneyNotPayName = Utils.findRequiredViewAsType(source, R.id.finance_car_money_not_pay_name, "field 'mFinanceCarMoneyNotPayName'", TextView.class);
    target.mFinanceCarMoneyNotPayNumber = Utils.findRequiredViewAsType(source, R.id.finance_car_money_not_pay_number, "field 'mFinanceCarMoneyNotPayNumber'", TextView.class);
    target.mFinanceCarMoneyNotPay = Utils.findRequiredViewAsType(source, R.id.finance_car_money_not_pay, "field 'mFinanceCarMoneyNotPay'", RelativeLayout.class);
    target.mFinanceCarMoneyPayedName = Utils.findRequiredViewAsType(source, R.id.finance_car_money_payed_name, "field 'mFinanceCarMoneyPayedName'", TextView.class);
    target.mFinanceCarMoneyPayedNumber = Utils.findRequiredViewAsType(source, R.id.finance_car_money_payed_number, "field 'mFinanceCarMoneyPayedNumber'", TextView.class);
    target.mFinanceCarMoneyPayed = Utils.findRequiredViewAsType(source, R.id.finance_car_money_payed, "field 'mFinanceCarMoneyPayed'", RelativeLayout.class);
    target.mFinanceReceiptRecordName = Utils.findRequiredViewAsType(source, R.id.finance_receipt_record_name, "field 'mFinanceReceiptRecordName'", TextView.class);
    target.mFinanceReceiptRecordNumber = Utils.findRequiredViewAsType(source, R.id.finance_receipt_record_number, "field 'mFinanceReceiptRecordNumber'", TextView.class);
    target.mFinanceReceiptRecord = Utils.findRequiredViewAsType(source, R.id.finance_receipt_record, "field 'mFinanceReceiptRecord'", RelativeLayout.class);
    target.mFinancePaymentRecordName = Utils.findRequiredViewAsType(source, R.id.finance_payment_record_name, "field 'mFinancePaymentRecordName'", TextView.class);
    target.mFinancePaymentRecordNumber = Utils.findRequiredViewAsType(source, R.id.finance_payment_record_number, "field 'mFinancePaymentRecordNumber'", TextView.class);
    target.mFinancePaymentRecord = Utils.findRequiredViewAsType(source, R.id.finance_payment_record, "field 'mFinancePaymentRecord'", RelativeLayout.class);
    // findRequiredView is enough here because the field is a plain View and needs no cast.
    target.mViewHorizonLine = Utils.findRequiredView(source, R.id.view_horizon_line, "field 'mViewHorizonLine'");
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, because this.target is cleared only
    // after every field has been reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears each field that the constructor assigned. The two lists must stay in step, or a field
    // keeps holding its view after unbind.
    target.mFinanceStoreName = null;
    target.mFindCarShopArrow = null;
    target.mFinanceStore = null;
    target.mFinanceSalesMoneyNotPayName = null;
    target.mFinanceSalesMoneyNotPayNumber = null;
    target.mFinanceSalesMoneyNotPay = null;
    target.mFinanceSalesMoneyPayedName = null;
    target.mFinanceSalesMoneyPayedNumber = null;
    target.mFinanceSalesMoneyPayed = null;
    target.mFinanceCarMoneyNotPayName = null;
    target.mFinanceCarMoneyNotPayNumber = null;
    target.mFinanceCarMoneyNotPay = null;
    target.mFinanceCarMoneyPayedName = null;
    target.mFinanceCarMoneyPayedNumber = null;
    target.mFinanceCarMoneyPayed = null;
    target.mFinanceReceiptRecordName = null;
    target.mFinanceReceiptRecordNumber = null;
    target.mFinanceReceiptRecord = null;
    target.mFinancePaymentRecordName = null;
    target.mFinancePaymentRecordNumber = null;
    target.mFinancePaymentRecord = null;
    target.mViewHorizonLine = null;
    target.mSwipeRefreshLayout = null;

    this.target = null;
  }
}
