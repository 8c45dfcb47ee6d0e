package com.lanvitor.fengche.im.chat.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.R;

/**
 * Binds SelectCustomerActivity's annotated views by id from the given source view and clears them on unbind.
 */
public class SelectCustomerActivity_ViewBinding<T extends SelectCustomerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SelectCustomerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyLayout = null;
    target.recyclerView = null;

    this.target = null;
  }
}
