/*
 * Binds the views of a CarGivePriceActivity layout to that activity's fields and hooks five
 * clickable rows to its handler methods, then undoes all of it on unbind. The constructor looks up
 * every view by id under the given source view, assigns it to a target field, and attaches
 * debounced click listeners wrapped by Zeus.newEventDelegate. The five clickable views are also
 * kept in private fields, because unbind needs them again to replace their listeners. Call order
 * is fixed: construct once after the layout exists, then call unbind at most once, since a second
 * call throws.
 */
package com.lanvitor.fengche.ui.activity.findcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

/**
 * 输入报价页面
 */

public class CarGivePriceActivity_ViewBinding<T extends CarGivePriceActivity> implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind. Unbind sets it back to null, and that
   * null is what makes a repeated unbind fail.
   */
  protected T target;

  /**
   * This field and the next four keep the clickable rows, so that unbind can reach them after the
   * constructor's local variable is gone.
   */
  private View hasTransferPriceView;

  private View noTransferPriceView;

  private View supportTimePlanView;

  private View noSupportTimePlanView;

  private View evaluateView;

  @UiThread
  public CarGivePriceActivity_ViewBinding(final T target, View source) {
    // The target is stored before any lookup, so that unbind can later find the same activity
    // through this field.
    this.target = target;

    // A scratch variable reused for each of the five clickable rows, each in turn.
    View view;
    // ButterKnife's required lookup throws IllegalStateException if the id is missing from source,
    // and the quoted text names the field in that message. The typed form also casts the view to
    // the given class.
    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", LinearLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.carInsidePriceCost = Utils.findRequiredViewAsType(source, R.id.car_inside_price_cost, "field 'carInsidePriceCost'", TextView.class);
    target.carInsidePricePurcharsePrice = Utils.findRequiredViewAsType(source, R.id.car_inside_price_purcharse_price, "field 'carInsidePricePurcharsePrice'", TextView.class);
    target.carInsidePriceRealEquipmentPrice = Utils.findRequiredViewAsType(source, R.id.car_inside_price_real_equipment_price, "field 'carInsidePriceRealEquipmentPrice'", TextView.class);
    target.carInsidePriceTransferPrice = Utils.findRequiredViewAsType(source, R.id.car_inside_price_transfer_price, "field 'carInsidePriceTransferPrice'", TextView.class);
    target.carInsidePriceOtherPrice = Utils.findRequiredViewAsType(source, R.id.car_inside_price_other_price, "field 'carInsidePriceOtherPrice'", TextView.class);
    target.llJxLeaguePrice = Utils.findRequiredViewAsType(source, R.id.ll_jx_league_price, "field 'llJxLeaguePrice'", LinearLayout.class);
    target.etJxLeaguePrice = Utils.findRequiredViewAsType(source, R.id.et_jx_league_price, "field 'etJxLeaguePrice'", EditText.class);
    target.carExhibitionPrice = Utils.findRequiredViewAsType(source, R.id.car_give_price_exhibition_price, "field 'carExhibitionPrice'", EditText.class);
    target.carGivePriceMakePrice = Utils.findRequiredViewAsType(source, R.id.car_give_price_make_price, "field 'carGivePriceMakePrice'", EditText.class);
    target.carGivePriceMakeActivePrice = Utils.findRequiredViewAsType(source, R.id.car_give_price_make_active_price, "field 'carGivePriceMakeActivePrice'", EditText.class);
    // The untyped lookup is used here and for the three interval lines below, so these fields
    // receive a plain View with no cast.
    target.carGivePriceMakeActivePriceLl = Utils.findRequiredView(source, R.id.car_give_price_make_active_price_ll, "field 'carGivePriceMakeActivePriceLl'");
    target.carGivePriceMakeActivePricePad = Utils.findRequiredView(source, R.id.car_give_price_make_active_price_pad, "field 'carGivePriceMakeActivePricePad'");
    target.carGivePriceConsultantPrice = Utils.findRequiredViewAsType(source, R.id.car_give_price_consultant_price, "field 'carGivePriceConsultantPrice'", EditText.class);
    target.carGivePriceManagerPrice = Utils.findRequiredViewAsType(source, R.id.car_give__price_manager_price, "field 'carGivePriceManagerPrice'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.carInsidePriceTradePrice = Utils.findRequiredViewAsType(source, R.id.car_inside_price_trade_price, "field 'carInsidePriceTradePrice'", EditText.class);
    target.carGivePriceNoHistoryPrompt = Utils.findRequiredViewAsType(source, R.id.car_give_price_no_history_prompt, "field 'carGivePriceNoHistoryPrompt'", TextView.class);
    target.carTimelyInfoLayout = Utils.findRequiredViewAsType(source, R.id.car_give_price_timely_info_layout, "field 'carTimelyInfoLayout'", LinearLayout.class);
    target.carGivePriceFirstPay = Utils.findRequiredViewAsType(source, R.id.car_give_price_first_pay, "field 'carGivePriceFirstPay'", EditText.class);
    target.carGivePriceLoanPeriod = Utils.findRequiredViewAsType(source, R.id.car_give_price_loan_period, "field 'carGivePriceLoanPeriod'", EditText.class);
    target.carInsidePriceMonthlyPay = Utils.findRequiredViewAsType(source, R.id.car_give_price_mortage_monthly_money, "field 'carInsidePriceMonthlyPay'", EditText.class);
    target.carGivePriceInfoLayout = Utils.findRequiredViewAsType(source, R.id.car_give_price_info_layout, "field 'carGivePriceInfoLayout'", RelativeLayout.class);
    target.mLoanFee = Utils.findRequiredViewAsType(source, R.id.car_give_price_loan_fee, "field 'mLoanFee'", EditText.class);
    target.mTvEvaluateFee = Utils.findRequiredViewAsType(source, R.id.car_give_price_evaluate_value, "field 'mTvEvaluateFee'", TextView.class);
    target.mIvHasTranfer = Utils.findRequiredViewAsType(source, R.id.iv_car_give_price_has_transfer_price, "field 'mIvHasTranfer'", ImageView.class);
    target.mIvNoTranfer = Utils.findRequiredViewAsType(source, R.id.iv_car_give_price_no_transfer_price, "field 'mIvNoTranfer'", ImageView.class);
    target.mIvSuportPlan = Utils.findRequiredViewAsType(source, R.id.iv_car_give_price_suport_time_plan, "field 'mIvSuportPlan'", ImageView.class);
    target.mIvNoSuportPlan = Utils.findRequiredViewAsType(source, R.id.iv_car_give_price_no_suport_time_plan, "field 'mIvNoSuportPlan'", ImageView.class);
    target.mLlSalerPrice = Utils.findRequiredViewAsType(source, R.id.ll_saler_price, "field 'mLlSalerPrice'", LinearLayout.class);
    target.mLlManagerPrice = Utils.findRequiredViewAsType(source, R.id.ll_manager_price, "field 'mLlManagerPrice'", LinearLayout.class);
    target.mLlPifaPrice = Utils.findRequiredViewAsType(source, R.id.ll_pifa_price, "field 'mLlPifaPrice'", LinearLayout.class);
    target.mSalerLine = Utils.findRequiredView(source, R.id.interval_saler_price, "field 'mSalerLine'");
    target.mManagerLine = Utils.findRequiredView(source, R.id.interval_manager_price, "field 'mManagerLine'");
    target.mPifaLine = Utils.findRequiredView(source, R.id.interval_pifa_price, "field 'mPifaLine'");
    // Each clickable row follows the same order: look it up (the message names the handler
    // method), keep it in a field, then set a listener that calls one method on the target.
    view = Utils.findRequiredView(source, R.id.ll_car_give_price_has_transfer_price, "method 'guoHu'");
    hasTransferPriceView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run guoHu
    // twice.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.guoHu();
      }
    }));
    // This is the opposite choice to the row above, and it calls cancelGuoHu instead.
    view = Utils.findRequiredView(source, R.id.ll_car_give_price_no_transfer_price, "method 'cancelGuoHu'");
    noTransferPriceView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelGuoHu();
      }
    }));
    // The installment rows also come as a pair: this one calls installment, and the next calls
    // cancelInstallment.
    view = Utils.findRequiredView(source, R.id.ll_car_give_price_suport_time_plan, "method 'installment'");
    supportTimePlanView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.installment();
      }
    }));
    view = Utils.findRequiredView(source, R.id.ll_car_give_price_no_suport_time_plan, "method 'cancelInstallment'");
    noSupportTimePlanView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelInstallment();
      }
    }));
    // Tapping the evaluate row calls goMakePriceDetail on the target.
    view = Utils.findRequiredView(source, R.id.car_give_price_evaluate, "method 'goMakePriceDetail'");
    evaluateView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goMakePriceDetail();
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local so the rest of the method can keep using it after this.target
    // is cleared at the end.
    T target = this.target;
    // This fires on a second unbind, because the first one left the field null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every bound field on the activity is cleared, so the activity stops holding views that
    // outlive its layout.
    target.mParent = null;
    target.mEmptyLayout = null;
    target.carInsidePriceCost = null;
    target.carInsidePricePurcharsePrice = null;
    target.carInsidePriceRealEquipmentPrice = null;
    target.carInsidePriceTransferPrice = null;
    target.carInsidePriceOtherPrice = null;
    target.llJxLeaguePrice = null;
    target.etJxLeaguePrice = null;
    target.carExhibitionPrice = null;
    target.carGivePriceMakePrice = null;
    target.carGivePriceMakeActivePrice = null;
    target.carGivePriceMakeActivePriceLl = null;
    target.carGivePriceMakeActivePricePad = null;
    target.carGivePriceConsultantPrice = null;
    target.carGivePriceManagerPrice = null;
    target.recyclerView = null;
    target.carInsidePriceTradePrice = null;
    target.carGivePriceNoHistoryPrompt = null;
    target.carTimelyInfoLayout = null;
    target.carGivePriceFirstPay = null;
    target.carGivePriceLoanPeriod = null;
    target.carInsidePriceMonthlyPay = null;
    target.carGivePriceInfoLayout = null;
    target.mLoanFee = null;
    target.mTvEvaluateFee = null;
    target.mIvHasTranfer = null;
    target.mIvNoTranfer = null;
    target.mIvSuportPlan = null;
    target.mIvNoSuportPlan = null;
    target.mLlSalerPrice = null;
    target.mLlManagerPrice = null;
    target.mLlPifaPrice = null;
    target.mSalerLine = null;
    target.mManagerLine = null;
    target.mPifaLine = null;

    // Each clickable row gets a new listener built from Zeus.newEventDelegate(null) in place of
    // the one set in the constructor, and then its field is dropped. This relies on the
    // constructor having filled all five fields.
    hasTransferPriceView.setOnClickListener(Zeus.newEventDelegate(null));
    hasTransferPriceView = null;
    noTransferPriceView.setOnClickListener(Zeus.newEventDelegate(null));
    noTransferPriceView = null;
    supportTimePlanView.setOnClickListener(Zeus.newEventDelegate(null));
    supportTimePlanView = null;
    noSupportTimePlanView.setOnClickListener(Zeus.newEventDelegate(null));
    noSupportTimePlanView = null;
    evaluateView.setOnClickListener(Zeus.newEventDelegate(null));
    evaluateView = null;

    // This is cleared last, so that a later unbind call meets the guard above.
    this.target = null;
  }
}
