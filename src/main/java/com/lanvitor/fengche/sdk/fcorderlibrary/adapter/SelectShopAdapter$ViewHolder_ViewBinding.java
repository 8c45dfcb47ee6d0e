/*
 * Looks up the shop row's title text and selection icon in the inflated layout and assigns them to
 * the ViewHolder. findRequiredViewAsType fails if either view is missing. unbind clears both
 * fields again.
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

public class SelectShopAdapter$ViewHolder_ViewBinding<T extends SelectShopAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SelectShopAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.customer_title_text, "field 'titleTv'", TextView.class);
    target.selectedIcon = Utils.findRequiredViewAsType(source, R.id.customer_selected_icon, "field 'selectedIcon'", IconTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.selectedIcon = null;
  }
}
