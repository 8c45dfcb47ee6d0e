/*
 * Connects the views of an inflated layout to fields of a GroupFragment and routes clicks on five
 * views to its handler methods, then undoes all of it. The constructor looks up each required view
 * by id, casting where a typed field is needed, and keeps its own reference to every view that
 * receives a click listener. unbind clears the target's fields, detaches those listeners and drops
 * the references. It may run only once per binding, after the constructor has completed.
 */
package com.lanvitor.fengche.ui.fragment.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.widget.report.HScrollView;
import com.lanvitor.fengche.widget.report.ReportRecyclerView;
import com.lanvitor.fengche.widget.report.TouchScrollContainer;

public class GroupFragment_ViewBinding<T extends GroupFragment> implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as cleared, so a second unbind throws.
   */
  protected T target;

  /**
   * Views carrying click listeners are kept so unbind can remove the listeners; two of them also
   * fill target fields, the other three only get listeners.
   */
  private View todayTxtView;

  private View monthTxtView;

  private View storeLayoutView;

  private View dataLayoutView;

  private View selectTimeLayoutView;

  @UiThread
  public GroupFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with a message naming the quoted field when the id is missing from source
    // or the view has another type, so the layout must contain every one of these ids.
    target.firstColumnLayout = Utils.findRequiredViewAsType(source, R.id.first_column_layout, "field 'firstColumnLayout'", LinearLayout.class);
    target.otherColumnLayout = Utils.findRequiredViewAsType(source, R.id.other_column_layout, "field 'otherColumnLayout'", LinearLayout.class);
    target.horizontalScrollView1 = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView1, "field 'horizontalScrollView1'", HScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.view_report_group_data_recycler_view, "field 'recyclerView'", ReportRecyclerView.class);
    target.startSelectTime = Utils.findRequiredViewAsType(source, R.id.start_select_time, "field 'startSelectTime'", TextView.class);
    target.endSelectTime = Utils.findRequiredViewAsType(source, R.id.end_select_time, "field 'endSelectTime'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    target.scollContainer = Utils.findRequiredViewAsType(source, R.id.scollContainer, "field 'scollContainer'", TouchScrollContainer.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    // The lookup and the cast are separate because the same view both fills todayTxt and receives
    // the listener that calls today.
    view = Utils.findRequiredView(source, R.id.time_today_txt, "field 'todayTxt' and method 'today'");
    target.todayTxt = Utils.castView(view, R.id.time_today_txt, "field 'todayTxt'", TextView.class);
    todayTxtView = view;
    // DebouncingOnClickListener filters out clicks that come in quick succession, so a double tap
    // calls today only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.today();
      }
    });
    view = Utils.findRequiredView(source, R.id.time_cur_month_txt, "field 'monthTxt' and method 'curMonth'");
    target.monthTxt = Utils.castView(view, R.id.time_cur_month_txt, "field 'monthTxt'", TextView.class);
    monthTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.curMonth();
      }
    });
    // No fragment field exists for this view; only the toSelectShops handler is bound, and the
    // reference is kept so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.view_report_group_store_layout, "method 'toSelectShops'");
    storeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSelectShops();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_report_group_data_layout, "method 'toselectDataItems'");
    dataLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toselectDataItems();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_time_layout, "method 'showPop'");
    selectTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPop();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejecting the call here keeps the code below from dereferencing view references that were
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.firstColumnLayout = null;
    target.otherColumnLayout = null;
    target.horizontalScrollView1 = null;
    target.recyclerView = null;
    target.startSelectTime = null;
    target.endSelectTime = null;
    target.emptyLayout = null;
    target.scollContainer = null;
    target.layout = null;
    target.todayTxt = null;
    target.monthTxt = null;

    // The anonymous listeners capture target, so each is removed before its view reference is
    // dropped; a view still holding one would keep the fragment reachable.
    todayTxtView.setOnClickListener(null);
    todayTxtView = null;
    monthTxtView.setOnClickListener(null);
    monthTxtView = null;
    storeLayoutView.setOnClickListener(null);
    storeLayoutView = null;
    dataLayoutView.setOnClickListener(null);
    dataLayoutView = null;
    selectTimeLayoutView.setOnClickListener(null);
    selectTimeLayoutView = null;

    // Cleared last, so the null check at the top rejects any later call.
    this.target = null;
  }
}
