/*
 * Wires SWActivity's annotated fields and click methods to the inflated layout, and undoes that
 * wiring in unbind. The constructor looks up each view in source by id and stores it on the
 * target. It resolves the two colors against the source context's theme and attaches debounced
 * click listeners, wrapped through Zeus.newEventDelegate, to the six clickable rows. Those row
 * views are also kept in private fields so unbind can replace their listeners after the target's
 * fields are cleared. unbind works once; a second call throws IllegalStateException.
 */
package com.lanvitor.fengche.stockwarning;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

public class SWActivity_ViewBinding<T extends SWActivity> implements Unbinder {
  /**
   * Held until unbind so the target's fields can be cleared; it is set to null afterwards, which
   * also marks the binding as released.
   */
  protected T target;

  /**
   * Each of these row fields holds a row that got a click listener, so unbind can still reach it
   * after the target's own field is nulled.
   */
  private View viewFundRate;

  private View viewAppraiserFundRate;

  private View viewOnStore;

  private View viewPrepare;

  private View viewPriceHigh;

  private View viewPvLow;

  @UiThread
  public SWActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mLlRateInfo = Utils.findRequiredViewAsType(source, R.id.view_stock_waning_rate_info, "field 'mLlRateInfo'", LinearLayout.class);
    target.mTvFundRateValue = Utils.findRequiredViewAsType(source, R.id.tv_stock_warning_fund_rate_value, "field 'mTvFundRateValue'", TextView.class);
    // The row is looked up once and then used both for the typed field and for the listener.
    view = Utils.findRequiredView(source, R.id.ll_stock_warning_fund_rate, "field 'mLlFundRate' and method 'clickFundRate'");
    target.mLlFundRate = Utils.castView(view, R.id.ll_stock_warning_fund_rate, "field 'mLlFundRate'", LinearLayout.class);
    viewFundRate = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not start two detail
    // screens for the same row.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFundRate();
      }
    }));
    target.mTvAppraiserFundRateValue = Utils.findRequiredViewAsType(source, R.id.tv_stock_warning_appraiser_fund_rate_value, "field 'mTvAppraiserFundRateValue'", TextView.class);
    target.mTvSubAppraiserFundRate = Utils.findRequiredViewAsType(source, R.id.tv_stock_warning_appraiser_fund_rate_sub, "field 'mTvSubAppraiserFundRate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_stock_warning_appraiser_fund_rate, "field 'mLlAppraiserFundRate' and method 'clickAppraiserFundRate'");
    target.mLlAppraiserFundRate = Utils.castView(view, R.id.ll_stock_warning_appraiser_fund_rate, "field 'mLlAppraiserFundRate'", LinearLayout.class);
    viewAppraiserFundRate = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAppraiserFundRate();
      }
    }));
    target.mTvStockWarningOnStoreValue = Utils.findRequiredViewAsType(source, R.id.tv_stock_warning_on_store_value, "field 'mTvStockWarningOnStoreValue'", TextView.class);
    target.mTvSubStockWarningOnStore = Utils.findRequiredViewAsType(source, R.id.tv_stock_warning_on_store_sub, "field 'mTvSubStockWarningOnStore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_stock_warning_on_store, "field 'mLlOnStore' and method 'clickOnStore'");
    target.mLlOnStore = Utils.castView(view, R.id.ll_stock_warning_on_store, "field 'mLlOnStore'", LinearLayout.class);
    viewOnStore = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickOnStore();
      }
    }));
    target.mTvPrepareValue = Utils.findRequiredViewAsType(source, R.id.tv_stock_warning_prepare_value, "field 'mTvPrepareValue'", TextView.class);
    target.mTvSubPrepare = Utils.findRequiredViewAsType(source, R.id.tv_stock_warning_prepare_sub, "field 'mTvSubPrepare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_stock_warning_prepare, "field 'mLlPrepare' and method 'clickPrepareDelay'");
    target.mLlPrepare = Utils.castView(view, R.id.ll_stock_warning_prepare, "field 'mLlPrepare'", LinearLayout.class);
    viewPrepare = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPrepareDelay();
      }
    }));
    target.mTvPriceHighValue = Utils.findRequiredViewAsType(source, R.id.tv_stock_warning_price_high_value, "field 'mTvPriceHighValue'", TextView.class);
    target.mTvSubPrice = Utils.findRequiredViewAsType(source, R.id.tv_stock_warning_price_high_sub, "field 'mTvSubPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_stock_warning_price_high, "field 'mLlPriceHigh' and method 'clickPriceHigh'");
    target.mLlPriceHigh = Utils.castView(view, R.id.ll_stock_warning_price_high, "field 'mLlPriceHigh'", LinearLayout.class);
    viewPriceHigh = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPriceHigh();
      }
    }));
    target.mTvPvLowValue = Utils.findRequiredViewAsType(source, R.id.tv_stock_warning_pv_low_value, "field 'mTvPvLowValue'", TextView.class);
    target.mTvSubPv = Utils.findRequiredViewAsType(source, R.id.tv_stock_warning_pv_low_sub, "field 'mTvSubPv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_stock_warning_pv_low, "field 'mLlPvLow' and method 'clickPvLow'");
    target.mLlPvLow = Utils.castView(view, R.id.ll_stock_warning_pv_low, "field 'mLlPvLow'", LinearLayout.class);
    viewPvLow = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPvLow();
      }
    }));
    target.mTvStockWarningWarningDays = Utils.findRequiredViewAsType(source, R.id.tv_stock_warning_warning_days, "field 'mTvStockWarningWarningDays'", TextView.class);
    target.rlStockBg = Utils.findRequiredViewAsType(source, R.id.rl_stock_bg, "field 'rlStockBg'", RelativeLayout.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);

    // The colors are resolved through the source view's context and theme, not through the
    // target's.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.orange = Utils.getColor(res, theme, R.color.base_fc_c1);
    target.grey = Utils.getColor(res, theme, R.color.base_fc_c5);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guards against a second unbind, which would otherwise fail on the already-nulled row
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the target's fields drops its references to the views once the binding is released.
    target.mSwipe = null;
    target.mLlRateInfo = null;
    target.mTvFundRateValue = null;
    target.mLlFundRate = null;
    target.mTvAppraiserFundRateValue = null;
    target.mTvSubAppraiserFundRate = null;
    target.mLlAppraiserFundRate = null;
    target.mTvStockWarningOnStoreValue = null;
    target.mTvSubStockWarningOnStore = null;
    target.mLlOnStore = null;
    target.mTvPrepareValue = null;
    target.mTvSubPrepare = null;
    target.mLlPrepare = null;
    target.mTvPriceHighValue = null;
    target.mTvSubPrice = null;
    target.mLlPriceHigh = null;
    target.mTvPvLowValue = null;
    target.mTvSubPv = null;
    target.mLlPvLow = null;
    target.mTvStockWarningWarningDays = null;
    target.rlStockBg = null;
    target.parent = null;

    // Each clickable row's listener is replaced by a delegate built from null before the reference
    // is dropped, so later clicks no longer reach the target.
    viewFundRate.setOnClickListener(Zeus.newEventDelegate(null));
    viewFundRate = null;
    viewAppraiserFundRate.setOnClickListener(Zeus.newEventDelegate(null));
    viewAppraiserFundRate = null;
    viewOnStore.setOnClickListener(Zeus.newEventDelegate(null));
    viewOnStore = null;
    viewPrepare.setOnClickListener(Zeus.newEventDelegate(null));
    viewPrepare = null;
    viewPriceHigh.setOnClickListener(Zeus.newEventDelegate(null));
    viewPriceHigh = null;
    viewPvLow.setOnClickListener(Zeus.newEventDelegate(null));
    viewPvLow = null;

    // Cleared last, so the guard above catches any later unbind call.
    this.target = null;
  }
}
