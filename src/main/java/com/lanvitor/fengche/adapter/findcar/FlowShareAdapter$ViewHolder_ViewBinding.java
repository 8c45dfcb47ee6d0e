/*
 * Fills and clears the six view fields of FlowShareAdapter.ViewHolder for one row. The constructor
 * looks up each field by id in the row view, and unbind nulls them all and drops the target. Calls
 * must pair: bind once, unbind once.
 */
package com.lanvitor.fengche.adapter.findcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class FlowShareAdapter$ViewHolder_ViewBinding<T extends FlowShareAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FlowShareAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the field
    // name string is used in that error message.
    target.mShareLayout = Utils.findRequiredViewAsType(source, R.id.flow_share_layout, "field 'mShareLayout'", LinearLayout.class);
    target.mFlowShareName = Utils.findRequiredViewAsType(source, R.id.flow_share_name, "field 'mFlowShareName'", TextView.class);
    target.mFlowShareView = Utils.findRequiredViewAsType(source, R.id.flow_share_view, "field 'mFlowShareView'", TextView.class);
    target.mFlowShareShare = Utils.findRequiredViewAsType(source, R.id.flow_share_share, "field 'mFlowShareShare'", TextView.class);
    target.mFlowShareCar = Utils.findRequiredViewAsType(source, R.id.flow_share_car, "field 'mFlowShareCar'", TextView.class);
    target.mFlowShareCall = Utils.findRequiredViewAsType(source, R.id.flow_share_call, "field 'mFlowShareCall'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so unbinding twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mShareLayout = null;
    target.mFlowShareName = null;
    target.mFlowShareView = null;
    target.mFlowShareShare = null;
    target.mFlowShareCar = null;
    target.mFlowShareCall = null;

    // Clearing target last is what makes a repeated unbind detectable.
    this.target = null;
  }
}
