/*
 * Wires one row holder of the sale filter list to its layout. The constructor looks up the name,
 * count and selection-icon views by id, stores them in the holder's fields, and reads the orange
 * and black colours through the source view's theme. unbind clears the three view fields and its
 * own target reference, so a second call fails.
 */
package com.lanvitor.fengche.crm.views;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

public class CustomerSaleFilterAdapter$ViewHolder_ViewBinding<T extends CustomerSaleFilterAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CustomerSaleFilterAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.customer_title_text, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.customer_title_num, "field 'tvNum'", TextView.class);
    target.icSelect = Utils.findRequiredViewAsType(source, R.id.customer_selected_icon, "field 'icSelect'", IconTextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // Colours are resolved once per holder against the current theme; unbind leaves these int
    // fields as they are.
    target.colorOrange = Utils.getColor(res, theme, R.color.orange);
    target.colorBlack = Utils.getColor(res, theme, R.color.black);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so calling it twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvNum = null;
    target.icSelect = null;

    this.target = null;
  }
}
