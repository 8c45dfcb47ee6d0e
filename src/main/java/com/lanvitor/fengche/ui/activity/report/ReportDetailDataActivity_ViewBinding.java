/*
 * Assigns ReportDetailDataActivity's seven view fields from a given root view: the row list, the
 * fixed first column and the other columns, the header horizontal scroller, the touch scroll
 * container, the label bar and the empty layout. unbind nulls them all once; no click handlers are
 * attached.
 */
package com.lanvitor.fengche.ui.activity.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.widget.report.HScrollView;
import com.lanvitor.fengche.widget.report.TouchScrollContainer;

public class ReportDetailDataActivity_ViewBinding<T extends ReportDetailDataActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ReportDetailDataActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required and type-checked, so a missing id or a view of the wrong class fails
    // here rather than later in the activity.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mFirstColumnLayout = Utils.findRequiredViewAsType(source, R.id.first_column_layout, "field 'mFirstColumnLayout'", LinearLayout.class);
    target.mOtherColumnLayout = Utils.findRequiredViewAsType(source, R.id.other_column_layout, "field 'mOtherColumnLayout'", LinearLayout.class);
    target.mHeadHScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView1, "field 'mHeadHScrollView'", HScrollView.class);
    target.scollContainer = Utils.findRequiredViewAsType(source, R.id.scollContainer, "field 'scollContainer'", TouchScrollContainer.class);
    target.mLlLabel = Utils.findRequiredViewAsType(source, R.id.label, "field 'mLlLabel'", LinearLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind. target becomes null after the first call, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.mFirstColumnLayout = null;
    target.mOtherColumnLayout = null;
    target.mHeadHScrollView = null;
    target.scollContainer = null;
    target.mLlLabel = null;
    target.mEmptyLayout = null;

    // Dropping the target ends this binder's reference to the activity.
    this.target = null;
  }
}
