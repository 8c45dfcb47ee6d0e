/*
 * ButterKnife binding that fills the activity's RecyclerView and EmptyLayout fields from the given
 * root view and nulls them in unbind. The constructor is marked to run on the UI thread. A second
 * unbind throws IllegalStateException because target is already cleared.
 */
package com.lanvitor.fengche.ui.activity.workbench.appraiser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class DistributeToApptaiserActivity_ViewBinding<T extends DistributeToApptaiserActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DistributeToApptaiserActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup fails when the id is missing or the view has another class, and the
    // string names the field in that failure.
    target.mRecylerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecylerView'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecylerView = null;
    target.mEmptyLayout = null;

    this.target = null;
  }
}
