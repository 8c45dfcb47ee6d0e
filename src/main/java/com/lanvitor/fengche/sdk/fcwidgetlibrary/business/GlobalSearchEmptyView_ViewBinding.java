/*
 * Copies the icon and message views from the source view into GlobalSearchEmptyView's fields,
 * looking them up by R ids. unbind() nulls both fields, and a second call throws
 * IllegalStateException because target is already null.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GlobalSearchEmptyView_ViewBinding<T extends GlobalSearchEmptyView> implements Unbinder {
  protected T target;

  @UiThread
  public GlobalSearchEmptyView_ViewBinding(T target, View source) {
    this.target = target;

    target.ivTypeEmpty = Utils.findRequiredViewAsType(source, R.id.iv_type_empty, "field 'ivTypeEmpty'", ImageView.class);
    target.tvSearchRecord = Utils.findRequiredViewAsType(source, R.id.tv_search_record, "field 'tvSearchRecord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivTypeEmpty = null;
    target.tvSearchRecord = null;

    this.target = null;
  }
}
