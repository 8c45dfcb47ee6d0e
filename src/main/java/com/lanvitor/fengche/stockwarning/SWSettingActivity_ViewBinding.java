/*
 * Connects SWSettingActivity to its layout. The constructor looks up each annotated view by id,
 * stores it in the activity's field, and attaches click listeners that call the matching handler.
 * Each listener is a DebouncingOnClickListener passed through Zeus.newEventDelegate before it is
 * set. The clickable row views are kept in this object's fields so that unbind can replace their
 * listeners before every reference is cleared. unbind may run only once; a second call throws
 * because target is already null.
 */
package com.lanvitor.fengche.stockwarning;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class SWSettingActivity_ViewBinding<T extends SWSettingActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which checks it for null to catch a repeated
   * call.
   */
  protected T target;

  /**
   * Kept only so unbind can reach the view's listener, because the activity has no field for the
   * clickable rows.
   */
  private View viewSubAgeWarning;

  private View viewSubFundRate;

  private View viewSubAppraiserFundRate;

  private View viewSubOnstoreDelay;

  private View viewSubPvTooLow;

  private View viewSubPvTooLowStockedDays;

  @UiThread
  public SWSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the quoted text names the field in that error.
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.baselib_empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mTvAgeDelay = Utils.findRequiredViewAsType(source, R.id.tv_age_delay, "field 'mTvAgeDelay'", TextView.class);
    target.mTvFundRateValue = Utils.findRequiredViewAsType(source, R.id.tv_fund_rate_value, "field 'mTvFundRateValue'", TextView.class);
    target.mTvAppraiserFundRateValue = Utils.findRequiredViewAsType(source, R.id.tv_appraiser_fund_rate_value, "field 'mTvAppraiserFundRateValue'", TextView.class);
    target.mTvOnstoreDelayValue = Utils.findRequiredViewAsType(source, R.id.tv_onstore_delay_value, "field 'mTvOnstoreDelayValue'", TextView.class);
    target.mTvPvTooLowStockedDays = Utils.findRequiredViewAsType(source, R.id.tv_pv_too_low_stocked_days, "field 'mTvPvTooLowStockedDays'", TextView.class);
    target.mTvPvTooLowValues = Utils.findRequiredViewAsType(source, R.id.tv_pv_too_low_values, "field 'mTvPvTooLowValues'", TextView.class);
    target.mLlAgeWarning = Utils.findRequiredViewAsType(source, R.id.ll_age_warning, "field 'mLlAgeWarning'", LinearLayout.class);
    target.mLlFundRate = Utils.findRequiredViewAsType(source, R.id.ll_fund_rate, "field 'mLlFundRate'", LinearLayout.class);
    target.mLlAppraiserFundRate = Utils.findRequiredViewAsType(source, R.id.ll_appraiser_fund_rate, "field 'mLlAppraiserFundRate'", LinearLayout.class);
    target.mLlOnstoreDelay = Utils.findRequiredViewAsType(source, R.id.ll_onstore_delay, "field 'mLlOnstoreDelay'", LinearLayout.class);
    target.mLlPvTooLow = Utils.findRequiredViewAsType(source, R.id.ll_pv_too_low, "field 'mLlPvTooLow'", LinearLayout.class);
    // Click-only views use findRequiredView because they need no typed field on the activity.
    view = Utils.findRequiredView(source, R.id.ll_sub_age_warning, "method 'onClickAgeWarning'");
    viewSubAgeWarning = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap does not run the handler twice.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAgeWarning();
      }
    }));
    view = Utils.findRequiredView(source, R.id.ll_sub_fund_rate, "method 'onClickFundRate'");
    viewSubFundRate = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFundRate();
      }
    }));
    view = Utils.findRequiredView(source, R.id.ll_sub_appraiser_fund_rate, "method 'onClickAppraiser'");
    viewSubAppraiserFundRate = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAppraiser();
      }
    }));
    view = Utils.findRequiredView(source, R.id.ll_sub_onstore_delay, "method 'onClickOnstoreDelay'");
    viewSubOnstoreDelay = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOnstoreDelay();
      }
    }));
    view = Utils.findRequiredView(source, R.id.ll_sub_pv_too_low, "method 'onClickPvTooLow'");
    viewSubPvTooLow = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPvTooLow();
      }
    }));
    view = Utils.findRequiredView(source, R.id.ll_sub_pv_too_low_stocked_days, "method 'onClickPvTooLowStockedDays'");
    viewSubPvTooLowStockedDays = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPvTooLowStockedDays();
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the activity's references to the bound views; none of these fields may be used after
    // unbind.
    target.mEmptyLayout = null;
    target.mTvAgeDelay = null;
    target.mTvFundRateValue = null;
    target.mTvAppraiserFundRateValue = null;
    target.mTvOnstoreDelayValue = null;
    target.mTvPvTooLowStockedDays = null;
    target.mTvPvTooLowValues = null;
    target.mLlAgeWarning = null;
    target.mLlFundRate = null;
    target.mLlAppraiserFundRate = null;
    target.mLlOnstoreDelay = null;
    target.mLlPvTooLow = null;

    // The listener that calls the activity is replaced with a delegate built from null before the
    // stored reference is dropped.
    viewSubAgeWarning.setOnClickListener(Zeus.newEventDelegate(null));
    viewSubAgeWarning = null;
    viewSubFundRate.setOnClickListener(Zeus.newEventDelegate(null));
    viewSubFundRate = null;
    viewSubAppraiserFundRate.setOnClickListener(Zeus.newEventDelegate(null));
    viewSubAppraiserFundRate = null;
    viewSubOnstoreDelay.setOnClickListener(Zeus.newEventDelegate(null));
    viewSubOnstoreDelay = null;
    viewSubPvTooLow.setOnClickListener(Zeus.newEventDelegate(null));
    viewSubPvTooLow = null;
    viewSubPvTooLowStockedDays.setOnClickListener(Zeus.newEventDelegate(null));
    viewSubPvTooLowStockedDays = null;

    // Clearing target last makes any later unbind call throw.
    this.target = null;
  }
}
