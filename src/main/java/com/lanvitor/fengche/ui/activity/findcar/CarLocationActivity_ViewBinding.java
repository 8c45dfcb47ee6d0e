/*
 * Assigns the six view fields of a CarLocationActivity from a source view by id, and unbind sets
 * them back to null. Each lookup fails if the view is missing or has another type, and a second
 * unbind throws.
 */
package com.lanvitor.fengche.ui.activity.findcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.IndexBar;

public class CarLocationActivity_ViewBinding<T extends CarLocationActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, where null marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public CarLocationActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is used in the exception message when the id is missing or the view
    // has the wrong type.
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mProvinceRecyclerView = Utils.findRequiredViewAsType(source, R.id.province_recycler_view, "field 'mProvinceRecyclerView'", RecyclerView.class);
    target.mCityRecyclerView = Utils.findRequiredViewAsType(source, R.id.city_recycler_view, "field 'mCityRecyclerView'", RecyclerView.class);
    target.mShopRecyclerView = Utils.findRequiredViewAsType(source, R.id.shop_recycler_view, "field 'mShopRecyclerView'", RecyclerView.class);
    target.mSiderBar = Utils.findRequiredViewAsType(source, R.id.siderBar, "field 'mSiderBar'", IndexBar.class);
    target.mTipLetter = Utils.findRequiredViewAsType(source, R.id.tipLetter, "field 'mTipLetter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyLayout = null;
    target.mProvinceRecyclerView = null;
    target.mCityRecyclerView = null;
    target.mShopRecyclerView = null;
    target.mSiderBar = null;
    target.mTipLetter = null;

    // Dropping the reference lets the activity be released and makes any later unbind fail.
    this.target = null;
  }
}
