/*
 * Binds an AppraisalAdapter row's name, count and selection-icon views by id from the row view.
 * The constructor fills all three holder fields. unbind nulls them and drops the target, so
 * calling unbind twice throws IllegalStateException.
 */
package com.lanvitor.fengche.adapter.appraiser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

public class AppraisalAdapter$ViewHolder_ViewBinding<T extends AppraisalAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AppraisalAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted label is used only in the exception thrown when this required view cannot be
    // found or cast.
    target.name = Utils.findRequiredViewAsType(source, R.id.customer_title_text, "field 'name'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.customer_title_num, "field 'num'", TextView.class);
    target.select = Utils.findRequiredViewAsType(source, R.id.customer_selected_icon, "field 'select'", IconTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.num = null;
    target.select = null;

    this.target = null;
  }
}
