/*
 * Binds views from an inflated layout onto fields of a FindCarActivity and wires click handlers
 * that call the activity's navigation methods. The constructor looks up each required view by id
 * and casts it to the field's type. For each clickable view it also keeps a private reference so
 * that unbind can later detach the listener. Each listener is a DebouncingOnClickListener wrapped
 * by Zeus.newEventDelegate before it is installed. unbind is meant to run once after the
 * constructor: it nulls the activity's fields, swaps every listener and drops the target, so a
 * second call throws IllegalStateException.
 */
package com.lanvitor.fengche.ui.activity.findcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

public class FindCarActivity_ViewBinding<T extends FindCarActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in; it is set to null at the end of unbind, which is how
   * a repeated unbind is detected.
   */
  protected T target;

  /**
   * This and the six fields below hold the clickable views only so unbind can replace their
   * listeners; none of them is exposed to the activity.
   */
  private View viewUnionLayout;

  private View viewUnionCarSourceChildLayout;

  private View viewReplaceSaleCarSourceLayout;

  private View viewSellNewCarChildLayout;

  private View viewShopLayout;

  private View viewWeidian;

  private View viewTips;

  @UiThread
  public FindCarActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks the id up under source and casts it to the given class; the
    // quoted text names the field in the failure raised when the view is absent or of another
    // type.
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.find_car_shop, "field 'mShopName'", TextView.class);
    target.mShopSelectArrow = Utils.findRequiredViewAsType(source, R.id.find_car_shop_arrow, "field 'mShopSelectArrow'", IconTextView.class);
    target.mGrid = Utils.findRequiredViewAsType(source, R.id.find_car_grid, "field 'mGrid'", GridView.class);
    target.mAddNum = Utils.findRequiredViewAsType(source, R.id.find_car_add_num, "field 'mAddNum'", TextView.class);
    // The view is fetched as a plain View first so the same object can be cast into mUnion and
    // also kept in viewUnionLayout for its listener.
    view = Utils.findRequiredView(source, R.id.find_car_union_layout, "field 'mUnion' and method 'gotoAllCountryCar'");
    target.mUnion = Utils.castView(view, R.id.find_car_union_layout, "field 'mUnion'", RelativeLayout.class);
    viewUnionLayout = view;
    // The debouncing listener lets a quick double tap reach gotoAllCountryCar only once; the
    // anonymous class captures target, so it must be detached in unbind.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoAllCountryCar();
      }
    }));
    target.newCarNumDesTxt = Utils.findRequiredViewAsType(source, R.id.new_car_num_des, "field 'newCarNumDesTxt'", TextView.class);
    target.newCarBrandDesTxt = Utils.findRequiredViewAsType(source, R.id.new_car_brand_des, "field 'newCarBrandDesTxt'", TextView.class);
    target.findCarSellNewCarLayout = Utils.findRequiredViewAsType(source, R.id.find_car_sell_new_car_layout, "field 'findCarSellNewCarLayout'", LinearLayout.class);
    target.mLlUnionCarSourceRootLayout = Utils.findRequiredViewAsType(source, R.id.ll_find_car_union_car_source_layout, "field 'mLlUnionCarSourceRootLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_find_car_union_car_source_childlayout, "field 'mLlChildUnionCarSourceLayout' and method 'gotoUnionCar'");
    target.mLlChildUnionCarSourceLayout = Utils.castView(view, R.id.ll_find_car_union_car_source_childlayout, "field 'mLlChildUnionCarSourceLayout'", LinearLayout.class);
    viewUnionCarSourceChildLayout = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoUnionCar();
      }
    }));
    target.mTvUnionCarSourceInfo = Utils.findRequiredViewAsType(source, R.id.tv_union_car_source_des_info, "field 'mTvUnionCarSourceInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_replace_sale_car_source_layout, "field 'mReplaceSaleCarRootLayout' and method 'goReplaceCarList'");
    target.mReplaceSaleCarRootLayout = Utils.castView(view, R.id.ll_replace_sale_car_source_layout, "field 'mReplaceSaleCarRootLayout'", LinearLayout.class);
    viewReplaceSaleCarSourceLayout = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goReplaceCarList();
      }
    }));
    // This view and the three after it have no activity field; they are found only to attach a
    // click handler, so the private reference is the only one kept.
    view = Utils.findRequiredView(source, R.id.find_car_sell_new_car_childlayout, "method 'goNewCarList'");
    viewSellNewCarChildLayout = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goNewCarList();
      }
    }));
    view = Utils.findRequiredView(source, R.id.find_car_shop_layout, "method 'goShopList'");
    viewShopLayout = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goShopList();
      }
    }));
    view = Utils.findRequiredView(source, R.id.find_car_weidian, "method 'goWeiDian'");
    viewWeidian = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goWeiDian();
      }
    }));
    view = Utils.findRequiredView(source, R.id.find_car_tips, "method 'goTips'");
    viewTips = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goTips();
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind, so calling unbind twice fails here before
    // anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyLayout = null;
    target.mSwipe = null;
    target.mShopName = null;
    target.mShopSelectArrow = null;
    target.mGrid = null;
    target.mAddNum = null;
    target.mUnion = null;
    target.newCarNumDesTxt = null;
    target.newCarBrandDesTxt = null;
    target.findCarSellNewCarLayout = null;
    target.mLlUnionCarSourceRootLayout = null;
    target.mLlChildUnionCarSourceLayout = null;
    target.mTvUnionCarSourceInfo = null;
    target.mReplaceSaleCarRootLayout = null;

    // Each listener captures target, so it is replaced before the view reference is dropped; the
    // seven views are handled in the same order they were bound.
    viewUnionLayout.setOnClickListener(Zeus.newEventDelegate(null));
    viewUnionLayout = null;
    viewUnionCarSourceChildLayout.setOnClickListener(Zeus.newEventDelegate(null));
    viewUnionCarSourceChildLayout = null;
    viewReplaceSaleCarSourceLayout.setOnClickListener(Zeus.newEventDelegate(null));
    viewReplaceSaleCarSourceLayout = null;
    viewSellNewCarChildLayout.setOnClickListener(Zeus.newEventDelegate(null));
    viewSellNewCarChildLayout = null;
    viewShopLayout.setOnClickListener(Zeus.newEventDelegate(null));
    viewShopLayout = null;
    viewWeidian.setOnClickListener(Zeus.newEventDelegate(null));
    viewWeidian = null;
    viewTips.setOnClickListener(Zeus.newEventDelegate(null));
    viewTips = null;

    // Cleared last so the guard at the top of unbind rejects any later call.
    this.target = null;
  }
}
