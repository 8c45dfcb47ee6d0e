/*
 * Fills the header holder's five view fields by looking up each id in the given row view, and
 * clears them all again in unbind. The constructor has to run on the UI thread before any of these
 * fields is read. unbind works only once, because it drops its target reference before it clears
 * the fields.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.sdk.settinglibrary.R;

public class SettingAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private SettingAdapter.HeaderViewHolder target;

  @UiThread
  public SettingAdapter$HeaderViewHolder_ViewBinding(SettingAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // If an id is absent from the row view, or the view found has the wrong type, each lookup
    // throws an exception naming the field instead of leaving the field null.
    target.mHeaderName = Utils.findRequiredViewAsType(source, R.id.setting_username, "field 'mHeaderName'", TextView.class);
    target.mHeaderRole = Utils.findRequiredViewAsType(source, R.id.setting_role, "field 'mHeaderRole'", TextView.class);
    target.mProfileImg = Utils.findRequiredViewAsType(source, R.id.setting_userinfo_profile_image, "field 'mProfileImg'", SimpleDraweeView.class);
    target.mArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mArrow'", ImageView.class);
    target.mAuth = Utils.findRequiredViewAsType(source, R.id.setting_auth, "field 'mAuth'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SettingAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderName = null;
    target.mHeaderRole = null;
    target.mProfileImg = null;
    target.mArrow = null;
    target.mAuth = null;
  }
}
