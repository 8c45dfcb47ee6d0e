/*
 * Binds the visit fragment's six annotated fields to views in its layout, and routes clicks on the
 * level and time sort views to onClickLevelSort and onClickTimeSort. Each lookup fails at once if
 * a view is missing or has the wrong type. The two clickable views are also kept here, so unbind
 * can still reach them to replace their listeners after the fragment's fields have been cleared.
 */
package com.lanvitor.fengche.reminderlibrary.ui.fragment.remindvisit.outdatevisit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.reminderlibrary.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.ArrowSortTextView;

public class OutDateVisitFragment_ViewBinding<T extends OutDateVisitFragment> implements Unbinder {
  protected T target;

  /**
   * Kept separately because unbind nulls target.sortLevel before it replaces this view's click
   * listener.
   */
  private View sortLevelView;

  private View sortTimeView;

  @UiThread
  public OutDateVisitFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.sortTab = Utils.findRequiredView(source, R.id.out_date_visit_customer_sort_tab, "field 'sortTab'");
    View view;
    view = Utils.findRequiredView(source, R.id.out_data_visit_customer_sort_level, "field 'sortLevel' and method 'onClickLevelSort'");
    target.sortLevel = Utils.castView(view, R.id.out_data_visit_customer_sort_level, "field 'sortLevel'", ArrowSortTextView.class);
    sortLevelView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, and it forwards each accepted click to the fragment.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClickLevelSort(p0);
      }
    }));
    view = Utils.findRequiredView(source, R.id.out_date_visit_customer_sort_time, "field 'sortTime' and method 'onClickTimeSort'");
    target.sortTime = Utils.castView(view, R.id.out_date_visit_customer_sort_time, "field 'sortTime'", ArrowSortTextView.class);
    sortTimeView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClickTimeSort(p0);
      }
    }));
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.out_date_visit_customer_swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.out_date_visit_customer_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.out_date_visit_customer_empty_layout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one clears the target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sortTab = null;
    target.sortLevel = null;
    target.sortTime = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.emptyLayout = null;

    // Replaces each click listener with a delegate built from null, in place of the one that
    // called the fragment.
    sortLevelView.setOnClickListener(Zeus.newEventDelegate(null));
    sortLevelView = null;

    sortTimeView.setOnClickListener(Zeus.newEventDelegate(null));
    sortTimeView = null;

    this.target = null;
  }
}
