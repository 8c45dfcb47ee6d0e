/*
 * Assigns SCNewCarChoiceActivity's annotated view fields from views found under a source view and
 * hooks the confirm button to onClickConfirmBtn; unbind reverses both. Each lookup is required, so
 * a missing id or a wrong view type raises an error that names the field.
 */
package com.lanvitor.fengche.marketing.specialcar.carchoice.newcar;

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
import com.lanvitor.fengche.marketing.specialcar.carchoice.widget.CarChoiceTopView;

public class SCNewCarChoiceActivity_ViewBinding<T extends SCNewCarChoiceActivity> implements Unbinder {
  protected T target;

  private View confirmBtnView;

  /**
   * Must run on the UI thread and fills every field before the activity uses them.
   */
  @UiThread
  public SCNewCarChoiceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mLayOperationContainer = Utils.findRequiredViewAsType(source, R.id.lay_operation_container, "field 'mLayOperationContainer'", FrameLayout.class);
    target.mCcvTopContainer = Utils.findRequiredViewAsType(source, R.id.ccv_top_container, "field 'mCcvTopContainer'", CarChoiceTopView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mRvCars = Utils.findRequiredViewAsType(source, R.id.rv_cars, "field 'mRvCars'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    View view;
    // One lookup serves both the field and the click handler, and the view is kept in
    // confirmBtnView so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm_btn, "field 'mTvConfirmBtn' and method 'onClickConfirmBtn'");
    target.mTvConfirmBtn = Utils.castView(view, R.id.tv_confirm_btn, "field 'mTvConfirmBtn'", TextView.class);
    confirmBtnView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap does
    // not run confirm twice; the listener is wrapped by Zeus.newEventDelegate.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirmBtn();
      }
    }));
    target.mBtnSearch = Utils.findRequiredViewAsType(source, R.id.base_toolbar_search_title, "field 'mBtnSearch'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLayOperationContainer = null;
    target.mCcvTopContainer = null;
    target.mSwipe = null;
    target.mRvCars = null;
    target.mEmptyLayout = null;
    target.mTvConfirmBtn = null;
    target.mBtnSearch = null;

    // Replaces the listener that refers to the activity, then forgets the view.
    confirmBtnView.setOnClickListener(Zeus.newEventDelegate(null));
    confirmBtnView = null;


    this.target = null;
  }
}
