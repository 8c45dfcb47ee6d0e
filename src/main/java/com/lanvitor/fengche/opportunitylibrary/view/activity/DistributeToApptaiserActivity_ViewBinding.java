package com.lanvitor.fengche.opportunitylibrary.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.opportunitylibrary.R;

public class DistributeToApptaiserActivity_ViewBinding<T extends DistributeToApptaiserActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DistributeToApptaiserActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyLayout = null;
    target.mRecyclerView = null;

    this.target = null;
  }
}
