/*
 * Wires the title text and selection icon of a CarSortAdapter row holder when the holder calls
 * ButterKnife.bind, storing both on it; unbind clears them again.
 */
package com.lanvitor.fengche.adapter.findcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

public class CarSortAdapter$ViewHolder_ViewBinding<T extends CarSortAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CarSortAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another class; the quoted field name
    // appears in that error.
    target.name = Utils.findRequiredViewAsType(source, R.id.customer_title_text, "field 'name'", TextView.class);
    target.select = Utils.findRequiredViewAsType(source, R.id.customer_selected_icon, "field 'select'", IconTextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind sees a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.select = null;

    this.target = null;
  }
}
