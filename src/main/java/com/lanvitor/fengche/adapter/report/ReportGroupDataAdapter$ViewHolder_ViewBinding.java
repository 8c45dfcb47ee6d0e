/*
 * Finds the label TextView and the image ImageView inside the item view and stores them on the
 * holder's fields; unbind sets those fields back to null. Binding can be released only once: a
 * second unbind throws IllegalStateException because target has already been cleared.
 */
package com.lanvitor.fengche.adapter.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class ReportGroupDataAdapter$ViewHolder_ViewBinding<T extends ReportGroupDataAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ReportGroupDataAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another class; the quoted
    // field name is used in that error message.
    target.adapterGroupDataLabel = Utils.findRequiredViewAsType(source, R.id.adapter_group_data_label, "field 'adapterGroupDataLabel'", TextView.class);
    target.adapterGroupDataImg = Utils.findRequiredViewAsType(source, R.id.adapter_group_data_img, "field 'adapterGroupDataImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterGroupDataLabel = null;
    target.adapterGroupDataImg = null;
  }
}
