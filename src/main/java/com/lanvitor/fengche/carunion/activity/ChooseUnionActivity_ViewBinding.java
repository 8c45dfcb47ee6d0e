package com.lanvitor.fengche.carunion.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

/**
 * Binding for ChooseUnionActivity that assigns its empty layout, union list and refresh layout
 * from the given root view. unbind() clears those three fields and the target. A second call
 * throws.
 */
public class ChooseUnionActivity_ViewBinding<T extends ChooseUnionActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChooseUnionActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, naming the field, so the activity
    // never runs with a null view.
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mRvMyUnionList = Utils.findRequiredViewAsType(source, R.id.rv_my_union_list, "field 'mRvMyUnionList'", RecyclerView.class);
    target.mRefreshChooseUnion = Utils.findRequiredViewAsType(source, R.id.refresh_choose_union, "field 'mRefreshChooseUnion'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyLayout = null;
    target.mRvMyUnionList = null;
    target.mRefreshChooseUnion = null;

    // After this, unbind() throws because target is null.
    this.target = null;
  }
}
