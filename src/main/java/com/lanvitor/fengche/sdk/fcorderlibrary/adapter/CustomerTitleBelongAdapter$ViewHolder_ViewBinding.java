/*
 * Fills the name, count and selection-icon fields of a CustomerTitleBelongAdapter.ViewHolder from
 * views found under the given root, and clears them again on unbind. The holder is kept until
 * unbind, which can run only once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

public class CustomerTitleBelongAdapter$ViewHolder_ViewBinding<T extends CustomerTitleBelongAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CustomerTitleBelongAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.customer_title_text, "field 'name'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.customer_title_num, "field 'num'", TextView.class);
    target.select = Utils.findRequiredViewAsType(source, R.id.customer_selected_icon, "field 'select'", IconTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.num = null;
    target.select = null;

    // Dropping the holder reference here is what makes a repeated unbind fail at the null check
    // above.
    this.target = null;
  }
}
