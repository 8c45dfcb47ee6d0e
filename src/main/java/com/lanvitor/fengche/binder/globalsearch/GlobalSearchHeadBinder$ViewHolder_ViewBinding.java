/*
 * Connects the header row's holder to its FlowLayout: the constructor finds the layout by id in
 * the inflated row and stores it in the holder, and unbind clears it.
 */
package com.lanvitor.fengche.binder.globalsearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

import org.apmem.tools.layouts.FlowLayout;

public class GlobalSearchHeadBinder$ViewHolder_ViewBinding<T extends GlobalSearchHeadBinder.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GlobalSearchHeadBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mStatusHeader = Utils.findRequiredViewAsType(source, R.id.tv_global_search_car_status_header, "field 'mStatusHeader'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mStatusHeader = null;

    this.target = null;
  }
}
