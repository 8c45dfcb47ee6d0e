/*
 * Connects ReportActivity's annotated fields and click methods to views in a given root view. The
 * constructor looks up each required view, assigns it to the target's field, and wires the four
 * entry rows to goGroup, goShops, goSales and goAssess. unbind reverses this exactly once: it
 * clears the target's fields, detaches the click listeners and drops the target.
 */
package com.lanvitor.fengche.ui.activity.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class ReportActivity_ViewBinding<T extends ReportActivity> implements Unbinder {
  protected T target;

  /**
   * The four clickable rows are kept here as well as in the target so unbind can remove their
   * listeners after the target's fields are cleared.
   */
  private View groupReportView;

  private View shopsReportView;

  private View salesReportView;

  private View assessReportView;

  @UiThread
  public ReportActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method in this description
    // when the layout lacks the id. A missing row stops binding instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.group_report_layout, "field 'groupReportLayout' and method 'goGroup'");
    target.groupReportLayout = Utils.castView(view, R.id.group_report_layout, "field 'groupReportLayout'", LinearLayout.class);
    groupReportView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a fast double tap does not start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.shops_report_layout, "field 'shopsReportLayout' and method 'goShops'");
    target.shopsReportLayout = Utils.castView(view, R.id.shops_report_layout, "field 'shopsReportLayout'", LinearLayout.class);
    shopsReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShops();
      }
    });
    view = Utils.findRequiredView(source, R.id.sales_report_layout, "field 'salesReportLayout' and method 'goSales'");
    target.salesReportLayout = Utils.castView(view, R.id.sales_report_layout, "field 'salesReportLayout'", LinearLayout.class);
    salesReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSales();
      }
    });
    view = Utils.findRequiredView(source, R.id.assess_report_layout, "field 'assessReportLayout' and method 'goAssess'");
    target.assessReportLayout = Utils.castView(view, R.id.assess_report_layout, "field 'assessReportLayout'", LinearLayout.class);
    assessReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goAssess();
      }
    });
    // These three views are only read or toggled by the activity, so they get no click handler.
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    target.moreResourceLayout = Utils.findRequiredViewAsType(source, R.id.more_resource_layout, "field 'moreResourceLayout'", LinearLayout.class);
    target.oneResourceLayout = Utils.findRequiredViewAsType(source, R.id.one_resource_layout, "field 'oneResourceLayout'", FrameLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.groupReportLayout = null;
    target.shopsReportLayout = null;
    target.salesReportLayout = null;
    target.assessReportLayout = null;
    target.emptyLayout = null;
    target.moreResourceLayout = null;
    target.oneResourceLayout = null;

    // Removing the listeners releases the anonymous handlers that hold the target, so the views no
    // longer keep the activity reachable.
    groupReportView.setOnClickListener(null);
    groupReportView = null;
    shopsReportView.setOnClickListener(null);
    shopsReportView = null;
    salesReportView.setOnClickListener(null);
    salesReportView = null;
    assessReportView.setOnClickListener(null);
    assessReportView = null;

    this.target = null;
  }
}
