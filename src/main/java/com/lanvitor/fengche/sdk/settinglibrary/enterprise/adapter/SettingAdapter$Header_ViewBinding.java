/*
 * Looks up the four header views in the inflated row and stores them on a SettingAdapter.Header
 * holder. unbind nulls the same four fields and drops the holder reference, so a second unbind
 * throws.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.sdk.settinglibrary.R;

public class SettingAdapter$Header_ViewBinding implements Unbinder {
  private SettingAdapter.Header target;

  @UiThread
  public SettingAdapter$Header_ViewBinding(SettingAdapter.Header target, View source) {
    this.target = target;

    // Each lookup fails immediately if its id is absent from the layout or the view is not of the
    // requested class.
    target.mHeaderName = Utils.findRequiredViewAsType(source, R.id.setting_username, "field 'mHeaderName'", TextView.class);
    target.mHeaderRole = Utils.findRequiredViewAsType(source, R.id.setting_role, "field 'mHeaderRole'", TextView.class);
    target.mProfileImg = Utils.findRequiredViewAsType(source, R.id.setting_userinfo_profile_image, "field 'mProfileImg'", SimpleDraweeView.class);
    target.mArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingAdapter.Header target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderName = null;
    target.mHeaderRole = null;
    target.mProfileImg = null;
    target.mArrow = null;
  }
}
