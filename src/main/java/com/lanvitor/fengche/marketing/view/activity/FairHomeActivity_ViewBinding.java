/*
 * Wires FairHomeActivity's view fields to views found under the source view, and attaches its only
 * click handler, onClickUserContainer, to lay_user_container. The constructor must run before the
 * activity reads any of these fields. Every lookup is required, so a layout that lacks one of the
 * thirteen ids, or holds the wrong type for one, fails at bind time. unbind() nulls every field,
 * detaches the listener kept in viewUserContainer and clears target. Any later unbind() then
 * throws IllegalStateException.
 */
package com.lanvitor.fengche.marketing.view.activity;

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

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.marketing.widget.UserTypeTextView;

public class FairHomeActivity_ViewBinding<T extends FairHomeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind() can remove the listener set on this view.
   */
  private View viewUserContainer;

  @UiThread
  public FairHomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mLayContentTop = Utils.findRequiredViewAsType(source, R.id.lay_content_top, "field 'mLayContentTop'", RelativeLayout.class);
    target.mTvUserAuthorization = Utils.findRequiredViewAsType(source, R.id.tv_user_authorization, "field 'mTvUserAuthorization'", TextView.class);
    // This view is fetched as a plain View because it serves both a field and a click method.
    // castView then checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.lay_user_container, "field 'mLayUserContainer' and method 'onClickUserContainer'");
    target.mLayUserContainer = Utils.castView(view, R.id.lay_user_container, "field 'mLayUserContainer'", RelativeLayout.class);
    viewUserContainer = view;
    // Debouncing ignores repeated clicks until the main thread re-enables them, so one tap calls
    // onClickUserContainer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickUserContainer(v);
      }
    });
    target.mLayUserContent = Utils.findRequiredViewAsType(source, R.id.lay_user_content, "field 'mLayUserContent'", LinearLayout.class);
    target.mSdvFairAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_fair_avatar, "field 'mSdvFairAvatar'", SimpleDraweeView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserFairId = Utils.findRequiredViewAsType(source, R.id.tv_user_fair_id, "field 'mTvUserFairId'", TextView.class);
    target.mUttvUserType = Utils.findRequiredViewAsType(source, R.id.uttv_user_type, "field 'mUttvUserType'", UserTypeTextView.class);
    target.mIvRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'mIvRightIcon'", ImageView.class);
    // Field names differ from the ids here: mRvHome binds rv_home_list and mRvFunction binds
    // rv_function_list.
    target.mRvHome = Utils.findRequiredViewAsType(source, R.id.rv_home_list, "field 'mRvHome'", RecyclerView.class);
    target.mRvFunction = Utils.findRequiredViewAsType(source, R.id.rv_function_list, "field 'mRvFunction'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared by an earlier unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeRefreshLayout = null;
    target.mEmptyLayout = null;
    target.mLayContentTop = null;
    target.mTvUserAuthorization = null;
    target.mLayUserContainer = null;
    target.mLayUserContent = null;
    target.mSdvFairAvatar = null;
    target.mTvUserName = null;
    target.mTvUserFairId = null;
    target.mUttvUserType = null;
    target.mIvRightIcon = null;
    target.mRvHome = null;
    target.mRvFunction = null;

    // Removing the listener drops the anonymous class's reference to target.
    viewUserContainer.setOnClickListener(null);
    viewUserContainer = null;

    // Clearing target last makes any repeated call hit the null check above.
    this.target = null;
  }
}
