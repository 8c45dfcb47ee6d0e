/*
 * Wires a TextFilterAdapter row's two views into its holder and can later release them. The
 * constructor looks up each required view by id in the row and assigns it to the holder field,
 * failing if one is missing. unbind clears both fields and the stored target, so a second unbind
 * throws instead of passing silently.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.filterview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

public class TextFilterAdapter$ViewHolder_ViewBinding<T extends TextFilterAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TextFilterAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.customer_title_text, "field 'name'", TextView.class);
    target.select = Utils.findRequiredViewAsType(source, R.id.customer_selected_icon, "field 'select'", IconTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.select = null;

    this.target = null;
  }
}
