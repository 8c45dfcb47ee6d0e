/*
 * Binds the state name text, the check mark and the clickable root of an order-state row to
 * OrderStateAdapter.OrderStateViewHolder, and routes clicks on the root to its onSelectAction.
 * unbind detaches the click listener and clears the fields, and may run only once.
 */
package com.lanvitor.fengche.adapter.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class OrderStateAdapter$OrderStateViewHolder_ViewBinding<T extends OrderStateAdapter.OrderStateViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View rootViewClick;

  @UiThread
  public OrderStateAdapter$OrderStateViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvItemStateName = Utils.findRequiredViewAsType(source, R.id.tv_item_state_name, "field 'mTvItemStateName'", TextView.class);
    target.mIvItemOrderCheck = Utils.findRequiredViewAsType(source, R.id.iv_item_order_check, "field 'mIvItemOrderCheck'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_order_state_root_view, "field 'mRootView' and method 'onSelectAction'");
    target.mRootView = view;
    rootViewClick = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has handled the
    // previous one, so a quick double tap posts a single selection event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvItemStateName = null;
    target.mIvItemOrderCheck = null;
    target.mRootView = null;

    // Removing the listener stops later clicks from reaching a holder whose fields are now null.
    rootViewClick.setOnClickListener(null);
    rootViewClick = null;
    this.target = null;
  }
}
