/*
 * Binds the four views of a status grid cell into a ViewHolder's fields and later clears them,
 * following the ButterKnife Unbinder contract.
 */
package com.lanvitor.fengche.sdk.mainmodule.car.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.mainmodule.R;

public class StatusRVGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StatusRVGridAdapter.ViewHolder target;

  @UiThread
  public StatusRVGridAdapter$ViewHolder_ViewBinding(StatusRVGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the cell layout or the view
    // has a different type.
    target.num = Utils.findRequiredViewAsType(source, R.id.status_grid_item_num, "field 'num'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.status_grid_item_label, "field 'label'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    target.llStatusItem = Utils.findRequiredViewAsType(source, R.id.ll_status_item, "field 'llStatusItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatusRVGridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of repeating the work.
    this.target = null;

    target.num = null;
    target.label = null;
    target.parent = null;
    target.llStatusItem = null;
  }
}
