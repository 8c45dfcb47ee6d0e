/*
 * Wires seven child views of a HomeHeaderView to its fields by resource id and later clears them.
 * The constructor looks up each id under the source view and throws, naming the field in its
 * message, when a view is missing or has the wrong type. unbind nulls those fields and the stored
 * target, so calling it a second time fails.
 */
package com.lanvitor.fengche.marketing.specialcar.home.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class HomeHeaderView_ViewBinding<T extends HomeHeaderView> implements Unbinder {
  protected T target;

  @UiThread
  public HomeHeaderView_ViewBinding(T target, View source) {
    this.target = target;

    // The ids are looked up under source, so every one of them must be present in that hierarchy
    // when this constructor runs.
    target.mIvSpecialPic = Utils.findRequiredViewAsType(source, R.id.iv_special_pic, "field 'mIvSpecialPic'", ImageView.class);
    target.mTvEnterShop = Utils.findRequiredViewAsType(source, R.id.tv_enter_shop, "field 'mTvEnterShop'", TextView.class);
    target.mLayUserContainer = Utils.findRequiredViewAsType(source, R.id.lay_user_container, "field 'mLayUserContainer'", RelativeLayout.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    target.mTvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'mTvShopAddress'", TextView.class);
    target.mTvSallerName = Utils.findRequiredViewAsType(source, R.id.tv_saller_name, "field 'mTvSallerName'", TextView.class);
    target.mTvSallerPhone = Utils.findRequiredViewAsType(source, R.id.tv_saller_phone, "field 'mTvSallerPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target marks an earlier unbind, so a repeat call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvSpecialPic = null;
    target.mTvEnterShop = null;
    target.mLayUserContainer = null;
    target.mTvShopName = null;
    target.mTvShopAddress = null;
    target.mTvSallerName = null;
    target.mTvSallerPhone = null;

    this.target = null;
  }
}
