/*
 * Looks up the report group screen's views inside a source view, stores them in fields of a
 * GroupFragment, and connects seven clickable views to the fragment's handler methods. The
 * constructor does every lookup and listener setup at once. unbind reverses this by nulling the
 * fragment's view fields, replacing each stored view's listener and finally dropping the target.
 * Each clickable view is also kept in a private field, so unbind can still reach it after the
 * fragment's own fields are cleared.
 */
package com.lanvitor.fengche.sdk.reportformlibrary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.hscroll.widget.HsScrollView;
import com.lanvitor.fengche.lib.hscroll.widget.HsTouchScrollContainer;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.report.ReportRecyclerView;

public class GroupFragment_ViewBinding<T extends GroupFragment> implements Unbinder {
  /**
   * The fragment that receives the views. It becomes null at the end of unbind, which is how a
   * second unbind call is detected.
   */
  protected T target;

  /**
   * Kept apart from target.todayTxt because unbind nulls the fragment fields before it resets the
   * listeners.
   */
  private View viewTodayTxt;

  private View viewWeekTxt;

  private View viewMonthTxt;

  private View viewYearTxt;

  private View viewCustomTxt;

  /**
   * The store and data layouts are bound only for clicks and have no matching fragment field, so
   * these two fields are the only references unbind can use.
   */
  private View viewStoreLayout;

  private View viewDataLayout;

  /**
   * Must run on the UI thread. Each required lookup fails with an error naming the quoted field or
   * method when its id is absent from source, so the layout must contain every one of these ids.
   */
  @UiThread
  public GroupFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.firstColumnLayout = Utils.findRequiredViewAsType(source, R.id.first_column_layout, "field 'firstColumnLayout'", LinearLayout.class);
    target.otherColumnLayout = Utils.findRequiredViewAsType(source, R.id.other_column_layout, "field 'otherColumnLayout'", LinearLayout.class);
    target.horizontalScrollView1 = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView1, "field 'horizontalScrollView1'", HsScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.view_report_group_data_recycler_view, "field 'recyclerView'", ReportRecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    target.scollContainer = Utils.findRequiredViewAsType(source, R.id.scollContainer, "field 'scollContainer'", HsTouchScrollContainer.class);
    target.layout_2 = Utils.findRequiredViewAsType(source, R.id.layout_2, "field 'layout_2'", LinearLayout.class);
    // Clickable views are found untyped first, so the same View can be cast into the field, stored
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.time_today_txt, "field 'todayTxt' and method 'today'");
    target.todayTxt = Utils.castView(view, R.id.time_today_txt, "field 'todayTxt'", TextView.class);
    viewTodayTxt = view;
    // The debouncing listener is passed through Zeus.newEventDelegate before it is set. A click
    // calls today() on the captured target.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.today();
      }
    }));
    view = Utils.findRequiredView(source, R.id.time_week_txt, "field 'weekTxt' and method 'week'");
    target.weekTxt = Utils.castView(view, R.id.time_week_txt, "field 'weekTxt'", TextView.class);
    viewWeekTxt = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.week();
      }
    }));
    view = Utils.findRequiredView(source, R.id.time_month_txt, "field 'monthTxt' and method 'curMonth'");
    target.monthTxt = Utils.castView(view, R.id.time_month_txt, "field 'monthTxt'", TextView.class);
    viewMonthTxt = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.curMonth();
      }
    }));
    view = Utils.findRequiredView(source, R.id.time_year_txt, "field 'yearTxt' and method 'year'");
    target.yearTxt = Utils.castView(view, R.id.time_year_txt, "field 'yearTxt'", TextView.class);
    viewYearTxt = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.year();
      }
    }));
    view = Utils.findRequiredView(source, R.id.time_custom_txt, "field 'customTxt' and method 'showPop'");
    target.customTxt = Utils.castView(view, R.id.time_custom_txt, "field 'customTxt'", TextView.class);
    viewCustomTxt = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPop();
      }
    }));
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.tv_report_time, "field 'timeTxt'", TextView.class);
    // The store layout has only a click handler, which calls toSelectShops on the fragment.
    view = Utils.findRequiredView(source, R.id.view_report_group_store_layout, "method 'toSelectShops'");
    viewStoreLayout = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSelectShops();
      }
    }));
    view = Utils.findRequiredView(source, R.id.view_report_group_data_layout, "method 'toselectDataItems'");
    viewDataLayout = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toselectDataItems();
      }
    }));
  }

  /**
   * Throws on a second call, because target is set to null at the end of the first.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.firstColumnLayout = null;
    target.otherColumnLayout = null;
    target.horizontalScrollView1 = null;
    target.recyclerView = null;
    target.emptyLayout = null;
    target.scollContainer = null;
    target.layout_2 = null;
    target.todayTxt = null;
    target.weekTxt = null;
    target.monthTxt = null;
    target.yearTxt = null;
    target.customTxt = null;
    target.timeTxt = null;

    // Each clickable view gets Zeus.newEventDelegate(null) in place of the fragment callback, and
    // then its reference is dropped, so the views no longer call into the fragment.
    viewTodayTxt.setOnClickListener(Zeus.newEventDelegate(null));
    viewTodayTxt = null;
    viewWeekTxt.setOnClickListener(Zeus.newEventDelegate(null));
    viewWeekTxt = null;
    viewMonthTxt.setOnClickListener(Zeus.newEventDelegate(null));
    viewMonthTxt = null;
    viewYearTxt.setOnClickListener(Zeus.newEventDelegate(null));
    viewYearTxt = null;
    viewCustomTxt.setOnClickListener(Zeus.newEventDelegate(null));
    viewCustomTxt = null;
    viewStoreLayout.setOnClickListener(Zeus.newEventDelegate(null));
    viewStoreLayout = null;
    viewDataLayout.setOnClickListener(Zeus.newEventDelegate(null));
    viewDataLayout = null;

    // Cleared last, so any later unbind call hits the IllegalStateException above.
    this.target = null;
  }
}
