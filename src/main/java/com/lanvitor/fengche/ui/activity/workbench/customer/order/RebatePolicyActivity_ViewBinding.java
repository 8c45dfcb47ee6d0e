package com.lanvitor.fengche.ui.activity.workbench.customer.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

/**
 * Binds RebatePolicyActivity's annotated views by id from the given source view and clears them on unbind.
 */
public class RebatePolicyActivity_ViewBinding<T extends RebatePolicyActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RebatePolicyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRvRebatePolicy = Utils.findRequiredViewAsType(source, R.id.rv_rebate_policy, "field 'mRvRebatePolicy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvRebatePolicy = null;

    this.target = null;
  }
}
