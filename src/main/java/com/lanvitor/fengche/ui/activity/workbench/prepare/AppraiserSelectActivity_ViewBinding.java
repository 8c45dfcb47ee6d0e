package com.lanvitor.fengche.ui.activity.workbench.prepare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.R;

/**
 * Binds AppraiserSelectActivity's annotated views by id from the given source view and clears them on unbind.
 */
public class AppraiserSelectActivity_ViewBinding<T extends AppraiserSelectActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AppraiserSelectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.appraiser_select_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mEmptyLayout = null;

    this.target = null;
  }
}
