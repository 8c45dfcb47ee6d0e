package com.lanvitor.fengche.ui.activity.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

/**
 * Binds GroupDataSelectActivity's annotated views by id from the given source view and clears them on unbind.
 */
public class GroupDataSelectActivity_ViewBinding<T extends GroupDataSelectActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GroupDataSelectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
