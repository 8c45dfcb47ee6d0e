/*
 * Fills and clears the eight view fields of a CarListTopView. The constructor looks up both mode
 * containers and their children in source and stores them on target, and unbind nulls every field
 * and then target.
 */
package com.lanvitor.fengche.marketing.newmarketing.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class CarListTopView_ViewBinding<T extends CarListTopView> implements Unbinder {
  protected T target;

  @UiThread
  public CarListTopView_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup fails right away if an id is absent from source or its view has a
    // different class, for instance if cb_select_icon were not a CheckBox.
    target.mLayDisplayContainer = Utils.findRequiredViewAsType(source, R.id.lay_display_container, "field 'mLayDisplayContainer'", RelativeLayout.class);
    target.mTvTotalCountTip = Utils.findRequiredViewAsType(source, R.id.tv_total_count_tip, "field 'mTvTotalCountTip'", TextView.class);
    target.mTvChoiceCarToShare = Utils.findRequiredViewAsType(source, R.id.tv_choice_car_to_share, "field 'mTvChoiceCarToShare'", TextView.class);
    target.mTvShareList = Utils.findRequiredViewAsType(source, R.id.tv_share_list, "field 'mTvShareList'", TextView.class);
    target.mLayChoiceContainer = Utils.findRequiredViewAsType(source, R.id.lay_choice_container, "field 'mLayChoiceContainer'", RelativeLayout.class);
    target.mCbSelectIcon = Utils.findRequiredViewAsType(source, R.id.cb_select_icon, "field 'mCbSelectIcon'", CheckBox.class);
    target.mTvChoiceCountTip = Utils.findRequiredViewAsType(source, R.id.tv_choice_count_tip, "field 'mTvChoiceCountTip'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLayDisplayContainer = null;
    target.mTvTotalCountTip = null;
    target.mTvChoiceCarToShare = null;
    target.mTvShareList = null;
    target.mLayChoiceContainer = null;
    target.mCbSelectIcon = null;
    target.mTvChoiceCountTip = null;
    target.mTvCancel = null;

    // Clearing target last is what lets the check above catch a repeated call.
    this.target = null;
  }
}
