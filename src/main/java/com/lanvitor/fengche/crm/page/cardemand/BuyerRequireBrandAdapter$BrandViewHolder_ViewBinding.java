/*
 * Binds a brand row's title text and delete icon into a BrandViewHolder, and nulls both fields on
 * unbind. Unbind throws IllegalStateException if called again once the target is cleared.
 */
package com.lanvitor.fengche.crm.page.cardemand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.crmibrary.R;

public class BuyerRequireBrandAdapter$BrandViewHolder_ViewBinding<T extends BuyerRequireBrandAdapter.BrandViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BuyerRequireBrandAdapter$BrandViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups are required, so a row layout lacking either id fails here with the field name
    // in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_buyer_requirement_brand_title, "field 'tvTitle'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_buyer_brand_delete, "field 'tvDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvDelete = null;

    this.target = null;
  }
}
