/*
 * Assigns FullScreenChartActivity's time bar and line chart fields from a root view and clears
 * them in unbind(); no click handlers are set. A missing id fails at bind time with the quoted
 * field description. A second unbind() throws because target is already null.
 */
package com.lanvitor.fengche.marketing.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.marketing.widget.TimeBarView;
import com.lanvitor.fengche.marketing.widget.chart.KuLineChart;

public class FullScreenChartActivity_ViewBinding<T extends com.lanvitor.fengche.marketing.view.activity.FullScreenChartActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FullScreenChartActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTbvTimePanel = Utils.findRequiredViewAsType(source, R.id.tbv_time_panel, "field 'mTbvTimePanel'", TimeBarView.class);
    target.mKlcLineChart = Utils.findRequiredViewAsType(source, R.id.klc_line_chart, "field 'mKlcLineChart'", KuLineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTbvTimePanel = null;
    target.mKlcLineChart = null;

    this.target = null;
  }
}
