/*
 * Connects DeveloperAuthorizationActivity's bound fields and click methods to views under the
 * source view, and undoes the connection in unbind(). The constructor looks up each required view,
 * stores it on the target, and wraps the two click methods in DebouncingOnClickListener. The two
 * clickable views are kept in fields so that unbind() can detach their listeners. After unbind()
 * clears target, a second call throws.
 */
package com.lanvitor.fengche.marketing.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class DeveloperAuthorizationActivity_ViewBinding<T extends DeveloperAuthorizationActivity> implements Unbinder {
  protected T target;

  private View viewJumpToScan;

  private View viewSendQrToWx;

  @UiThread
  public DeveloperAuthorizationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, naming
    // the field in the message.
    target.mSdvImgQRCode = Utils.findRequiredViewAsType(source, R.id.sdv_img_qrcode, "field 'mSdvImgQRCode'", SimpleDraweeView.class);
    target.mIvDeveloperTipIcon = Utils.findRequiredViewAsType(source, R.id.iv_developer_tip_icon, "field 'mIvDeveloperTipIcon'", ImageView.class);
    target.mTvDeveloperTip = Utils.findRequiredViewAsType(source, R.id.tv_developer_tip, "field 'mTvDeveloperTip'", TextView.class);
    // This view is looked up as a plain View first because it serves both a field and a click
    // method. castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_jump_to_scan, "field 'mTvJumpToScan' and method 'onClickJumpToScan'");
    target.mTvJumpToScan = Utils.castView(view, R.id.tv_jump_to_scan, "field 'mTvJumpToScan'", TextView.class);
    viewJumpToScan = view;
    // Debouncing ignores further clicks until the main thread re-enables them, so one tap can't
    // run the save-and-open flow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickJumpToScan(v);
      }
    });
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    // tv_send_qr_to_wx has a click method but no field, so only the listener is attached.
    view = Utils.findRequiredView(source, R.id.tv_send_qr_to_wx, "method 'onClickSendQRToWx'");
    viewSendQrToWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSendQRToWx(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSdvImgQRCode = null;
    target.mIvDeveloperTipIcon = null;
    target.mTvDeveloperTip = null;
    target.mTvJumpToScan = null;
    target.mEmptyLayout = null;

    // Clearing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    viewJumpToScan.setOnClickListener(null);
    viewJumpToScan = null;
    viewSendQrToWx.setOnClickListener(null);
    viewSendQrToWx = null;

    this.target = null;
  }
}
