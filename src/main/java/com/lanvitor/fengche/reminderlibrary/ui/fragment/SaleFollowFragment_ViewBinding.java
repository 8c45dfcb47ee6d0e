/*
 * Attaches the follow-up fragment's eight views, found by id in the inflated layout, to its
 * fields, and later clears them. The constructor fills every field before the fragment uses any of
 * them, and `unbind` must be called once to release them.
 */
package com.lanvitor.fengche.reminderlibrary.ui.fragment;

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

import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.reminderlibrary.R;

public class SaleFollowFragment_ViewBinding<T extends SaleFollowFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SaleFollowFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once with an exception naming the field if the id is absent from the
    // layout or the view has another type, so a layout edit that drops or retypes one of these
    // views breaks binding, not later use.
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_follow, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.remindInfoText = Utils.findRequiredViewAsType(source, R.id.tv_header_remind_info, "field 'remindInfoText'", TextView.class);
    target.remindBtn = Utils.findRequiredViewAsType(source, R.id.btn_one_key_remind, "field 'remindBtn'", Button.class);
    target.remindView = Utils.findRequiredViewAsType(source, R.id.layout_reminder_root, "field 'remindView'", LinearLayout.class);
    target.tvTaskType = Utils.findRequiredViewAsType(source, R.id.tv_task_type, "field 'tvTaskType'", TextView.class);
    target.llTaskType = Utils.findRequiredViewAsType(source, R.id.ll_task_type, "field 'llTaskType'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second `unbind` call throws, because `target` is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipe = null;
    target.mRecyclerView = null;
    target.mEmptyLayout = null;
    target.remindInfoText = null;
    target.remindBtn = null;
    target.remindView = null;
    target.tvTaskType = null;
    target.llTaskType = null;

    // Dropping `target` releases the fragment from this binder and arms the double-unbind check
    // above.
    this.target = null;
  }
}
