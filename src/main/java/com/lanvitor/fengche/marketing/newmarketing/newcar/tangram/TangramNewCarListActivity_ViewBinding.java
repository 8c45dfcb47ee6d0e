/*
 * Links the activity's annotated view fields to views in its layout, and breaks those links on
 * unbind. The constructor looks each view up by ID in the source view, checks that it exists and
 * has the field's type, and assigns it. The confirm button also gets a debouncing click listener,
 * wrapped by Zeus.newEventDelegate, that calls onClickConfirmBtn. unbind() clears every field and
 * the listener, and it may run only once.
 */
package com.lanvitor.fengche.marketing.newmarketing.newcar.tangram;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.marketing.newmarketing.usedcar.widget.BottomFixedView;
import com.lanvitor.fengche.marketing.newmarketing.widget.CarListTopView;

public class TangramNewCarListActivity_ViewBinding<T extends TangramNewCarListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind() can still remove the click listener after the activity's own field has
   * been cleared.
   */
  private View confirmBtnView;

  @UiThread
  public TangramNewCarListActivity_ViewBinding(final T activity, View source) {
    this.target = activity;

    activity.mLayOperationContainer = Utils.findRequiredViewAsType(source, R.id.lay_operation_container, "field 'mLayOperationContainer'", FrameLayout.class);
    activity.mClTopView = Utils.findRequiredViewAsType(source, R.id.cl_car_list_top_view, "field 'mClTopView'", CarListTopView.class);
    activity.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    activity.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    activity.mRvNewCarList = Utils.findRequiredViewAsType(source, R.id.rv_new_car_list, "field 'mRvNewCarList'", RecyclerView.class);
    activity.mBottomFixedView = Utils.findRequiredViewAsType(source, R.id.bottom_fixed_view, "field 'mBottomFixedView'", BottomFixedView.class);
    activity.mBtnSearch = Utils.findRequiredViewAsType(source, R.id.base_toolbar_search_title, "field 'mBtnSearch'", Button.class);
    View view;
    // Looked up as a plain View first because it serves both the field and the click method; the
    // description string names both for the error message.
    view = Utils.findRequiredView(source, R.id.tv_confirm_btn, "field 'mTvConfirmBtn' and method 'onClickConfirmBtn'");
    activity.mTvConfirmBtn = Utils.castView(view, R.id.tv_confirm_btn, "field 'mTvConfirmBtn'", TextView.class);
    confirmBtnView = view;
    // The debouncing listener ignores repeated clicks that arrive before the next frame, so one
    // tap calls onClickConfirmBtn only once.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onClickConfirmBtn(clicked);
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws IllegalStateException, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLayOperationContainer = null;
    target.mClTopView = null;
    target.mEmptyLayout = null;
    target.mSwipe = null;
    target.mRvNewCarList = null;
    target.mBottomFixedView = null;
    target.mBtnSearch = null;
    target.mTvConfirmBtn = null;

    // Sets a delegate built from null instead of setting the listener to null directly.
    confirmBtnView.setOnClickListener(Zeus.newEventDelegate(null));
    confirmBtnView = null;

    this.target = null;
  }
}
