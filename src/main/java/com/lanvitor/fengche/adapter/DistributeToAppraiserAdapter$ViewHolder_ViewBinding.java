/*
 * Binds the name text, the count text and the selection icon into
 * DistributeToAppraiserAdapter.ViewHolder fields by id. Each lookup fails at construction if the
 * view is missing or has another type. unbind nulls the three fields and the target, so calling it
 * twice throws IllegalStateException.
 */
package com.lanvitor.fengche.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

public class DistributeToAppraiserAdapter$ViewHolder_ViewBinding<T extends DistributeToAppraiserAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DistributeToAppraiserAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.distributed = Utils.findRequiredViewAsType(source, R.id.distributed, "field 'distributed'", TextView.class);
    // The selection icon is looked up as an IconTextView, matching the holder's field type.
    target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", IconTextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.distributed = null;
    target.select = null;

    this.target = null;
  }
}
