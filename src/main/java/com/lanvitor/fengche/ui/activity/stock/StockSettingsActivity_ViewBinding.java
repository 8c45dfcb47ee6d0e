/*
 * Binds StockSettingsActivity's six view fields by id from the given source view and routes clicks
 * on the range row to clickRange. The constructor must run before the activity uses those fields;
 * unbind clears them and detaches the click, and a second unbind throws because the target is
 * already null.
 */
package com.lanvitor.fengche.ui.activity.stock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

public class StockSettingsActivity_ViewBinding<T extends StockSettingsActivity> implements Unbinder {
  protected T target;

  private View viewStockRlRange;

  @UiThread
  public StockSettingsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error.
    target.mStockRlParent = Utils.findRequiredViewAsType(source, R.id.stock_rl_parent, "field 'mStockRlParent'", RelativeLayout.class);
    target.mStockTvRange = Utils.findRequiredViewAsType(source, R.id.stock_tv_range, "field 'mStockTvRange'", TextView.class);
    target.mStockRlSetCycle = Utils.findRequiredViewAsType(source, R.id.stock_rl_set_cycle, "field 'mStockRlSetCycle'", RelativeLayout.class);
    target.mStockRlSetPrice = Utils.findRequiredViewAsType(source, R.id.stock_rl_set_price, "field 'mStockRlSetPrice'", RelativeLayout.class);
    target.mStockTvCycle = Utils.findRequiredViewAsType(source, R.id.stock_tv_cycle, "field 'mStockTvCycle'", TextView.class);
    target.mStockTvPrice = Utils.findRequiredViewAsType(source, R.id.stock_tv_price, "field 'mStockTvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stock_rl_range, "method 'clickRange'");
    // Kept so unbind can detach the listener later.
    viewStockRlRange = view;
    // ButterKnife's debouncing listener drops a click that arrives while a previous click is still
    // pending, so clickRange cannot be fired twice at once.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRange();
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mStockRlParent = null;
    target.mStockTvRange = null;
    target.mStockRlSetCycle = null;
    target.mStockRlSetPrice = null;
    target.mStockTvCycle = null;
    target.mStockTvPrice = null;

    // Swaps out the listener that called clickRange before the row reference is dropped.
    viewStockRlRange.setOnClickListener(Zeus.newEventDelegate(null));
    viewStockRlRange = null;

    // Clearing target marks the binding as cleared for the check above.
    this.target = null;
  }
}
