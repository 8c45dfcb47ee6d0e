/*
 * Fills a report row holder's five view fields by looking each one up by id in the inflated row,
 * and clears them again on unbind. Each lookup requires the view to exist with the given type,
 * otherwise ButterKnife throws when the holder is constructed.
 */
package com.lanvitor.fengche.binder.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.widget.report.HScrollView;
import com.lanvitor.fengche.widget.report.ScrollContainer;

public class ReportHzVtBinder$ViewHolder_ViewBinding<T extends ReportHzVtBinder.ViewHolder> implements Unbinder {
  /**
   * Held until unbind, then set to null to mark the bindings as released.
   */
  protected T target;

  @UiThread
  public ReportHzVtBinder$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.horizontalScrollView1 = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView1, "field 'horizontalScrollView1'", HScrollView.class);
    target.scollContainer = Utils.findRequiredViewAsType(source, R.id.scollContainer, "field 'scollContainer'", ScrollContainer.class);
    target.firstColumnLayout = Utils.findRequiredViewAsType(source, R.id.first_column_layout, "field 'firstColumnLayout'", LinearLayout.class);
    target.otherColumnLayout = Utils.findRequiredViewAsType(source, R.id.other_column_layout, "field 'otherColumnLayout'", LinearLayout.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.horizontalScrollView1 = null;
    target.scollContainer = null;
    target.firstColumnLayout = null;
    target.otherColumnLayout = null;
    target.itemLayout = null;

    // Drops the reference so the holder can be collected independently of this binding object.
    this.target = null;
  }
}
