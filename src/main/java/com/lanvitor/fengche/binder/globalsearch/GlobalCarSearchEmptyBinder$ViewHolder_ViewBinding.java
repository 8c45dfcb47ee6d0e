/*
 * Connects the empty-result row's holder to its view: the constructor finds the
 * GlobalSearchEmptyView by id in the inflated row and stores it in the holder, and unbind releases
 * that reference.
 */
package com.lanvitor.fengche.binder.globalsearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.GlobalSearchEmptyView;

public class GlobalCarSearchEmptyBinder$ViewHolder_ViewBinding<T extends GlobalCarSearchEmptyBinder.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GlobalCarSearchEmptyBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.customer_global_empty_view, "field 'mEmpty'", GlobalSearchEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmpty = null;

    this.target = null;
  }
}
