/*
 * ButterKnife binder for HistoryOnlinePriceComponent. It finds the RecyclerView and the no-history
 * TextView by id and type and assigns them to the component, and unbind nulls them.
 */
package com.lanvitor.fengche.ui.components.cargiveprice;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public final class HistoryOnlinePriceComponent_ViewBinding implements Unbinder {
  private HistoryOnlinePriceComponent target;

  @UiThread
  public HistoryOnlinePriceComponent_ViewBinding(HistoryOnlinePriceComponent target, View source) {
    this.target = target;

    // Either lookup throws if the view is missing or has another type; a second unbind throws too.
    target.recy = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recy'", RecyclerView.class);
    target.tvNoHistory = Utils.findRequiredViewAsType(source, R.id.car_give_price_no_history_prompt, "field 'tvNoHistory'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryOnlinePriceComponent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy = null;
    target.tvNoHistory = null;
  }
}
