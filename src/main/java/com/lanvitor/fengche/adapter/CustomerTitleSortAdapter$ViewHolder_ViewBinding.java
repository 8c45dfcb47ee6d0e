/*
 * Connects a CustomerTitleSortAdapter row holder to its label and icon views. The constructor
 * finds both views by id and stores them in the holder, and unbind() sets them to null again.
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

public class CustomerTitleSortAdapter$ViewHolder_ViewBinding<T extends CustomerTitleSortAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CustomerTitleSortAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is of another type.
    target.name = Utils.findRequiredViewAsType(source, R.id.customer_title_text, "field 'name'", TextView.class);
    target.select = Utils.findRequiredViewAsType(source, R.id.customer_selected_icon, "field 'select'", IconTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Fails on a repeated unbind(), since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.select = null;

    this.target = null;
  }
}
