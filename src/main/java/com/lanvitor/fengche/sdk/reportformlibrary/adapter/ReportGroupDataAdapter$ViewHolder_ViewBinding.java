/*
 * Binds and releases the two views of a group-row holder. The constructor finds the label text
 * view and the image view in the inflated row by id and stores them on the holder, and unbind sets
 * them back to null.
 */
package com.lanvitor.fengche.sdk.reportformlibrary.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.reportformlibrary.R;

public class ReportGroupDataAdapter$ViewHolder_ViewBinding<T extends ReportGroupDataAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ReportGroupDataAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.adapterGroupDataLabel = Utils.findRequiredViewAsType(source, R.id.adapter_group_data_label, "field 'adapterGroupDataLabel'", TextView.class);
    target.adapterGroupDataImg = Utils.findRequiredViewAsType(source, R.id.adapter_group_data_img, "field 'adapterGroupDataImg'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.adapterGroupDataLabel = null;
    target.adapterGroupDataImg = null;

    this.target = null;
  }
}
