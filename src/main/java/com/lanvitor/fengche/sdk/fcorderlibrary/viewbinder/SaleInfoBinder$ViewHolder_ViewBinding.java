/*
 * Binds the twenty view fields of SaleInfoBinder.ViewHolder to views looked up by id in the
 * holder's inflated row, and clears them again on unbind. The constructor resolves each view with
 * ButterKnife's Utils.findRequiredViewAsType. That call throws if the layout lacks the id or if
 * the view is not of the requested class, and the quoted field name only feeds the error message.
 * unbind nulls the same fields and then drops the target, so each binding can be unbound once.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.fcorderlibrary.R;

public class SaleInfoBinder$ViewHolder_ViewBinding<T extends SaleInfoBinder.ViewHolder> implements Unbinder {

  /**
   * The holder being filled. It is kept so unbind can reach the same fields, and it is set to null
   * to mark the bindings as cleared.
   */
  protected T target;

  /**
   * Must run on the UI thread with the holder's root view, which has to contain every id below.
   * Each assignment is independent of the others, so their order does not matter.
   */
  @UiThread
  public SaleInfoBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.transactionPriceTv = Utils
        .findRequiredViewAsType(source, R.id.item_sale_order_transaction_price_tv, "field 'transactionPriceTv'", TextView.class);
    target.earnestTv = Utils
        .findRequiredViewAsType(source, R.id.item_sale_order_earnest_tv, "field 'earnestTv'", TextView.class);
    target.payTypeTv = Utils
        .findRequiredViewAsType(source, R.id.item_sale_order_pay_type_tv, "field 'payTypeTv'", TextView.class);
    target.insuranceCompanyTv = Utils
        .findRequiredViewAsType(source, R.id.item_sale_order_insurance_company_tv, "field 'insuranceCompanyTv'", TextView.class);
    target.transferTv = Utils
        .findRequiredViewAsType(source, R.id.item_sale_order_transfer_tv, "field 'transferTv'", TextView.class);
    target.saleTypeTv = Utils
        .findRequiredViewAsType(source, R.id.item_sale_order_sale_type_tv, "field 'saleTypeTv'", TextView.class);
    target.saleAdviserTv = Utils
        .findRequiredViewAsType(source, R.id.item_sale_order_sale_adviser_tv, "field 'saleAdviserTv'", TextView.class);
    // The date text and its label are resolved from book_date ids, yet SaleInfoBinder writes
    // either a reserve date or a sale date into them, depending on order status.
    target.bookOrPayDateTv = Utils
        .findRequiredViewAsType(source, R.id.item_sale_order_book_date_tv, "field 'bookOrPayDateTv'", TextView.class);
    target.bookOrPayDateLabelTv = Utils
        .findRequiredViewAsType(source, R.id.item_sale_order_book_date_label_tv, "field 'bookOrPayDateLabelTv'", TextView.class);
    // Both mortgage containers are resolved as LinearLayout rather than TextView because
    // SaleInfoBinder shows or hides each one as a whole.
    target.mortgageInfoll = Utils
        .findRequiredViewAsType(source, R.id.item_sale_order_mortgage_info_ll, "field 'mortgageInfoll'", LinearLayout.class);
    target.mortgageLableInfoll = Utils
        .findRequiredViewAsType(source, R.id.item_sale_order_mortgage_info_label_ll, "field 'mortgageLableInfoll'", LinearLayout.class);
    target.mortgageSolutionName = Utils
        .findRequiredViewAsType(source, R.id.item_sale_order_mortgage_company_tv, "field 'mortgageSolutionName'", TextView.class);
    target.firstPayTv = Utils
        .findRequiredViewAsType(source, R.id.item_sale_order_first_pay_tv, "field 'firstPayTv'", TextView.class);
    target.mortgageMoneyTv = Utils
        .findRequiredViewAsType(source, R.id.item_sale_order_mortgage_money_tv, "field 'mortgageMoneyTv'", TextView.class);
    target.mortgagePeriodTv = Utils
        .findRequiredViewAsType(source, R.id.item_sale_order_mortgage_period_tv, "field 'mortgagePeriodTv'", TextView.class);
    target.eachRepayMentTv = Utils
        .findRequiredViewAsType(source, R.id.item_sale_order_each_repayment, "field 'eachRepayMentTv'", TextView.class);
    target.saleAndAdviserTv = Utils
        .findRequiredViewAsType(source, R.id.item_sale_order_sale_and_adviser_tv, "field 'saleAndAdviserTv'", TextView.class);
    target.insDate = Utils
        .findRequiredViewAsType(source, R.id.item_sale_order_ins_date, "field 'insDate'", TextView.class);
    target.saliDate = Utils
        .findRequiredViewAsType(source, R.id.item_sale_order_sali_date, "field 'saliDate'", TextView.class);
    target.tvSaliDate = Utils
        .findRequiredViewAsType(source, R.id.tv_sali_date, "field 'tvSaliDate'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.transactionPriceTv = null;
    target.earnestTv = null;
    target.payTypeTv = null;
    target.insuranceCompanyTv = null;
    target.transferTv = null;
    target.saleTypeTv = null;
    target.saleAdviserTv = null;
    target.bookOrPayDateTv = null;
    target.bookOrPayDateLabelTv = null;
    target.mortgageInfoll = null;
    target.mortgageLableInfoll = null;
    target.mortgageSolutionName = null;
    target.firstPayTv = null;
    target.mortgageMoneyTv = null;
    target.mortgagePeriodTv = null;
    target.eachRepayMentTv = null;
    target.saleAndAdviserTv = null;
    target.insDate = null;
    target.saliDate = null;
    target.tvSaliDate = null;

    // Clearing target last is what makes the check above fail on any later unbind.
    this.target = null;
  }
}
