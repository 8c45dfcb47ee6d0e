/*
 * Wires the name text, distributed count text and select icon of
 * DistributeToAppraiserAdapter.ViewHolder by id, throwing if a view is missing or has the wrong
 * type. unbind nulls the three fields and drops the target; calling it a second time throws.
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

public class DistributeToAppraiserAdapter$ViewHolder_ViewBinding<T extends DistributeToAppraiserAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DistributeToAppraiserAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.distributed = Utils.findRequiredViewAsType(source, R.id.distributed, "field 'distributed'", TextView.class);
    target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", IconTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.distributed = null;
    target.select = null;

    this.target = null;
  }
}
