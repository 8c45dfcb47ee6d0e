/*
 * Binds the activity's view fields by id and wires the confirm and next-step click handlers, then
 * clears all of them again on unbind. The constructor fills each field from the source view and
 * fails if a required view is missing or of the wrong type. The two clickable views are kept so
 * unbind can detach their listeners. unbind works once only: a second call throws because target
 * is already null.
 */
package com.lanvitor.fengche.marketing.specialcar.carchoice.usedcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.marketing.specialcar.carchoice.widget.CarChoiceTopView;

public class SCUsedCarChoiceActivity_ViewBinding<T extends SCUsedCarChoiceActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind, which checks it to detect a repeat
   * call.
   */
  protected T target;

  /**
   * Held only so unbind can replace this view's click listener.
   */
  private View mConfirmBtnView;

  private View mNextStepBtnView;

  @UiThread
  public SCUsedCarChoiceActivity_ViewBinding(final T activity, View source) {
    this.target = activity;

    activity.mLayOperationContainer = Utils.findRequiredViewAsType(source, R.id.lay_operation_container, "field 'mLayOperationContainer'", FrameLayout.class);
    activity.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    activity.mCcvTopContainer = Utils.findRequiredViewAsType(source, R.id.ccv_top_container, "field 'mCcvTopContainer'", CarChoiceTopView.class);
    activity.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    activity.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    activity.mRvUsedCars = Utils.findRequiredViewAsType(source, R.id.rv_used_cars, "field 'mRvUsedCars'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click handler, and the description names both for
    // the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_confirm_btn, "field 'mTvConfirmBtn' and method 'onClickConfirmBtn'");
    activity.mTvConfirmBtn = Utils.castView(view, R.id.tv_confirm_btn, "field 'mTvConfirmBtn'", TextView.class);
    mConfirmBtnView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not submit
    // twice; the listener is passed through Zeus.newEventDelegate before being set.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickConfirmBtn(p0);
      }
    }));
    activity.mLayNextStep = Utils.findRequiredViewAsType(source, R.id.lay_next_step, "field 'mLayNextStep'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'mTvNextStep' and method 'onClickNextStepBtn'");
    activity.mTvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'mTvNextStep'", TextView.class);
    mNextStepBtnView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickNextStepBtn(p0);
      }
    }));
    activity.mBtnSearch = Utils.findRequiredViewAsType(source, R.id.base_toolbar_search_title, "field 'mBtnSearch'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat unbind fails here instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLayOperationContainer = null;
    target.mTvTip = null;
    target.mCcvTopContainer = null;
    target.mEmptyLayout = null;
    target.mSwipe = null;
    target.mRvUsedCars = null;
    target.mTvConfirmBtn = null;
    target.mLayNextStep = null;
    target.mTvNextStep = null;
    target.mBtnSearch = null;

    // Listeners are replaced before the view references are dropped, so after unbind the buttons
    // no longer call into the activity.
    mConfirmBtnView.setOnClickListener(Zeus.newEventDelegate(null));
    mConfirmBtnView = null;
    mNextStepBtnView.setOnClickListener(Zeus.newEventDelegate(null));
    mNextStepBtnView = null;

    this.target = null;
  }
}
