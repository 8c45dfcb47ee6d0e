/*
 * ButterKnife binding for HeaderTipView: it assigns the tip text and the mode icon by id, throwing
 * if either is missing or of another type, and nulls both on unbind.
 */
package com.lanvitor.fengche.marketing.specialcar.home.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class HeaderTipView_ViewBinding<T extends HeaderTipView> implements Unbinder {
  protected T target;

  @UiThread
  public HeaderTipView_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mIvRightChangeIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_change_icon, "field 'mIvRightChangeIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTip = null;
    target.mIvRightChangeIcon = null;

    this.target = null;
  }
}
