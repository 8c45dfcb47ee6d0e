/*
 * Attaches and detaches the three views of a contact row holder. The constructor finds the name
 * text, select image and description text in the row view and stores them on the holder, failing
 * with an exception if any id is missing. unbind nulls those fields and the holder reference, so a
 * second call throws IllegalStateException.
 */
package com.lanvitor.fengche.carunion.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class UnionContactAdapter$ContactItemViewHolder_ViewBinding<T extends UnionContactAdapter.ContactItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public UnionContactAdapter$ContactItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.item_union_contact_name, "field 'name'", TextView.class);
    target.select = Utils.findRequiredViewAsType(source, R.id.item_union_contact_select, "field 'select'", ImageView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.item_union_contact_desc, "field 'desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.select = null;
    target.desc = null;

    this.target = null;
  }
}
