/*
 * Connects the seven annotated view fields of TangramUsedCarListActivity to their views by
 * resource id, and clears them again on unbind. The constructor fills each field from the source
 * view. unbind sets each field to null and drops the target, so each binder can be unbound only
 * once.
 */
package com.lanvitor.fengche.marketing.newmarketing.usedcar.tangram;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.marketing.newmarketing.usedcar.widget.BottomFixedView;
import com.lanvitor.fengche.marketing.newmarketing.widget.CarListTopView;

public class TangramUsedCarListActivity_ViewBinding<T extends TangramUsedCarListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TangramUsedCarListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name when the id is missing or the view
    // has a different type.
    target.mLayOperationContainer = Utils.findRequiredViewAsType(source, R.id.lay_operation_container, "field 'mLayOperationContainer'", FrameLayout.class);
    target.mClTopView = Utils.findRequiredViewAsType(source, R.id.cl_car_list_top_view, "field 'mClTopView'", CarListTopView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mRvUsedCarList = Utils.findRequiredViewAsType(source, R.id.rv_used_car_list, "field 'mRvUsedCarList'", RecyclerView.class);
    target.mUcBottomFixedView = Utils.findRequiredViewAsType(source, R.id.uc_bottom_fixed_view, "field 'mUcBottomFixedView'", BottomFixedView.class);
    target.mBtnSearch = Utils.findRequiredViewAsType(source, R.id.base_toolbar_search_title, "field 'mBtnSearch'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting the fields to null stops the activity from holding views after unbinding.
    target.mLayOperationContainer = null;
    target.mClTopView = null;
    target.mEmptyLayout = null;
    target.mSwipe = null;
    target.mRvUsedCarList = null;
    target.mUcBottomFixedView = null;
    target.mBtnSearch = null;

    this.target = null;
  }
}
