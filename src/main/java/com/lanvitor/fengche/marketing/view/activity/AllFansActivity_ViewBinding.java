/*
 * Fills the three view fields of an AllFansActivity by looking up ids in a source view, and clears
 * them on unbind. ButterKnife.bind creates this class. findRequiredViewAsType fails when a view is
 * missing or has the wrong type, and names the field in its message.
 */
package com.lanvitor.fengche.marketing.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class AllFansActivity_ViewBinding<T extends AllFansActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AllFansActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRvAllFans = Utils.findRequiredViewAsType(source, R.id.rv_all_fans, "field 'mRvAllFans'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once. A second call throws because target was set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvAllFans = null;
    target.mSwipeRefreshLayout = null;
    target.mEmptyLayout = null;

    // Dropping the reference releases the activity, so the binding no longer keeps it reachable.
    this.target = null;
  }
}
