/*
 * Fills a series row holder's five view fields from the row's item view and routes clicks on the
 * root layout to the holder's go2SelectedCarSeries. Every lookup is required, so a layout missing
 * any id fails at binding. The clicked view is kept so unbind can detach the listener as well as
 * clear the fields; unbinding twice throws.
 */
package com.lanvitor.fengche.dashboard.activity.fastorder.selectseries;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

public class FastOrderSelectSeriesAdapter$SeriesViewHolder_ViewBinding<T extends FastOrderSelectSeriesAdapter.SeriesViewHolder> implements Unbinder {
  protected T target;

  private View rootClickView;

  @UiThread
  public FastOrderSelectSeriesAdapter$SeriesViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvCarSeries = Utils.findRequiredViewAsType(source, R.id.tv_car_series, "field 'mTvCarSeries'", TextView.class);
    target.mSdvCarSeriesLogo = Utils.findRequiredViewAsType(source, R.id.sdv_car_series_logo, "field 'mSdvCarSeriesLogo'", SimpleDraweeView.class);
    target.mIvRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'mIvRightArrow'", ImageView.class);
    target.mTvCarSeriesTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_series_title, "field 'mTvCarSeriesTitle'", TextView.class);
    // Looked up untyped and cast separately because the same view is needed both as the typed
    // field and, below, as the click source kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_root_view, "field 'mRlRootView' and method 'go2SelectedCarSeries'");
    target.mRlRootView = Utils.castView(view, R.id.rl_root_view, "field 'mRlRootView'", RelativeLayout.class);
    rootClickView = view;
    // DebouncingOnClickListener drops clicks that come in right after one it has just handled, so
    // a quick double tap opens the model screen once; the listener is wrapped by
    // Zeus.newEventDelegate before being set.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.go2SelectedCarSeries();
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvCarSeries = null;
    target.mSdvCarSeriesLogo = null;
    target.mIvRightArrow = null;
    target.mTvCarSeriesTitle = null;
    target.mRlRootView = null;

    // Replacing the listener stops the row view from keeping the holder reachable through the old
    // click handler.
    rootClickView.setOnClickListener(Zeus.newEventDelegate(null));
    rootClickView = null;

    this.target = null;
  }
}
