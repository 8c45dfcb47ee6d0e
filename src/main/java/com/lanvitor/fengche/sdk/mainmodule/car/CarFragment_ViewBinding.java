/*
 * Finds each view the fragment needs in the inflated layout by id, assigns it to the fragment's
 * field, and wires the sync and weidian click handlers; unbind undoes all of this. The
 * findRequired lookups fail with the quoted field description when an id is missing or has the
 * wrong type, so layout ids and field types must match. unbind may run only once, and a second
 * call throws.
 */
package com.lanvitor.fengche.sdk.mainmodule.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.mainmodule.R;
import com.lanvitor.fengche.sdk.mainmodule.widgets.CarTitleGridLayout;

public class CarFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes it the already-cleared marker.
   */
  private CarFragment target;

  /**
   * Kept only so unbind can reset this view's click listener.
   */
  private View viewSync;

  private View viewWeidian;

  @UiThread
  public CarFragment_ViewBinding(final CarFragment target, View source) {
    this.target = target;

    View view;
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", ScrollView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mStatusRV = Utils.findRequiredViewAsType(source, R.id.status_grid, "field 'mStatusRV'", RecyclerView.class);
    target.mSWLayout = Utils.findRequiredViewAsType(source, R.id.tl_stock_warning, "field 'mSWLayout'", CarTitleGridLayout.class);
    target.mPMLayout = Utils.findRequiredViewAsType(source, R.id.tl_prepare_manage, "field 'mPMLayout'", CarTitleGridLayout.class);
    target.mLicenseLayout = Utils.findRequiredViewAsType(source, R.id.tl_license, "field 'mLicenseLayout'", CarTitleGridLayout.class);
    // ll_sync is both a field and a click target, so the view is looked up once, then cast and
    // stored.
    view = Utils.findRequiredView(source, R.id.ll_sync, "field 'mLlSync' and method 'toSync'");
    target.mLlSync = Utils.castView(view, R.id.ll_sync, "field 'mLlSync'", LinearLayout.class);
    viewSync = view;
    // Clicks pass through Zeus.newEventDelegate around ButterKnife's debouncing listener, which
    // drops repeated taps in quick succession before calling toSync.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSync();
      }
    }));
    target.mCarSourceLayout = Utils.findRequiredViewAsType(source, R.id.tl_car_source, "field 'mCarSourceLayout'", CarTitleGridLayout.class);
    target.mOutCarSourceLayout = Utils.findRequiredViewAsType(source, R.id.ll_out_car_source, "field 'mOutCarSourceLayout'", LinearLayout.class);
    target.mOutCarSourceContainer = Utils.findRequiredViewAsType(source, R.id.ll_status_item, "field 'mOutCarSourceContainer'", LinearLayout.class);
    target.mOutCarSourceTitle = Utils.findRequiredViewAsType(source, R.id.status_grid_item_label, "field 'mOutCarSourceTitle'", TextView.class);
    target.mOutCarSourceContent = Utils.findRequiredViewAsType(source, R.id.status_grid_item_num, "field 'mOutCarSourceContent'", TextView.class);
    // ll_weidian has no field, so only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.ll_weidian, "method 'toWeidian'");
    viewWeidian = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toWeidian();
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    CarFragment target = this.target;
    // The target is checked before anything is cleared, so a second unbind throws instead of
    // touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyLayout = null;
    target.mScrollView = null;
    target.mSwipeRefreshLayout = null;
    target.mStatusRV = null;
    target.mSWLayout = null;
    target.mPMLayout = null;
    target.mLicenseLayout = null;
    target.mLlSync = null;
    target.mCarSourceLayout = null;
    target.mOutCarSourceLayout = null;
    target.mOutCarSourceContainer = null;
    target.mOutCarSourceTitle = null;
    target.mOutCarSourceContent = null;

    // Replaces the listeners that called into the fragment, then drops the view references.
    viewSync.setOnClickListener(Zeus.newEventDelegate(null));
    viewSync = null;
    viewWeidian.setOnClickListener(Zeus.newEventDelegate(null));
    viewWeidian = null;
  }
}
