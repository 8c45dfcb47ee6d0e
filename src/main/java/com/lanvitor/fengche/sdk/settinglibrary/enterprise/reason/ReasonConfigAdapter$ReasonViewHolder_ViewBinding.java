/*
 * Holds a ReasonViewHolder, sets its name text and item layout from the row view, and clears both
 * in unbind().
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.reason;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.settinglibrary.R;

public class ReasonConfigAdapter$ReasonViewHolder_ViewBinding implements Unbinder {
  private ReasonConfigAdapter.ReasonViewHolder target;

  @UiThread
  public ReasonConfigAdapter$ReasonViewHolder_ViewBinding(ReasonConfigAdapter.ReasonViewHolder target,
      View source) {
    this.target = target;

    // Fails if the row has no view with this id or the view is not of the expected type.
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReasonConfigAdapter.ReasonViewHolder target = this.target;
    // A second unbind() throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemName = null;
    target.llItem = null;
  }
}
