/*
 * Fills and clears the four view fields of FlowViewAdapter.ViewHolder for one row. The constructor
 * looks up each field by id in the row view, and unbind nulls them and the target. A second unbind
 * throws.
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

public class FlowViewAdapter$ViewHolder_ViewBinding<T extends FlowViewAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FlowViewAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated class, naming the
    // field in the message.
    target.mFlowViewLayout = Utils.findRequiredViewAsType(source, R.id.flow_view_layout, "field 'mFlowViewLayout'", LinearLayout.class);
    target.mFlowViewPlatform = Utils.findRequiredViewAsType(source, R.id.flow_view_platform, "field 'mFlowViewPlatform'", TextView.class);
    target.mFlowViewCount = Utils.findRequiredViewAsType(source, R.id.flow_view_count, "field 'mFlowViewCount'", TextView.class);
    target.mFlowViewRate = Utils.findRequiredViewAsType(source, R.id.flow_view_rate, "field 'mFlowViewRate'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind, which would otherwise silently null fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFlowViewLayout = null;
    target.mFlowViewPlatform = null;
    target.mFlowViewCount = null;
    target.mFlowViewRate = null;

    this.target = null;
  }
}
