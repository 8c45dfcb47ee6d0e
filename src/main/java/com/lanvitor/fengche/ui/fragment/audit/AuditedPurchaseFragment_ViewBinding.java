/*
 * ButterKnife binding for AuditedPurchaseFragment: the constructor looks up the empty layout, list
 * and swipe layout in the inflated view and stores them in the fragment's fields, and unbind
 * clears them again.
 */
package com.lanvitor.fengche.ui.fragment.audit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class AuditedPurchaseFragment_ViewBinding<T extends AuditedPurchaseFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AuditedPurchaseFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that message.
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_audit_list_rc, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.fragment_audit_list_swipe_layout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind is rejected, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyLayout = null;
    target.mRecyclerView = null;
    target.mSwipeLayout = null;

    // Dropping the reference lets the fragment be collected independently of this object.
    this.target = null;
  }
}
