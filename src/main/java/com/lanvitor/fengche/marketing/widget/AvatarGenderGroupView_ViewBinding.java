/*
 * ButterKnife.bind(view) finds this class by name and runs its constructor, which looks up the
 * avatar and gender child views in source and stores them in the target's fields. unbind reverses
 * that by clearing both fields and dropping the target.
 */
package com.lanvitor.fengche.marketing.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;


public class AvatarGenderGroupView_ViewBinding<T extends AvatarGenderGroupView> implements Unbinder {
  protected T target;

  @UiThread
  public AvatarGenderGroupView_ViewBinding(T target, View source) {
    this.target = target;

    // Required lookups: each id must exist under source with the stated type, or binding fails at
    // once.
    target.mSdvFansAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_fans_avatar, "field 'mSdvFansAvatar'", SimpleDraweeView.class);
    target.mIvFansGender = Utils.findRequiredViewAsType(source, R.id.iv_fans_gender, "field 'mIvFansGender'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSdvFansAvatar = null;
    target.mIvFansGender = null;

    this.target = null;
  }
}
