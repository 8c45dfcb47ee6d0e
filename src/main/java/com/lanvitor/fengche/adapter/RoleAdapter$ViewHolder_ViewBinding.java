/*
 * Binds a RoleAdapter row's name and selection-icon views by id from the row view, then clears
 * them again. The constructor fills both holder fields. unbind nulls them and drops the target, so
 * a second unbind call throws IllegalStateException.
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

public class RoleAdapter$ViewHolder_ViewBinding<T extends RoleAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RoleAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field label only names the field in the exception raised when the required view
    // is missing or has the wrong type.
    target.name = Utils.findRequiredViewAsType(source, R.id.customer_title_text, "field 'name'", TextView.class);
    target.select = Utils.findRequiredViewAsType(source, R.id.customer_selected_icon, "field 'select'", IconTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.select = null;

    this.target = null;
  }
}
