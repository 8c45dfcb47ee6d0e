/*
 * Binds seven views of a ReportDetailDataActivity's layout, among them a list, two column layouts,
 * a horizontal scroll view with its touch container, a label and an empty-state layout, to the
 * activity's fields. unbind nulls those fields so the activity stops holding the views, and this
 * binding can be unbound only once.
 */
package com.lanvitor.fengche.sdk.reportformlibrary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.hscroll.widget.HsScrollView;
import com.lanvitor.fengche.lib.hscroll.widget.HsTouchScrollContainer;

public class ReportDetailDataActivity_ViewBinding<T extends ReportDetailDataActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ReportDetailDataActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view is not of the given
    // class, and the message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mFirstColumnLayout = Utils.findRequiredViewAsType(source, R.id.first_column_layout, "field 'mFirstColumnLayout'", LinearLayout.class);
    target.mOtherColumnLayout = Utils.findRequiredViewAsType(source, R.id.other_column_layout, "field 'mOtherColumnLayout'", LinearLayout.class);
    target.mHeadHScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView1, "field 'mHeadHScrollView'", HsScrollView.class);
    target.scollContainer = Utils.findRequiredViewAsType(source, R.id.scollContainer, "field 'scollContainer'", HsTouchScrollContainer.class);
    target.mLlLabel = Utils.findRequiredViewAsType(source, R.id.label, "field 'mLlLabel'", LinearLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared but the views themselves are left untouched; no listeners were attached
    // by this binding.
    target.recyclerView = null;
    target.mFirstColumnLayout = null;
    target.mOtherColumnLayout = null;
    target.mHeadHScrollView = null;
    target.scollContainer = null;
    target.mLlLabel = null;
    target.mEmptyLayout = null;

    this.target = null;
  }
}
