/*
 * Looks up the three views of a DistributeToSalerAdapter row by id under the inflated source view
 * and stores them on the holder, then clears them on unbind. The ButterKnife helper throws, naming
 * the field, if an id is missing or points at a view of another type.
 */
package com.lanvitor.fengche.opportunitylibrary.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.opportunitylibrary.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

public class DistributeToSalerAdapter$ViewHolder_ViewBinding<T extends DistributeToSalerAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DistributeToSalerAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.distributed = Utils.findRequiredViewAsType(source, R.id.distributed, "field 'distributed'", TextView.class);
    target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", IconTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Nulling target at the end of unbind makes a second call throw here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.distributed = null;
    target.select = null;

    this.target = null;
  }
}
