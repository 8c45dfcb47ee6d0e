/*
 * Connects a brand row holder to its two views and releases them again. The constructor finds the
 * title text and the delete image inside the row by id and casts each to its declared type. unbind
 * nulls both fields so the holder no longer references the views.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.addcustomerlibrary.R;

public class BuyerRequireBrandAdapter$BrandViewHolder_ViewBinding implements Unbinder {
  private BuyerRequireBrandAdapter.BrandViewHolder target;

  @UiThread
  public BuyerRequireBrandAdapter$BrandViewHolder_ViewBinding(BuyerRequireBrandAdapter.BrandViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_buyer_requirement_brand_title, "field 'tvTitle'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_buyer_brand_delete, "field 'tvDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyerRequireBrandAdapter.BrandViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDelete = null;
  }
}
