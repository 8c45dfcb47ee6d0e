/*
 * Looks up six views inside the given layout root by resource id and stores them, checked against
 * their expected classes, straight into fields of the target fragment, so those fields must be
 * reachable from this package; unbind later nulls the same six fields and forgets the target, and
 * a second unbind throws.
 */
package com.lanvitor.fengche.dashboard.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class SaleFollowFragment_ViewBinding<T extends SaleFollowFragment> implements Unbinder {
  /**
   * Holds the fragment until unbind sets it to null; that null doubles as the marker that the
   * bindings are already cleared.
   */
  protected T target;

  @UiThread
  public SaleFollowFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field description if the id is absent from the layout or
    // the view is not of the given class.
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_follow, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.remindInfoText = Utils.findRequiredViewAsType(source, R.id.tv_header_remind_info, "field 'remindInfoText'", TextView.class);
    target.remindBtn = Utils.findRequiredViewAsType(source, R.id.btn_one_key_remind, "field 'remindBtn'", Button.class);
    target.remindView = Utils.findRequiredViewAsType(source, R.id.layout_reminder_root, "field 'remindView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipe = null;
    target.mRecyclerView = null;
    target.mEmptyLayout = null;
    target.remindInfoText = null;
    target.remindBtn = null;
    target.remindView = null;

    this.target = null;
  }
}
