/*
 * Connects an intention-car row holder to its eight views and releases them. The constructor finds
 * each view inside the row by id, casts it to the holder field's type and throws if one is absent,
 * so the row layout must contain all of them. unbind nulls every field so the holder no longer
 * references the views.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.sdk.addcustomerlibrary.R;

public class IntentionCarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IntentionCarAdapter.ViewHolder target;

  @UiThread
  public IntentionCarAdapter$ViewHolder_ViewBinding(IntentionCarAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each description string names the holder field in the error reported when its view is
    // missing.
    target.carImgSdv = Utils.findRequiredViewAsType(source, R.id.car_img_sdv, "field 'carImgSdv'", SimpleDraweeView.class);
    target.brandTv = Utils.findRequiredViewAsType(source, R.id.brand_tv, "field 'brandTv'", TextView.class);
    target.dateAndMileageTv = Utils.findRequiredViewAsType(source, R.id.date_mileage_tv, "field 'dateAndMileageTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.stockTv = Utils.findRequiredViewAsType(source, R.id.stock_tv, "field 'stockTv'", TextView.class);
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'shopNameTv'", TextView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.item_delete, "field 'iv_delete'", ImageView.class);
    target.hasSold = Utils.findRequiredViewAsType(source, R.id.iv_hassold, "field 'hasSold'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntentionCarAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so calling unbind a second time throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carImgSdv = null;
    target.brandTv = null;
    target.dateAndMileageTv = null;
    target.priceTv = null;
    target.stockTv = null;
    target.shopNameTv = null;
    target.iv_delete = null;
    target.hasSold = null;
  }
}
