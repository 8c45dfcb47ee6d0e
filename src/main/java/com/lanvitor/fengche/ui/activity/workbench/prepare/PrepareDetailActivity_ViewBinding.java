/*
 * Binds PrepareDetailActivity's list, refresh layout and empty layout to their fields with Butter
 * Knife, and nulls those fields on unbind. There are no click handlers.
 */
package com.lanvitor.fengche.ui.activity.workbench.prepare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class PrepareDetailActivity_ViewBinding<T extends PrepareDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PrepareDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The string names the
    // field in that error.
    target.mRvPrepardDetail = Utils.findRequiredViewAsType(source, R.id.rv_prepard_detail, "field 'mRvPrepardDetail'", RecyclerView.class);
    target.mSwip = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwip'", SwipeRefreshLayout.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmpty'", EmptyLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails instead of running on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvPrepardDetail = null;
    target.mSwip = null;
    target.mEmpty = null;

    // Clearing the target marks these bindings as released.
    this.target = null;
  }
}
