/*
 * Assigns a BannerViewHolder's two view fields from its item view by id when the binding is built,
 * and sets them back to null in unbind.
 */
package com.lanvitor.fengche.sdk.mainmodule.home.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.sdk.mainmodule.R;

public class BannerViewHolder_ViewBinding implements Unbinder {
  private BannerViewHolder target;

  @UiThread
  public BannerViewHolder_ViewBinding(BannerViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails rather than leaving the field null when the id is missing or
    // belongs to another view type. The quoted text names the field in that error.
    target.mLlBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'mLlBanner'", LinearLayout.class);
    target.mSimpleView = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'mSimpleView'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, a second unbind hits the check above and throws.
    this.target = null;

    target.mLlBanner = null;
    target.mSimpleView = null;
  }
}
