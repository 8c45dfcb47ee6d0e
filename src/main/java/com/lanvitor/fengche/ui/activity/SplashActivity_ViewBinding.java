/*
 * Connects SplashActivity's seven view fields to views found by id in a source view, requiring
 * each to exist with the expected type, and clears them again on unbind.
 */
package com.lanvitor.fengche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcwidget.flickerview.FCFlickerView;
import com.lanvitor.fengche.R;

/**
 * Keeps the target only between construction and unbind.
 */
public class SplashActivity_ViewBinding<T extends SplashActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SplashActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is missing or the view has
    // another type.
    target.mSdvSplash = Utils.findRequiredViewAsType(source, R.id.sdv_splash_img, "field 'mSdvSplash'", SimpleDraweeView.class);
    target.mLlSkipSplash = Utils.findRequiredViewAsType(source, R.id.ll_skip_splash, "field 'mLlSkipSplash'", LinearLayout.class);
    target.mTVSkipSplash = Utils.findRequiredViewAsType(source, R.id.tv_skip_splash, "field 'mTVSkipSplash'", TextView.class);
    target.mFTVSkipText = Utils.findRequiredViewAsType(source, R.id.ftv_skip, "field 'mFTVSkipText'", FCFlickerView.class);
    target.mLogoImageView = Utils.findRequiredViewAsType(source, R.id.login_img_fengche, "field 'mLogoImageView'", ImageView.class);
    target.mAppTextView = Utils.findRequiredViewAsType(source, R.id.login_text_fengche, "field 'mAppTextView'", TextView.class);
    target.mRlLabelImgLayout = Utils.findRequiredViewAsType(source, R.id.label_img_layout, "field 'mRlLabelImgLayout'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSdvSplash = null;
    target.mLlSkipSplash = null;
    target.mTVSkipSplash = null;
    target.mFTVSkipText = null;
    target.mLogoImageView = null;
    target.mAppTextView = null;
    target.mRlLabelImgLayout = null;

    // Dropping the reference lets the activity be released and marks these bindings as cleared.
    this.target = null;
  }
}
