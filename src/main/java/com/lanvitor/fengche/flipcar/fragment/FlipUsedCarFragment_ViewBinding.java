/*
 * Connects FlipUsedCarFragment's annotated view fields and click methods to the views in its
 * inflated layout. The constructor looks up each required view by id in source, casts it to the
 * field's type and stores it on the target; ButterKnife's Utils throws, with the description
 * string, if a view is missing or has the wrong type. The three clickable views are also kept here
 * so that unbind can reset their listeners. unbind clears every bound field on the target and then
 * this binding's own references, and a second call throws.
 */
package com.lanvitor.fengche.flipcar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class FlipUsedCarFragment_ViewBinding<T extends FlipUsedCarFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; null marks the binding as already
   * released.
   */
  protected T target;

  /**
   * Kept only so unbind can reset the click listener on the brand row.
   */
  private View brandView;

  private View sortView;

  private View flipCarSettingView;

  @UiThread
  public FlipUsedCarFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view, because both the cast and the listener setup need the raw
    // View.
    View view;
    target.mLlHeader = Utils.findRequiredViewAsType(source, R.id.ll_hearder, "field 'mLlHeader'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_brand, "field 'rlBrand' and method 'goBrand'");
    target.rlBrand = Utils.castView(view, R.id.rl_brand, "field 'rlBrand'", RelativeLayout.class);
    brandView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap calls goBrand
    // only once.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBrand();
      }
    }));
    target.tvTitleSort = Utils.findRequiredViewAsType(source, R.id.tv_title_sort, "field 'tvTitleSort'", TextView.class);
    target.ivSortArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_sort_arrow_down, "field 'ivSortArrowDown'", ImageView.class);
    target.ivSortArrowUp = Utils.findRequiredViewAsType(source, R.id.iv_sort_arrow_up, "field 'ivSortArrowUp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sort, "field 'rlSort' and method 'chooseSort'");
    target.rlSort = Utils.castView(view, R.id.rl_sort, "field 'rlSort'", RelativeLayout.class);
    sortView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseSort();
      }
    }));
    target.findCarNum = Utils.findRequiredViewAsType(source, R.id.find_car_num, "field 'findCarNum'", TextView.class);
    target.findCarShareLayout = Utils.findRequiredViewAsType(source, R.id.find_car_share_layout, "field 'findCarShareLayout'", RelativeLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.mLlEmptyContainer = Utils.findRequiredViewAsType(source, R.id.ll_empty_custom_container, "field 'mLlEmptyContainer'", LinearLayout.class);
    // Tapping the settings entry calls onClickFlipCarSetting, which opens the same screen as the
    // empty-list button.
    view = Utils.findRequiredView(source, R.id.rl_go_flip_car_setting, "field 'rlGoFlipCarSetting' and method 'onClickFlipCarSetting'");
    target.rlGoFlipCarSetting = Utils.castView(view, R.id.rl_go_flip_car_setting, "field 'rlGoFlipCarSetting'", RelativeLayout.class);
    flipCarSettingView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFlipCarSetting();
      }
    }));
    target.flipCarNum = Utils.findRequiredViewAsType(source, R.id.tv_flip_car_num, "field 'flipCarNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise reach the already-null listener views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, fragment code sees null view fields; hideEmptyLayout and showErrorLayout check
    // emptyLayout for null before using it.
    target.mLlHeader = null;
    target.rlBrand = null;
    target.tvTitleSort = null;
    target.ivSortArrowDown = null;
    target.ivSortArrowUp = null;
    target.rlSort = null;
    target.findCarNum = null;
    target.findCarShareLayout = null;
    target.emptyLayout = null;
    target.rv = null;
    target.swipe = null;
    target.mLlEmptyContainer = null;
    target.rlGoFlipCarSetting = null;
    target.flipCarNum = null;

    // Each tracked view's listener is reset through the same delegate call used in the
    // constructor, and then the reference is dropped.
    brandView.setOnClickListener(Zeus.newEventDelegate(null));
    brandView = null;
    sortView.setOnClickListener(Zeus.newEventDelegate(null));
    sortView = null;
    flipCarSettingView.setOnClickListener(Zeus.newEventDelegate(null));
    flipCarSettingView = null;

    this.target = null;
  }
}
