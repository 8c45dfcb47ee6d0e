/*
 * ButterKnife binding class for FinanceDetailActivity. Its constructor looks up each required view
 * by id in the given root and stores it in the matching activity field, and unbind nulls those
 * fields again. The target reference doubles as a state flag, non-null while bound and null once
 * cleared. The two calls must therefore happen in that order, and unbind only once.
 */
package com.lanvitor.fengche.ui.activity.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;

public class FinanceDetailActivity_ViewBinding<T extends FinanceDetailActivity> implements Unbinder {
  /**
   * Bound activity; null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Must run on the UI thread. findRequiredViewAsType throws IllegalStateException, naming the
   * quoted field description, when an id is missing from source or the view is not of the
   * requested class, so a layout change that drops any of these ids fails here rather than later.
   */
  @UiThread
  public FinanceDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Example: if the inflated layout lacked finance_list_car_picture, construction would stop at
    // this first lookup and leave every later field unset.
    target.mFinanceListCarPicture = Utils.findRequiredViewAsType(source, R.id.finance_list_car_picture, "field 'mFinanceListCarPicture'", SimpleDraweeView.class);
    target.mFinanceListTvNumber = Utils.findRequiredViewAsType(source, R.id.finance_list_tv_number, "field 'mFinanceListTvNumber'", TextView.class);
    target.mFinanceListFlCarPicture = Utils.findRequiredViewAsType(source, R.id.finance_list_fl_car_picture, "field 'mFinanceListFlCarPicture'", FrameLayout.class);
    target.mFinanceListTvLabel = Utils.findRequiredViewAsType(source, R.id.finance_list_tv_label, "field 'mFinanceListTvLabel'", TextView.class);
    target.mFinanceListTvDateAndMillege = Utils.findRequiredViewAsType(source, R.id.finance_list_tv_date_and_millege, "field 'mFinanceListTvDateAndMillege'", TextView.class);
    target.mFinanceListTvPriceName = Utils.findRequiredViewAsType(source, R.id.finance_list_tv_price_name, "field 'mFinanceListTvPriceName'", TextView.class);
    target.mFinanceListTvPrice = Utils.findRequiredViewAsType(source, R.id.finance_list_tv_price, "field 'mFinanceListTvPrice'", TextView.class);
    target.mFinanceDetailTvTotalCost = Utils.findRequiredViewAsType(source, R.id.finance_detail_tv_total_cost, "field 'mFinanceDetailTvTotalCost'", TextView.class);
    target.mFinanceDetailOwnMoneyCost = Utils.findRequiredViewAsType(source, R.id.finance_detail_own_money_cost, "field 'mFinanceDetailOwnMoneyCost'", TextView.class);
    target.mFinanceDetailTvCheckTotalCost = Utils.findRequiredViewAsType(source, R.id.finance_detail_tv_check_total_cost, "field 'mFinanceDetailTvCheckTotalCost'", TextView.class);
    target.mFinanceDetailTvTotalIncome = Utils.findRequiredViewAsType(source, R.id.finance_detail_tv_total_income, "field 'mFinanceDetailTvTotalIncome'", TextView.class);
    target.mFinanceDetailOwnMoneyIncome = Utils.findRequiredViewAsType(source, R.id.finance_detail_own_money_income, "field 'mFinanceDetailOwnMoneyIncome'", TextView.class);
    target.mFinanceDetailTvCheckTotalIncome = Utils.findRequiredViewAsType(source, R.id.finance_detail_tv_check_total_income, "field 'mFinanceDetailTvCheckTotalIncome'", TextView.class);
    // This field is typed as plain View, so the untyped lookup is used and no cast check applies.
    target.mViewHorizonLine = Utils.findRequiredView(source, R.id.view_horizon_line, "field 'mViewHorizonLine'");
    target.mFinanceDetailTvTotalPayment = Utils.findRequiredViewAsType(source, R.id.finance_detail_tv_total_payment, "field 'mFinanceDetailTvTotalPayment'", TextView.class);
    target.mFinanceDetailTvCheckPaymentReocrd = Utils.findRequiredViewAsType(source, R.id.finance_detail_tv_check_payment_reocrd, "field 'mFinanceDetailTvCheckPaymentReocrd'", TextView.class);
    target.mFinanceDetailOtherCost1 = Utils.findRequiredViewAsType(source, R.id.finance_detail_other_cost_1, "field 'mFinanceDetailOtherCost1'", TextView.class);
    target.mFinanceDetailOtherCost2 = Utils.findRequiredViewAsType(source, R.id.finance_detail_other_cost_2, "field 'mFinanceDetailOtherCost2'", TextView.class);
    target.mFinanceDetailTvTotalReceipt = Utils.findRequiredViewAsType(source, R.id.finance_detail_tv_total_receipt, "field 'mFinanceDetailTvTotalReceipt'", TextView.class);
    target.mFinanceDetailTvCheckReceiptRecord = Utils.findRequiredViewAsType(source, R.id.finance_detail_tv_check_receipt_record, "field 'mFinanceDetailTvCheckReceiptRecord'", TextView.class);
    target.mFinanceDetailOtherIncome1 = Utils.findRequiredViewAsType(source, R.id.finance_detail_other_income_1, "field 'mFinanceDetailOtherIncome1'", TextView.class);
    target.mFinanceDetailOtherIncome2 = Utils.findRequiredViewAsType(source, R.id.finance_detail_other_income_2, "field 'mFinanceDetailOtherIncome2'", TextView.class);
    // The root scroll view is bound last, from the same source as the others.
    target.mActivityFinanceDetail = Utils.findRequiredViewAsType(source, R.id.activity_finance_detail, "field 'mActivityFinanceDetail'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping the view references lets the view tree be collected even while the activity object
    // itself lives on; code touching these fields afterwards sees null.
    target.mFinanceListCarPicture = null;
    target.mFinanceListTvNumber = null;
    target.mFinanceListFlCarPicture = null;
    target.mFinanceListTvLabel = null;
    target.mFinanceListTvDateAndMillege = null;
    target.mFinanceListTvPriceName = null;
    target.mFinanceListTvPrice = null;
    target.mFinanceDetailTvTotalCost = null;
    target.mFinanceDetailOwnMoneyCost = null;
    target.mFinanceDetailTvCheckTotalCost = null;
    target.mFinanceDetailTvTotalIncome = null;
    target.mFinanceDetailOwnMoneyIncome = null;
    target.mFinanceDetailTvCheckTotalIncome = null;
    target.mViewHorizonLine = null;
    target.mFinanceDetailTvTotalPayment = null;
    target.mFinanceDetailTvCheckPaymentReocrd = null;
    target.mFinanceDetailOtherCost1 = null;
    target.mFinanceDetailOtherCost2 = null;
    target.mFinanceDetailTvTotalReceipt = null;
    target.mFinanceDetailTvCheckReceiptRecord = null;
    target.mFinanceDetailOtherIncome1 = null;
    target.mFinanceDetailOtherIncome2 = null;
    target.mActivityFinanceDetail = null;

    // Cleared last, after all fields, so the guard above rejects any later unbind.
    this.target = null;
  }
}
