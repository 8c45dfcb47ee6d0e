/*
 * Connects a CustomerTitleBelongAdapter row holder to its three views. The constructor finds each
 * view by id in the row and stores it in the holder's fields, and unbind() sets those fields to
 * null so the holder no longer points at the views.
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

public class CustomerTitleBelongAdapter$ViewHolder_ViewBinding<T extends CustomerTitleBelongAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CustomerTitleBelongAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no view with this id or the view is of
    // another class; the quoted field name goes into that error.
    target.name = Utils.findRequiredViewAsType(source, R.id.customer_title_text, "field 'name'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.customer_title_num, "field 'num'", TextView.class);
    target.select = Utils.findRequiredViewAsType(source, R.id.customer_selected_icon, "field 'select'", IconTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.num = null;
    target.select = null;

    this.target = null;
  }
}
