/*
 * Assigns FairQRDetailActivity's annotated fields from a root view and routes taps on the share
 * button to onClickShareBtn; unbind() undoes both. Every lookup is required, so a missing id fails
 * at bind time with the quoted description. The click goes through ButterKnife's debouncing
 * listener, wrapped by the event delegate.
 */
package com.lanvitor.fengche.marketing.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

public class FairQRDetailActivity_ViewBinding<T extends com.lanvitor.fengche.marketing.view.activity.FairQRDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind() can detach the listener from the same view it was set on.
   */
  private View shareBtnView;

  @UiThread
  public FairQRDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mSdvUserAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_user_avatar, "field 'mSdvUserAvatar'", SimpleDraweeView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserFairId = Utils.findRequiredViewAsType(source, R.id.tv_user_fair_id, "field 'mTvUserFairId'", TextView.class);
    target.mSdvUserQrcode = Utils.findRequiredViewAsType(source, R.id.sdv_user_qrcode, "field 'mSdvUserQrcode'", SimpleDraweeView.class);
    target.mTvFunctionIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_function_introduce, "field 'mTvFunctionIntroduce'", TextView.class);
    shareBtnView = Utils.findRequiredView(source, R.id.tv_share_btn, "method 'onClickShareBtn'");
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has finished
    // with the one already handled, so a quick double tap opens one share panel.
    shareBtnView.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShareBtn(v);
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws here, because the first one ends by nulling target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSdvUserAvatar = null;
    target.mTvUserName = null;
    target.mTvUserFairId = null;
    target.mSdvUserQrcode = null;
    target.mTvFunctionIntroduce = null;

    // The click listener is replaced by a delegate of null, so the view no longer holds a path
    // back to the activity.
    shareBtnView.setOnClickListener(Zeus.newEventDelegate(null));
    shareBtnView = null;

    this.target = null;
  }
}
