/*
 * Connects the fragment's annotated fields to views in its inflated layout and routes taps on the
 * two sort headers to its sort handlers. The constructor looks up each required view by id and
 * casts it to the field's type. unbind clears those fields, removes the click listeners and can
 * succeed only once.
 */
package com.lanvitor.fengche.dashboard.fragment.remindvisit.outdatevisit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.widget.ArrowSortTextView;

public class OutDateVisitFragment_ViewBinding<T extends OutDateVisitFragment> implements Unbinder {

  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept so that unbind can remove the click listener after the fragment's own field is cleared.
   */
  private View sortLevelView;

  private View sortTimeView;

  @UiThread
  public OutDateVisitFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, naming the field in the message.
    target.sortTab = Utils.findRequiredView(source, R.id.out_date_visit_customer_sort_tab, "field 'sortTab'");
    view = Utils.findRequiredView(source, R.id.out_data_visit_customer_sort_level, "field 'sortLevel' and method 'onClickLevelSort'");
    target.sortLevel = Utils.castView(view, R.id.out_data_visit_customer_sort_level, "field 'sortLevel'", ArrowSortTextView.class);
    sortLevelView = view;
    // The debouncing listener ignores a tap that follows another too closely, so one gesture
    // starts one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLevelSort(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.out_date_visit_customer_sort_time, "field 'sortTime' and method 'onClickTimeSort'");
    target.sortTime = Utils.castView(view, R.id.out_date_visit_customer_sort_time, "field 'sortTime'", ArrowSortTextView.class);
    sortTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTimeSort(v);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.out_date_visit_customer_swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.out_date_visit_customer_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.out_date_visit_customer_empty_layout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sortTab = null;
    target.sortLevel = null;
    target.sortTime = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.emptyLayout = null;

    sortLevelView.setOnClickListener(null);
    sortLevelView = null;
    sortTimeView.setOnClickListener(null);
    sortTimeView = null;

    this.target = null;
  }
}
