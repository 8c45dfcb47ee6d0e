/*
 * Binds SpreadAccountIntroActivity's three view fields and routes clicks on the agreement link and
 * the open button to go2SeeAgreement and go2Open. Both clickable views are stored so unbind can
 * replace their listeners. unbind then nulls the fields and the target, and a second call throws.
 */
package com.lanvitor.fengche.marketing.spreadact.act.acount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

public class SpreadAccountIntroActivity_ViewBinding<T extends SpreadAccountIntroActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can reach the view whose listener calls back into target.
   */
  private View agreementView;

  private View openButtonView;

  @UiThread
  public SpreadAccountIntroActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'mTvAgree'", TextView.class);
    View view;
    // One lookup serves both the field and the click method, so if the id is missing the failure
    // message names both.
    view = Utils.findRequiredView(source, R.id.tv_see_agreement, "field 'mTvSeeAgreement' and method 'go2SeeAgreement'");
    target.mTvSeeAgreement = Utils.castView(view, R.id.tv_see_agreement, "field 'mTvSeeAgreement'", TextView.class);
    agreementView = view;
    // DebouncingOnClickListener ignores a click that arrives before its re-enable step runs, so a
    // quick double tap calls the target method once.
    agreementView.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go2SeeAgreement();
      }
    }));
    view = Utils.findRequiredView(source, R.id.bt_open_right_now, "field 'mBtOpenRightNow' and method 'go2Open'");
    target.mBtOpenRightNow = Utils.castView(view, R.id.bt_open_right_now, "field 'mBtOpenRightNow'", Button.class);
    openButtonView = view;
    openButtonView.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go2Open();
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvAgree = null;
    target.mTvSeeAgreement = null;
    target.mBtOpenRightNow = null;

    // Replacing the listeners drops the anonymous classes that hold target, so the views no longer
    // call into the unbound activity.
    agreementView.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(null));
    agreementView = null;

    openButtonView.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(null));
    openButtonView = null;

    this.target = null;
  }
}
