/*
 * Connects the five annotated fields of FilterDatePickView to child views of a source view and
 * clears them again on unbind.
 */
package com.lanvitor.fengche.crm.filter.view.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

/**
 * Holds the target so that unbind can null its fields.
 */
public class FilterDatePickView_ViewBinding<T extends FilterDatePickView> implements Unbinder {
  protected T target;

  @UiThread
  public FilterDatePickView_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has the wrong type, naming
    // the field in the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvDivider = Utils.findRequiredViewAsType(source, R.id.tv_divider, "field 'tvDivider'", TextView.class);
    target.layoutTimeContent = Utils.findRequiredViewAsType(source, R.id.layout_time_content, "field 'layoutTimeContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind on the same binding throws, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are cleared so the view no longer refers to the child views after unbinding.
    target.tvName = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvDivider = null;
    target.layoutTimeContent = null;

    this.target = null;
  }
}
