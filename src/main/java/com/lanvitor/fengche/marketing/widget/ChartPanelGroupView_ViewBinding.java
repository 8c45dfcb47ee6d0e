/*
 * ButterKnife.bind(view) finds this class by name, and its constructor fills the panel's five
 * child-view fields from source by id. The title container, title text, full-screen button, time
 * bar and line chart must all be present with these types. unbind sets every field back to null
 * and drops the target, so the panel cannot reach its children afterwards.
 */
package com.lanvitor.fengche.marketing.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.marketing.widget.chart.KuLineChart;


public class ChartPanelGroupView_ViewBinding<T extends ChartPanelGroupView> implements Unbinder {
  protected T target;

  @UiThread
  public ChartPanelGroupView_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a wrong view type fails during binding rather
    // than later when a field is used.
    target.mLayChartTitleContainer = Utils.findRequiredViewAsType(source, R.id.lay_chart_title_container, "field 'mLayChartTitleContainer'", RelativeLayout.class);
    target.mTvLineChartTitle = Utils.findRequiredViewAsType(source, R.id.tv_line_chart_title, "field 'mTvLineChartTitle'", TextView.class);
    target.mTvFullScreenViewBtn = Utils.findRequiredViewAsType(source, R.id.tv_full_screen_view_btn, "field 'mTvFullScreenViewBtn'", TextView.class);
    target.mTbvTimePanel = Utils.findRequiredViewAsType(source, R.id.tbv_time_panel, "field 'mTbvTimePanel'", TimeBarView.class);
    target.mKlcLineChart = Utils.findRequiredViewAsType(source, R.id.klc_line_chart, "field 'mKlcLineChart'", KuLineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLayChartTitleContainer = null;
    target.mTvLineChartTitle = null;
    target.mTvFullScreenViewBtn = null;
    target.mTbvTimePanel = null;
    target.mKlcLineChart = null;

    this.target = null;
  }
}
