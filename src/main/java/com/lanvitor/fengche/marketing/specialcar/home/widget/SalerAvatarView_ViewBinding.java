/*
 * Binds the avatar image and post text of a SalerAvatarView by resource id, throwing if either is
 * missing or mistyped. unbind nulls both fields and the target, so a second unbind throws.
 */
package com.lanvitor.fengche.marketing.specialcar.home.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;

public class SalerAvatarView_ViewBinding<T extends SalerAvatarView> implements Unbinder {
  protected T target;

  @UiThread
  public SalerAvatarView_ViewBinding(T target, View source) {
    this.target = target;

    // Both ids must exist under source when this constructor runs.
    target.mSdvAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'mSdvAvatar'", SimpleDraweeView.class);
    target.mTvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'mTvPost'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSdvAvatar = null;
    target.mTvPost = null;

    this.target = null;
  }
}
