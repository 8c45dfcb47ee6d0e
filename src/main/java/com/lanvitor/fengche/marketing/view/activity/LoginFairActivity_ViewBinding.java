/*
 * Connects LoginFairActivity's view fields to views looked up in a source view, and attaches
 * debounced click listeners that forward to its handler methods. The constructor does all lookups
 * at once. unbind nulls the fields and removes the listeners, and it may be called only once.
 */
package com.lanvitor.fengche.marketing.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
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

public class LoginFairActivity_ViewBinding<T extends LoginFairActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the bindings as cleared.
   */
  protected T target;

  /**
   * Views with click listeners are kept so unbind can detach the listeners even after the target's
   * fields are nulled.
   */
  private View viewClearIconPassword;

  private View viewLoginSignIn;

  private View viewSendQrToWx;

  private View viewLookLoginTutorialBtn;

  @UiThread
  public LoginFairActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the source or the view has another type, so
    // a layout mismatch fails at bind time.
    target.mLayLoginContainer = Utils.findRequiredViewAsType(source, R.id.lay_login_container, "field 'mLayLoginContainer'", RelativeLayout.class);
    target.mAtvLoginFairId = Utils.findRequiredViewAsType(source, R.id.atv_login_fair_id, "field 'mAtvLoginFairId'", AutoCompleteTextView.class);
    target.mEtLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'mEtLoginPassword'", EditText.class);
    // Looked up once and then cast, because the same view serves as a field and as a click target.
    view = Utils.findRequiredView(source, R.id.iv_clear_icon_password, "field 'mIvClearIconPassword' and method 'onClickClearPassword'");
    target.mIvClearIconPassword = Utils.castView(view, R.id.iv_clear_icon_password, "field 'mIvClearIconPassword'", ImageView.class);
    viewClearIconPassword = view;
    // DebouncingOnClickListener drops repeat clicks that arrive straight after an accepted one,
    // which keeps a double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickClearPassword(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_sign_in, "field 'mTvLoginSignInBtn' and method 'onClickLoginSignIn'");
    target.mTvLoginSignInBtn = Utils.castView(view, R.id.tv_login_sign_in, "field 'mTvLoginSignInBtn'", TextView.class);
    viewLoginSignIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickLoginSignIn(clicked);
      }
    });
    target.mLayScanContainer = Utils.findRequiredViewAsType(source, R.id.lay_scan_container, "field 'mLayScanContainer'", LinearLayout.class);
    target.mSdvImgQRCode = Utils.findRequiredViewAsType(source, R.id.sdv_img_qrcode, "field 'mSdvImgQRCode'", SimpleDraweeView.class);
    target.mTvBindTip = Utils.findRequiredViewAsType(source, R.id.tv_bind_tip, "field 'mTvBindTip'", TextView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    // This view only gets a click handler and no field, so it is kept only in viewSendQrToWx.
    view = Utils.findRequiredView(source, R.id.tv_send_qr_to_wx, "method 'onClickSendQRToWeChat'");
    viewSendQrToWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSendQRToWeChat(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_login_tutorial_btn, "method 'onClickLookLoginTutorialBtn'");
    viewLookLoginTutorialBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The tutorial handler takes no arguments, so the clicked view is not passed on.
        target.onClickLookLoginTutorialBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLayLoginContainer = null;
    target.mAtvLoginFairId = null;
    target.mEtLoginPassword = null;
    target.mIvClearIconPassword = null;
    target.mTvLoginSignInBtn = null;
    target.mLayScanContainer = null;
    target.mSdvImgQRCode = null;
    target.mTvBindTip = null;
    target.mEmptyLayout = null;

    // Listeners are removed because the views may outlive the activity and would otherwise still
    // hold the target through the listener closures.
    viewClearIconPassword.setOnClickListener(null);
    viewClearIconPassword = null;
    viewLoginSignIn.setOnClickListener(null);
    viewLoginSignIn = null;
    viewSendQrToWx.setOnClickListener(null);
    viewSendQrToWx = null;
    viewLookLoginTutorialBtn.setOnClickListener(null);
    viewLookLoginTutorialBtn = null;

    this.target = null;
  }
}
